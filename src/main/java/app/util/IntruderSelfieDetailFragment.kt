/*
 * Shows intruder selfie images one per page in a ViewPager2, with back, delete and share actions.
 * The selectedItem field holds the shared state. It starts from the fragment arguments, follows
 * page changes, and is recomputed each time the view model delivers a new image list. A confirmed
 * delete is followed by a reload once isDeleteSuccess turns true, and an empty list closes the
 * screen. Tapping a page fades the title and footer in or out and switches the pager between full
 * screen and a sized, margined layout.
 */
package app.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import androidx.fragment.app.viewModels
import com.applock.fingerprint.password.locker.lockapp.R
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentDetailImageIntruderSelfieBinding
import com.dortalor.begamob.fingerprintapplock.model.intruder_selfie.IntruderSelfieData
import com.dortalor.begamob.fingerprintapplock.ui.home.intruder_selfie.detail.DetailImageIntruderselfieViewModel
import java.io.File

class IntruderSelfieDetailFragment : BaseFragment<FragmentDetailImageIntruderSelfieBinding>() {
    override val layoutId: Int = R.layout.fragment_detail_image_intruder_selfie
    /**
     * onPageSelected looks items up in this adapter by position; submit replaces its list.
     */
    private val pagerAdapter = IntruderImagePagerAdapter()
    /**
     * Matched against new lists by filePath rather than by object identity.
     */
    var selectedItem: IntruderSelfieData? = null
    val viewModel: DetailImageIntruderselfieViewModel by viewModels()
    var onDismissCallback: (() -> Unit)? = null
    override fun setupViews() {
        binding?.apply {
            llnTitle.ivRightIcon.hide()
            llnTitle.tvTitle.text = getString(R.string.str_capture_the)
            llnTitle.ivBack.setViewClickListener {
                parentFragmentManager.popBackStack()
            }
            ivDelete.setViewClickListener {
                // The file to delete is read when the delete is confirmed, not when the icon is
                // tapped; a null item or path deletes nothing.
                ConfirmDeleteIntruderBottomSheet.show(childFragmentManager).onDelete = {
                    selectedItem?.filePath?.let { viewModel.deleteFile(it) }
                }
            }
            viewPager.adapter = pagerAdapter
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    selectedItem = pagerAdapter.items.getOrNull(position)
                }
            })
            // The title's current visibility decides the direction: visible means hide the title
            // and footer and expand the pager.
            pagerAdapter.onItemClick = {
                animateLayouts(llnTitle.titleLayout.isVisible)
            }
            ivShare.setViewClickListener {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "image/jpeg"
                val shareUri = selectedItem?.filePath?.let {
                    // Strips the file URI prefix so the rest can be used as a plain File path.
                    val bitmapUriString = it.replace(
                        "file:///",
                        ""
                    )
                    val bitmapFile = File(bitmapUriString)
                    // FileProvider's authority here is the package name plus ".provider";
                    // getUriForFile throws if the file lies outside the provider's configured
                    // paths.
                    FileProvider.getUriForFile(
                        requireContext(),
                        requireActivity().applicationContext.packageName + ".provider",
                        bitmapFile
                    )
                }
                shareIntent.putExtra(
                    Intent.EXTRA_STREAM,
                    shareUri
                )
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing File...")
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Sharing File...")
                startActivity(Intent.createChooser(shareIntent, "Share File With"))

            }
        }
    }

    override fun observeViewModel() {
        viewModel.isDeleteSuccess.observe(viewLifecycleOwner) {
            if (it) {
                // Reloads the list so the observer below picks up the list without the deleted
                // image.
                viewModel.initData()
            }
        }
        viewModel.getListImage().observe(viewLifecycleOwner) { list ->
            if (list.isEmpty()) {
                // An empty list means no images are left, so the screen is closed.
                parentFragmentManager.popBackStack()
                return@observe
            }
            val current = binding?.viewPager?.currentItem ?: 0
            // Stays on the same file if it is still in the list, otherwise keeps the current
            // position clamped to the new last index. For example, deleting the fifth of 5 images
            // at index 4 leaves 4 images, so the index becomes 3.
            val index = list.indexOfFirst { it.filePath == selectedItem?.filePath }
                .takeIf { it >= 0 } ?: current.coerceAtMost(list.size - 1)
            pagerAdapter.submit(list)
            // Set directly here rather than left to the page-change callback.
            selectedItem = list[index]
            binding?.viewPager?.setCurrentItem(index, false)
        }

    }


    override fun initData() {
        AnalyticsLogger.logEvent(
            "screen_active",
            "action_type" to "screen",
            "action_name" to "detail_intruder_image",
        )
        // Seeds the filePath match used to choose the starting page once the list arrives.
        selectedItem = arguments?.getParcelable("KEY_ITEM")
        viewModel.initData()

    }

    fun animateLayouts(isVisible: Boolean) {
        val layoutsToAnimate = arrayOf<ConstraintLayout?>(
            binding?.llnTitle?.titleLayout, binding?.footer
        )
        val viewPager = binding?.viewPager
        if (isVisible) {
            layoutsToAnimate.forEach { layout ->
                layout?.animate()?.alpha(0f)?.setDuration(300)?.setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        layout.hide()
                    }
                })
            }
            // The pager's params are ConstraintLayout params, which the MATCH_CONSTRAINT sizes
            // below depend on.
            val layoutParams =
                viewPager?.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
            layoutParams.width =
                ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height =
                ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.setMargins(0, 0, 0, 0)
            viewPager.layoutParams = layoutParams
        } else {
            layoutsToAnimate.forEach { layout ->
                layout?.show()
                // Clearing the listener stops an earlier hide listener on the same view animator
                // from firing at the end of this fade-in.
                layout?.animate()?.alpha(1f)?.setDuration(300)?.setListener(null)
            }

            val layoutParams =
                viewPager?.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
            layoutParams.width =
                androidx.constraintlayout.widget.ConstraintSet.MATCH_CONSTRAINT
            layoutParams.height =
                androidx.constraintlayout.widget.ConstraintSet.MATCH_CONSTRAINT
            // The dimension is in pixels as a float and is truncated to an Int for setMargins.
            val margin = resources.getDimension(R.dimen._12sdp).toInt()
            layoutParams.setMargins(
                margin,
                margin,
                margin,
                margin
            )
            viewPager.layoutParams = layoutParams
        }
    }


    /**
     * Handles back by popping this fragment; returning true marks the event as consumed.
     */
    override fun onBackPressed(): Boolean {
        parentFragmentManager.popBackStack()
        return true
    }

}
