/*
 * Shows a themes screen with a category list and a three-column grid of backgrounds, both fed from
 * the view model's themeUIState. In initData, three coroutines collect that state while the view
 * is at least STARTED. Two of them pass it through the small mapper classes below, which pick out
 * one list, drop equal repeats and submit it to an adapter; the third toggles the progress bar. A
 * background click goes through ActionDispatcher, whose listener opens the detail screen with the
 * item's adapter position. A fragment result under ThemeDetailFragment.KEY_THEMES scrolls back to
 * that position and shows a success dialog.
 */
package app.util

import android.os.Bundle
import android.util.Log
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.applock.fingerprint.password.locker.lockapp.R
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentThemesTabBinding
import com.dortalor.begamob.fingerprintapplock.model.Category
import com.dortalor.begamob.fingerprintapplock.model.background.toBackgroundEntity
import com.dortalor.begamob.fingerprintapplock.model.theme.BackgroundData
import com.dortalor.begamob.fingerprintapplock.ui.home.themes.ThemeUIState
import com.dortalor.begamob.fingerprintapplock.ui.home.themes.ThemeViewModel
import com.dortalor.begamob.fingerprintapplock.ui.model.BackgroundListItem
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class ThemesTabFragment : BaseFragment<FragmentThemesTabBinding>() {
    override val layoutId: Int = R.layout.fragment_themes_tab
    private val themeViewModel: ThemeViewModel by viewModels()

    /**
     * The adapters are lazy, so each is created once per fragment instance and kept across view
     * recreation; the submitter classes reach them through their fragment reference.
     */
    private val categoryAdapter by lazy { CategoryAdapter() }
    private val backgroundAdapter by lazy { BackgroundAdapter() }

    /**
     * Its scope is cancelled in onDestroy, which ties its coroutines to the fragment rather than
     * to the view.
     */
    private val actionHandler: ActionDispatcher by lazy { ActionDispatcher() }

    override fun setupViews() {
        binding?.titleBinding?.let { title ->
            title.tvTitle.text = getString(R.string.str_theme)
            title.ivBack.setViewClickListener { this.onBackPressed() }
            title.ivRightIcon.apply {
                show()
                setImageResource(R.drawable.ic_download)
                setViewClickListener {
                    FragmentNavigator.navigateTo(DownloadedThemeFragment.newInstance(), this@ThemesTabFragment)
                }
            }
        }
        setupRecyclerViews()
    }
    companion object {
        const val defaultIndex = 0
    }
    override fun initData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // runs the block under the fragment's own lifecycle
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // distinctUntilChanged compares lists with equals. A new state that only flips
                // isShowLoading carries an equal background list, so no resubmit happens here.
                ThemeListFlowMapper(themeViewModel.themeUIState)
                    .distinctUntilChanged()
                    .collect(ThemeListAdapterSubmitter(this@ThemesTabFragment))
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                CategoryListFlowMapper(themeViewModel.themeUIState)
                    .distinctUntilChanged()
                    .collect(CategoryListAdapterSubmitter(this@ThemesTabFragment))
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // binding is nullable, so once the view is torn down this update does nothing.
                themeViewModel.themeUIState.collect { binding?.progressBar?.isVisible = it.isShowLoading }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // If the arguments carry key.overlay set to true, the whole activity is finished. With no
        // arguments, or the flag false, only this fragment is popped.
        if (arguments?.getBoolean("key.overlay") == true) {
            activity?.finish()
        } else {
            parentFragmentManager.popBackStack()
        }
        return true
    }



    override fun setupListeners() {
        actionHandler.listener = object : ActionListener {
            // Only "action.theme.detail" with a BackgroundData payload is handled; any other
            // action or payload type is ignored.
            override fun onAction(actionData: ActionData) {
                when (actionData.action) {
                    "action.theme.detail" -> {
                        if (actionData.data is BackgroundData) {
                            themeClicked(actionData.data)
                        }
                    }

                }
            }
        }
    }

    private fun setupRecyclerViews() {
        AnalyticsLogger.logEvent("screen_active", "action_type" to "screen", "action_name" to "theme")
        binding?.categoryList?.adapter = categoryAdapter
        // Tapping a category requests that category's backgrounds by id; the new list reaches the
        // grid through the themeUIState collector, not directly.
        categoryAdapter.listener = { themeViewModel.getListBackground(it.id) }

        // Three columns, and the default lookup gives every item one span.
        val manager = GridLayoutManager(context, 3)
        manager.spanSizeLookup = GridLayoutManager.DefaultSpanSizeLookup()
        binding?.backgroundList?.layoutManager = manager
        binding?.backgroundList?.adapter = backgroundAdapter
        // Clicks are routed through the dispatcher rather than navigating here, so they reach the
        // listener set in setupListeners.
        backgroundAdapter.onItemClick = { background, _ ->
            actionHandler.dispatch(ActionData("action.theme.detail", background.toBackgroundEntity()))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so the listener survives view recreation. If
        // KEY_BACK_DETAILED_THEME is absent, getInt yields 0 and the grid scrolls to the top.
        setFragmentResultListener(ThemeDetailFragment.KEY_THEMES) { _, bundle ->
            Log.e("tracking", javaClass.simpleName)
            AnalyticsLogger.logEvent("screen_active", "action_type" to "screen", "action_name" to "theme")
            val currentPosition = bundle.getInt("KEY_BACK_DETAILED_THEME")
            themeViewModel.updateSelected()
            binding?.backgroundList?.scrollToPosition(currentPosition)
            SuccessMessageDialog.newInstance(
                getString(R.string.downloaded_successfully)
            ).show(childFragmentManager, SuccessMessageDialog::class.java.simpleName)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the dispatcher's coroutine context when the fragment itself is destroyed.
        actionHandler.scope.coroutineContext.cancel()
    }

    private fun themeClicked(data: BackgroundData) {
        actionHandler.resetAdsOnDetailClicked()
        // The index counts every entry in the current list, including entries that are not
        // BackgroundListItem.Item. For example, in [other, A, B], clicking B gives 2; with no
        // match it gives -1.
        val currentPosition = backgroundAdapter.currentList.indexOfFirst { it is BackgroundListItem.Item && it.item.backgroundId == data.id }
        FragmentNavigator.navigateTo(ThemeDetailFragment.newInstance(data, currentPosition, false), this)
    }

    override fun onResume() {
        super.onResume()
        // Selection is refreshed on every resume as well as on a detail result.
        themeViewModel.updateSelected()
    }

    override fun observeViewModel() {}

    /**
     * Ends each category pipeline by handing the list to the fragment's adapter.
     */
    class CategoryListAdapterSubmitter(
        private val fragment: ThemesTabFragment
    ) : FlowCollector<List<Category>> {
        override suspend fun emit(value: List<Category>) {
            fragment.categoryAdapter.submitList(value)
        }
    }

    class ThemeListAdapterSubmitter(
        private val fragment: ThemesTabFragment
    ) : FlowCollector<List<BackgroundListItem>> {
        override suspend fun emit(value: List<BackgroundListItem>) {
            fragment.backgroundAdapter.submitList(value)
        }
    }

    class CategoryListFlowMapper(
        private val source: StateFlow<ThemeUIState>
    ) : Flow<List<Category>> {
        /**
         * Collecting this flow collects the StateFlow, which never completes, so it runs until
         * repeatOnLifecycle cancels it when the view drops below STARTED.
         */
        override suspend fun collect(collector: FlowCollector<List<Category>>) {
            source.collect(CategoryListMapCollector(collector))
        }
    }

    class ThemeListFlowMapper(
        private val source: StateFlow<ThemeUIState>
    ) : Flow<List<BackgroundListItem>> {
        /**
         * Same pattern as CategoryListFlowMapper, but for the background list.
         */
        override suspend fun collect(collector: FlowCollector<List<BackgroundListItem>>) {
            source.collect(ThemeListMapCollector(collector))
        }
    }

    class CategoryListMapCollector(
        private val collector: FlowCollector<List<Category>>
    ) : FlowCollector<ThemeUIState> {
        /**
         * Forwards only listCategory, so the rest of the state never reaches distinctUntilChanged.
         */
        override suspend fun emit(value: ThemeUIState) {
            collector.emit(value.listCategory)
        }
    }

    class ThemeListMapCollector(
        private val collector: FlowCollector<List<BackgroundListItem>>
    ) : FlowCollector<ThemeUIState> {
        override suspend fun emit(value: ThemeUIState) {
            // Forwards only listBackground; the downstream distinct check compares this list
            // alone.
            collector.emit(value.listBackground)
        }
    }
}
