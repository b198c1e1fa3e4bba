/*
 * Lists the offered languages from the view model's `listLanguage` flow. Tapping a row only passes
 * that code to `loadLanguage`, and the list redraws from the flow. Only Done applies the language,
 * through `LocaleManager`, before leaving.
 */
package app.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.applock.fingerprint.password.locker.lockapp.R
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentChangeLanguageBinding
import com.dortalor.begamob.fingerprintapplock.databinding.ItemCountryBinding
import com.dortalor.begamob.fingerprintapplock.ui.setting.change_language.ChangeLanguageViewModel
import kotlinx.coroutines.launch

/** The language list: a row picks a language, Done makes it the app's language and goes back. */
class LanguageFragment : BaseFragment<FragmentChangeLanguageBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = LanguageFragment()
    }

    private val viewModel: ChangeLanguageViewModel by viewModels()
    /**
     * The adapter does not change its own rows on a tap. The selection shown comes back from the
     * view model.
     */
    private val adapter = LanguageAdapter { viewModel.loadLanguage(it.code) }

    override val layoutId = R.layout.fragment_change_language

    override fun setupViews() {
        binding?.rclListCountry?.layoutManager = LinearLayoutManager(requireContext())
        binding?.rclListCountry?.adapter = adapter
    }

    override fun setupListeners() {
        binding?.ivBack?.setViewClickListener { handleBack() }
        binding?.btnDone?.setViewClickListener {
            // With no selection, the language stays as it is and the screen still goes back.
            viewModel.getLanguageSelected()?.let { LocaleManager.setLanguage(it.code) }
            handleBack()
        }
    }

    override fun observeViewModel() {
        // Collection runs in the view's lifecycle scope, so it stops when the view is destroyed
        // and starts again with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.listLanguage.collect { adapter.submit(it) }
        }
    }

    override fun initData() {
        // Calling this with no code gives the first load of the list.
        viewModel.loadLanguage()
    }

    override fun onBackPressed(): Boolean {
        navigateBack()
        return true
    }

    private class LanguageAdapter(val onPick: (LanguageItem) -> Unit) :
        RecyclerView.Adapter<LanguageAdapter.Holder>() {
        private var items: List<LanguageItem> = emptyList()

        class Holder(val binding: ItemCountryBinding) : RecyclerView.ViewHolder(binding.root)

        fun submit(list: List<LanguageItem>) {
            items = list
            // The whole list is replaced and every row is rebound. This is enough for a list this
            // short.
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemCountryBinding.inflate(LayoutInflater.from(parent.context)))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.binding.tvCountry.text = item.name
            holder.binding.option3.isChecked = item.isSelected
            // Both the row and its radio button call `onPick`, so a tap on either one picks the
            // language.
            holder.binding.root.setOnClickListener { onPick(item) }
            holder.binding.option3.setOnClickListener { onPick(item) }
        }
    }
}
