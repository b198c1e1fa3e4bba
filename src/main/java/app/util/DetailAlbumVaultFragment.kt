/*
 * Shows the files of one vault album in a three-column grid, lets the user tick files and hands
 * the ticked ones to the view model to be unlocked. setupViews reads the album name and file type
 * from the arguments and creates the adapter, which setupListeners then uses to set the adapter's
 * callbacks, so setupViews must run first. Selection lives only in each item's checkImage flag, so
 * the selected count and labels are always recomputed from the adapter's current list. After a
 * successful unlock the loading dialog is dismissed and this screen pops itself off the back
 * stack.
 */
package app.util

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.applock.fingerprint.password.locker.lockapp.R
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentDetailAlbumVaultBinding
import com.dortalor.begamob.fingerprintapplock.model.album.FileData
import com.dortalor.begamob.fingerprintapplock.ui.home.vault.private_album.detail_album.DetailAlbumVaultViewModel
import kotlinx.coroutines.launch

class DetailAlbumVaultFragment : BaseFragment<FragmentDetailAlbumVaultBinding>() {

    override val layoutId = R.layout.fragment_detail_album_vault

    val viewModel: DetailAlbumVaultViewModel by viewModels()

    /**
     * Created in setupViews; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var filesAdapter: FileAdapter
    /**
     * A null name becomes an empty string when loading, and getSelectedFiles then leaves items
     * unchanged.
     */
    var albumName: String? = null
    /**
     * A null type loads as "Photo", is logged as an empty string and falls into the generic
     * empty-state message.
     */
    var fileType: String? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun setupListeners() {
        binding?.ivBack?.setViewClickListener {
            parentFragmentManager.popBackStack()
        }

        binding?.tvContent?.setViewClickListener {
            val selectedCount = getSelectedFiles().size
            // Tapping cycles the selection: with 2 of 5 ticked, all 5 become ticked, and a second
            // tap clears all 5. On an empty list, size 0 matches NO_SELECTION first and nothing
            // changes.
            when (selectedCount) {
                NO_SELECTION -> {
                    // Nếu chưa có file nào được chọn -> chọn tất cả
                    filesAdapter.currentList.forEach { it.checkImage = true }
                }
                filesAdapter.currentList.size -> {
                    // Nếu đã chọn tất cả -> bỏ chọn tất cả
                    filesAdapter.currentList.forEach { it.checkImage = false }
                }
                else -> {
                    // Nếu có một số file được chọn nhưng chưa phải tất cả -> chọn tiếp tất cả
                    filesAdapter.currentList.forEach { it.checkImage = true }
                }
            }
            updateSelectionUi()
            // The flags are changed in place on the existing items without a new list, so the
            // adapter has to be told to redraw every row.
            filesAdapter.notifyDataSetChanged()
        }

        // Opens the file detail, and when that screen reports an action this album's list is
        // reloaded with the same fallbacks as the first load.
        filesAdapter.onItemClick = { item, _ ->
            val fragment = DetailFileVaultFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("key_file_data", item)
                putBoolean("key_is_locked", true)
            }
            fragment.onActionCallback = { viewModel.getListFileInAlbum(albumName ?: "", fileType ?: "Photo") }
            FragmentNavigator.navigateTo(fragment, this@DetailAlbumVaultFragment)
        }
        binding?.tvTitle?.setViewClickListener {
            // With nothing ticked the tap does nothing and no dialog appears.
            if (getSelectedFiles().isNotEmpty()) {
                showLoading {
                    AnalyticsLogger.logEvent(
                        "vault",
                        "action_type" to "action",
                        "action_name" to "unlock",
                        "type" to (fileType ?: "")
                    )
                    // The files sent here are copies carrying the album name, not the adapter's
                    // own items.
                    viewModel.unlockFile(getSelectedFiles())
                }
            }

        }
        // The flag is set on the item at pos in the current list. If pos is out of range,
        // getOrNull gives null and nothing changes, but the labels are still refreshed. The
        // payload lets the adapter update just that cell.
        filesAdapter.onItemCheck = { item, pos ->
            filesAdapter.currentList.getOrNull(pos)?.checkImage =
                !item.checkImage
            filesAdapter.notifyItemRangeChanged(pos, 1, "PAYLOAD_CHECK_EFFECT")
            updateSelectionUi()
        }
    }

    override fun observeViewModel() {
        viewModel.listFile.observe(viewLifecycleOwner) {
            // Any element that is not a FileData is dropped before the list is shown.
            val filteredFiles = it.filterIsInstance<FileData>()
            filesAdapter.submitList(filteredFiles)
            if (filteredFiles.isEmpty()) {
                // Only "Video" and "Audio" get their own empty messages; every other type shares
                // the generic one.
                when (fileType) {
                    "Video" -> {
                        binding?.rclListAlbum?.hide()
                        binding?.llEmptyStateAlbumFile?.show()
                        binding?.ivIconEmpty?.setImageResource(R.drawable.img_empty)
                        binding?.tvEmptyContent?.text = getString(R.string.no_videos)
                    }

                    "Audio" -> {
                        binding?.rclListAlbum?.hide()
                        binding?.llEmptyStateAlbumFile?.show()
                        binding?.ivIconEmpty?.setImageResource(R.drawable.img_empty)
                        binding?.tvEmptyContent?.text = getString(R.string.no_audios)
                    }

                     else -> {
                        binding?.rclListAlbum?.hide()
                        binding?.llEmptyStateAlbumFile?.show()
                        binding?.ivIconEmpty?.setImageResource(R.drawable.img_empty)
                        binding?.tvEmptyContent?.text = getString(R.string.no_items)
                    }
                }
            } else {
                binding?.rclListAlbum?.show()
                binding?.llEmptyStateAlbumFile?.hide()
            }
        }



        // The labels are reset to the zero-selection text before the loading dialog closes and the
        // screen leaves.
        viewModel.updateSuccess.observe(viewLifecycleOwner) {
            binding?.tvContent?.text = getString(R.string.select_all)
            binding?.tvTitle?.text = String.format(getString(R.string.unlock_selected), 0)
            hideLoading {
                parentFragmentManager.popBackStack()
            }

        }

        viewModel.removeFileSuccess.observe(viewLifecycleOwner) {
            // Refresh file list
            viewModel.getListFileInAlbum(albumName ?: "", fileType ?: "Photo")
        }

        // First load of the album, requested after all three observers are registered.
        viewModel.getListFileInAlbum(albumName ?: "", fileType ?: "Photo")
    }

    override fun setupViews() {
        Log.e("DetailAlbumVaultFragment", "setupViews")
        AnalyticsLogger.logEvent(
            "screen_active", "action_type" to "screen",
            "action_name" to "detail_album",

            )
        albumName = arguments?.getString("KEY_NAME_ALBUM")
        fileType = arguments?.getString("KEY_FILE_TYPE")
        binding?.tvEmptyMessage?.text = albumName

        filesAdapter = FileAdapter(true)
        binding?.rclListAlbum?.adapter = filesAdapter
        binding?.rclListAlbum?.layoutManager = GridLayoutManager(requireContext(), 3)
        // The adapter list is still empty here, so the label shows 0.
        binding?.tvTitle?.text = String.format(getString(R.string.unlock_selected), getSelectedFiles().size)
    }

    /**
     * Reads the ticked items from the adapter's current list. When an album name is set, each
     * result is a copy with that name, so the adapter's items keep their own value.
     */
    fun getSelectedFiles(): List<FileData> {
        val updatedItems = filesAdapter.currentList.filter { it.checkImage }

        return if (albumName.isNullOrEmpty()) {
            updatedItems
        } else {
            updatedItems.map { it.copy(albumName = albumName) }
        }


    }

    /**
     * Cập nhật UI dựa vào số file được chọn
     */
    fun updateSelectionUi() {
        val selectedCount = getSelectedFiles().size

        // A full selection switches the left label to the clear text and gives the button a white
        // border. A partial selection also shows the white border, but the gray border appears
        // only when nothing is ticked.
        when (selectedCount) {
            NO_SELECTION -> {
                // Nếu không có file nào được chọn
                binding?.tvContent?.text = getString(R.string.select_all)
                binding?.tvTitle?.text = String.format(getString(R.string.unlock_selected), selectedCount)
                binding?.tvTitle?.setBackgroundColor(
                    ContextCompat.getColor(
                        context ?: return,
                        R.color.neutral_22
                    )
                )
                binding?.tvTitle?.setBackgroundResource(R.drawable.background_border_gray_24)

            }

            // Reached only when the list is not empty, because an empty list already matched
            // NO_SELECTION.
            filesAdapter.currentList.size -> {
                // Nếu đã chọn tất cả file
                binding?.tvContent?.text = getString(R.string.clear_all)
                binding?.tvTitle?.text = String.format(getString(R.string.unlock_selected), selectedCount)
                binding?.tvTitle?.setBackgroundColor(
                    ContextCompat.getColor(
                        context ?: return,
                        R.color.neutral_22
                    )
                )
                binding?.tvTitle?.setBackgroundResource(R.drawable.background_border_white_24)

            }

            else -> {
                // Nếu chỉ chọn một số file
                binding?.tvTitle?.show()
                binding?.tvTitle?.text = String.format(getString(R.string.unlock_selected), selectedCount)
                binding?.tvContent?.text = getString(R.string.select_all)
                binding?.tvTitle?.setBackgroundResource(R.drawable.background_border_white_24)
            }
        }
    }


    /**
     * The dialog is shown before the action runs, and the action runs straight away on the calling
     * thread.
     */
    private fun showLoading(action: () -> Unit) {
        LoadingDialog().show(childFragmentManager, "LOADING")
        action()
    }

    /**
     * The dialog is dismissed only if one with this tag is found, but the action runs either way.
     */
    private fun hideLoading(action: () -> Unit) {
        (childFragmentManager.findFragmentByTag("LOADING") as? LoadingDialog)?.dismiss()
        action()
    }

    companion object {
        /**
         * Selected count that puts the screen in its nothing-selected state.
         */
        const val NO_SELECTION = 0
    }
}
