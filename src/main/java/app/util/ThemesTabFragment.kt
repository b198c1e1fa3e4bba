package app.util

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.viewModels
import androidx.lifecycle.b
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.applock.fingerprint.password.locker.lockapp.R
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentThemesTabBinding
import com.dortalor.begamob.fingerprintapplock.model.Category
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

class ThemesTabFragment : BaseBindingFragment<FragmentThemesTabBinding>() {
    private val layoutId: Int = R.layout.fragment_themes_tab
    private val themeViewModel: ThemeViewModel by viewModels()

    private val categoryAdapter by lazy { CategoryAdapter() }
    private val backgroundAdapter by lazy { BackgroundAdapter() }
    override fun getLayoutId(): Int =  layoutId
    override fun shouldShowTitleBar(): Boolean = true

    private val actionHandler: ActionDispatcher by lazy { ActionDispatcher() }

    override fun initView() {
        binding?.titleBinding?.let { title ->
            title.tvTitle.text = resolveString(R.string.str_theme)
            title.ivBack.setViewClickListener { this.onBackPressed() }
            title.ivRightIcon.apply {
                setVisible()
                setImageResource(R.drawable.ic_download)
                setSimpleClickListener {
                    navigateTo(DownloadedThemeFragment.newInstance(), this@ThemesTabFragment)
                }
            }
        }
    }
    companion object {
        const val defaultIndex = 0
    }
    override fun initData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // runs the block under the fragment's own lifecycle
            this@ThemesTabFragment.b {
                ThemeListFlowMapper(themeViewModel.themeUIState)
                    .distinctUntilChanged()
                    .collect(ThemeListAdapterSubmitter(this@ThemesTabFragment))
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            this@ThemesTabFragment.b(CategoryUiStateCollector(this@ThemesTabFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            this@ThemesTabFragment.b(ThemeSelectionCollector(this@ThemesTabFragment))
        }
    }

    override fun onBackPressed(): Boolean {
        if (arguments?.getBoolean("key.overlay") == true) {
            activity?.finish()
        } else {
            navigateBack()
        }
        return true
    }



    override fun initListener() {
        actionHandler.actionListener = object : ActionListener {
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

    override fun setupRecyclerViews() {
        logEvent("screen_active", "action_type" to "screen", "action_name" to "theme")
        binding?.categoryList?.adapter = categoryAdapter
        categoryAdapter.listener = CategoryClickListener(this)

        val manager = GridLayoutManager(context, 3)
        manager.spanSizeLookup = BackgroundSpanSizeLookup(this)
        binding?.backgroundList?.layoutManager = manager
        binding?.backgroundList?.adapter = backgroundAdapter
        backgroundAdapter.listener = BackgroundClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResultListener { _, bundle ->
            Log.e("tracking", javaClass.simpleName)
            logEvent("screen_active", "action_type" to "screen", "action_name" to "theme")
            val currentPosition = bundle.getInt("KEY_BACK_DETAILED_THEME")
            themeViewModel.updateSelected()
            binding?.backgroundList?.b0(currentPosition)
            DialogHelper.create(
                message = resolveString(R.string.downloaded_successfully)
            ).show(childFragmentManager, DialogHelper::class.java.simpleName)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        actionHandler.scope.coroutineContext.cancel()
    }

    private fun themeClicked(data: BackgroundData) {
        actionHandler.resetAdsOnDetailClicked()
        val currentPosition = backgroundAdapter.currentList.indexOfFirst { it is BackgroundListItem.Item }
        navigateTo(ThemeDetailFragment.newInstance(data, currentPosition, false), this)
    }

    override fun onResume() {
        super.onResume()
        themeViewModel.updateSelected()
    }

    override fun initObservers() {}

    class CategoryListAdapterSubmitter(
        private val fragment: ThemesTabFragment
    ) : FlowCollector<List<Category>> {
        override suspend fun emit(value: List<Category>) {
            fragment.categoryAdapter.submitList(value)
            val isEmpty = value.isEmpty()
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
        override suspend fun collect(collector: FlowCollector<List<Category>>) {
            source.collect(CategoryListFilterCollector(collector))
        }
    }

    class ThemeListFlowMapper(
        private val source: StateFlow<ThemeUIState>
    ) : Flow<List<BackgroundListItem>> {
        override suspend fun collect(collector: FlowCollector<List<BackgroundListItem>>) {
            source.collect(ThemeListFilterCollector(collector))
        }
    }

    class CategoryListFilterCollector(
        private val collector: FlowCollector<List<Category>>
    ) : FlowCollector<ThemeUIState> {
        override suspend fun emit(value: ThemeUIState) {
            collector.emit(value.listCategory)
        }
    }

    class ThemeListFilterCollector(
        private val collector: FlowCollector<List<BackgroundListItem>>
    ) : FlowCollector<ThemeUIState> {
        override suspend fun emit(value: ThemeUIState) {
            collector.emit(value.listBackground)
        }
    }
}
