/*
 * Shows downloaded theme backgrounds in a three-column grid. Tapping an item opens
 * ThemeDetailFragment with that background and the index of the currently selected item. When that
 * screen returns a result, the list refreshes its selection, scrolls to the returned index and
 * shows a success dialog. The list comes from the view model's backgroundStateList, which is
 * collected while the view is started.
 */
package app.util

import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.applock.fingerprint.password.locker.lockapp.R
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentThemesBinding
import com.dortalor.begamob.fingerprintapplock.model.background.toBackgroundEntity
import com.dortalor.begamob.fingerprintapplock.ui.home.themes.downloaded.DownloadedThemeViewModel
import com.dortalor.begamob.fingerprintapplock.ui.model.BackgroundListItem
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DownloadedThemeFragment :
    BaseFragment<FragmentThemesBinding>() {

    /**
     * Created in setupViews, and both setupListeners and initData read it, so setupViews must run
     * before them or the access throws.
     */
    lateinit var adapter: BackgroundAdapter
    private val viewModel: DownloadedThemeViewModel by viewModels()

    override val layoutId: Int = R.layout.fragment_themes

    override fun setupViews() {
        AnalyticsLogger.logEvent(
            "screen_active",
            "action_type" to "layout",
            "action_name" to "downloaded"
        )
        adapter = BackgroundAdapter()
        val spanCount = 3
        val lm = GridLayoutManager(context, spanCount)
        lm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Every Item takes one of the three spans, so rows hold three items.
            override fun getSpanSize(position: Int): Int =
                when (adapter.currentList[position]) {
                    is BackgroundListItem.Item -> 1
                }
        }
        binding?.backgroundList?.layoutManager = lm
        binding?.backgroundList?.adapter = adapter
        binding?.titleBinding?.tvTitle?.text = getString(R.string.download)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered in onCreate, so it is in place before the detail screen posts
        // its result. getInt yields 0 when the key is absent, which scrolls to the top.
        setFragmentResultListener(ThemeDetailFragment.KEY_DOWNLOADED_LIST) { _, data ->
            val index = data.getInt("KEY_BACK_DETAILED_THEME")
            viewModel.updateSelected()
            binding?.backgroundList?.scrollToPosition(index)
            SuccessMessageDialog.newInstance(
                getString(R.string.downloaded_successfully)
            ).show(
                childFragmentManager,
                SuccessMessageDialog::class.java.simpleName
            )
        }
    }

    override fun setupListeners() {
        // The index is found by scanning adapter.currentList for the first Item whose isSelected
        // is true.
        adapter.onItemClick = { background, _ ->
            val back = background.toBackgroundEntity()
            // -1 when no item is selected
            val indexSelected = adapter.currentList.indexOfFirst {
                it is BackgroundListItem.Item && it.item.isSelected
            }
            FragmentNavigator.navigateTo(
                ThemeDetailFragment.newInstance(back, indexSelected, true), this@DownloadedThemeFragment
            )
        }
        binding?.titleBinding?.ivBack?.setViewClickListener {
            parentFragmentManager.popBackStack()
        }
    }

    override fun onBackPressed(): Boolean {
        parentFragmentManager.popBackStack()
        return true
    }

    override fun initData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collection runs inside a block bound to this fragment's lifecycle
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest drops the handling of a list that is still being processed when a
                // newer list arrives. repeatOnLifecycle cancels collection on stop and starts it
                // again on the next start.
                viewModel.backgroundStateList.collectLatest {
                    adapter.submitList(it)
                }
            }
        }
    }

    companion object {
        fun newInstance() = DownloadedThemeFragment()
    }
}
