package app.util

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.n
import androidx.recyclerview.widget.GridLayoutManager
import com.applock.fingerprint.password.locker.lockapp.R
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentThemesBinding
import com.dortalor.begamob.fingerprintapplock.model.background.toBackgroundEntity
import com.dortalor.begamob.fingerprintapplock.ui.home.themes.downloaded.DownloadedThemeViewModel
import com.dortalor.begamob.fingerprintapplock.ui.model.BackgroundListItem
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DownloadedThemeFragment :
    BaseBindingFragment<FragmentThemesBinding>() {

    lateinit var adapter: BackgroundAdapter
    private val viewModel: DownloadedThemeViewModel by viewModels()

    override val layoutId: Int = R.layout.fragment_themes
    override val hasBackHandler: Boolean = true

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
        FragmentUtils.close(this@DownloadedThemeFragment) { _, data ->
            val index = data.getInt("KEY_BACK_DETAILED_THEME")
            viewModel.updateSelected()
            binding?.backgroundList?.scrollToPosition(index)
            DialogHelper.newInstance(
                stringRes(R.string.downloaded_successfully)
            ).show(
                childFragmentManager,
                DialogHelper::class.java.simpleName
            )
        }
    }

    override fun setupListeners() {
        adapter.onItemClick = { background, _ ->
            val back = toBackgroundEntity(background)
            // -1 when no item is selected
            val indexSelected = adapter.currentList.indexOfFirst {
                it is BackgroundListItem.Item && it.item.isSelected
            }
            ThemeDetailNavigator.newInstance(back, indexSelected, true)
                .openFrom(this@DownloadedThemeFragment)
        }
        binding?.titleBinding?.ivBack?.setViewClickListener {
            navigateToBack()
        }
    }

    override fun onBackPressed(): Boolean {
        navigateToBack()
        return true
    }

    override fun initData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collection runs inside a block bound to this fragment's lifecycle
            n.b(this@DownloadedThemeFragment) {
                viewModel.backgroundStateList.collectLatest {
                    adapter.submitList(it)
                }
            }
        }
    }

    override fun onDestroyViewCleanup() {
    }

    companion object
}
