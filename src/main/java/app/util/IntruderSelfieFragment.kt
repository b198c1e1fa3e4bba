/*
 * Shows the captured photos in a three-column grid, with each day's header row spanning the full
 * width. The selection state lives in the view model's `listImage`. Its observer hands the list to
 * the adapter, counts the checked items, and toggles both the empty state and the delete button.
 * Delete goes through a confirm sheet and then `deleteListFile` with the checked items. The view
 * model's delete result briefly shows a toast.
 */
package app.util

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.applock.fingerprint.password.locker.lockapp.R
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentIntruderSelfieBinding
import com.dortalor.begamob.fingerprintapplock.ui.home.intruder_selfie.IntruderSelfieViewModel

// The intruder photos by day, the switch that turns the capture on and the number of wrong attempts before it
class IntruderSelfieFragment : BaseFragment<FragmentIntruderSelfieBinding>() {
    override val layoutId: Int = R.layout.fragment_intruder_selfie
    private val viewModel: IntruderSelfieViewModel by viewModels()
    private val adapter = IntruderSelfieAdapter()

    override fun setupViews() {
        binding?.apply {
            llnTitle.tvTitle.text = getString(R.string.str_capture_the)
            llnTitle.ivRightIcon.hide()
            llnTitle.tvSelectAll.show()
            switchCheck.isChecked = viewModel.isEnableIntruderSelfie
            tvChooseTimes.text = viewModel.timesCount().toString()
            val manager = GridLayoutManager(context, 3)
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Header rows are Strings and take all 3 spans, while photos take 1. So a header
                // followed by four photos gives a full-width header, then three photos in a row,
                // and the fourth photo starts a new line.
                override fun getSpanSize(position: Int): Int = if (adapter.rows[position] is String) 3 else 1
            }
            rclListImage.layoutManager = manager
            rclListImage.adapter = adapter
        }
    }

    override fun setupListeners() {
        binding?.apply {
            llnTitle.ivBack.setViewClickListener { parentFragmentManager.popBackStack() }
            llnTitle.tvSelectAll.setViewClickListener {
                // When every item is checked, this passes false and clears them all; otherwise it
                // checks them all. An empty list counts as all checked and passes false, while a
                // null list passes true.
                viewModel.setAllItemState(viewModel.listImage.value?.all { it.isCheck } != true)
            }
            switchCheck.setOnCheckedChangeListener { _, checked -> viewModel.setEnableIntruderSelfie(checked) }
            llnChooseTimes.setViewClickListener {
                val sheet = ChooseTimeIntruderSelfieBottomSheet(viewModel.timesCount())
                // The sheet opens on the current count. The chosen value is saved, and the label
                // is set directly because nothing observes the count.
                sheet.onChosen = { times ->
                    viewModel.setTimesCount(times)
                    tvChooseTimes.text = times.toString()
                }
                sheet.show(childFragmentManager, "ChooseTimeIntruderSelfieBottomSheet")
            }
            btnDelete.setViewClickListener {
                // The checked items are read when the user confirms, not when the sheet opens, so
                // the selection at that moment is what gets deleted.
                ConfirmDeleteIntruderBottomSheet.show(childFragmentManager).onDelete = {
                    viewModel.deleteListFile(viewModel.listImage.value.orEmpty().filter { it.isCheck })
                }
            }
        }
        // A tap on an item's check box flips only that item's state. The change comes back through
        // the `listImage` observer.
        adapter.onCheckClick = { viewModel.setImageItemState(it, !it.isCheck) }
        // The tapped item goes to the detail screen in its arguments under KEY_ITEM. `bundleOf`
        // throws for a type a Bundle cannot hold.
        adapter.onItemClick = {
            FragmentNavigator.navigateTo(
                IntruderSelfieDetailFragment().apply { arguments = bundleOf("KEY_ITEM" to it) }, this
            )
        }
    }

    override fun observeViewModel() {
        viewModel.listImage.observe(viewLifecycleOwner) { list ->
            adapter.submit(list)
            val count = list.count { it.isCheck }
            // The count is published on the view model so that other observers of
            // `countSelectFile` see how many items are selected.
            viewModel.countSelectFile.value = count
            binding?.apply {
                ivNoImageIntruder.isVisible = list.isEmpty()
                tvNoImageIntruder.isVisible = list.isEmpty()
                btnDelete.isVisible = count > 0
            }
        }
        viewModel.isDeleteFileSuccess.observe(viewLifecycleOwner) {
            binding?.toastSuccess?.apply {
                text = getString(R.string.deleted_successfully)
                isVisible = it
                // The toast's visibility follows the result, and it is hidden 2000 ms later either
                // way.
                postDelayed({ hide() }, 2000)
            }
        }
    }

    override fun initData() {
        AnalyticsLogger.logEvent("screen_active", "action_type" to "screen", "action_name" to "intruder_selfie")
        viewModel.initData()
    }

    override fun onBackPressed(): Boolean {
        parentFragmentManager.popBackStack()
        return true
    }
}
