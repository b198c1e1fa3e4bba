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

class DetailAlbumVaultFragment : BaseBindingFragment<FragmentDetailAlbumVaultBinding>() {

    override fun getLayoutId() = R.layout.fragment_detail_album_vault

    override fun isToolbarEnabled() = false

    val viewModel: DetailAlbumVaultViewModel by viewModels()

    lateinit var filesAdapter: FileAdapter
    var albumName: String? = null
    var fileType: String? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun setupClickListeners() {
        binding?.ivBack?.setViewClickListener {
            closeScreen()
        }

        binding?.tvContent?.setViewClickListener {
            val selectedCount = getSelectedFiles().size
            when (selectedCount) {
                defaultCount -> {
                    // Nếu chưa có file nào được chọn -> chọn tất cả
                    filesAdapter.current.items.forEach { it.checkImage = true }
                }
                filesAdapter.current.items.size -> {
                    // Nếu đã chọn tất cả -> bỏ chọn tất cả
                    filesAdapter.current.items.forEach { it.checkImage = false }
                }
                else -> {
                    // Nếu có một số file được chọn nhưng chưa phải tất cả -> chọn tiếp tất cả
                    filesAdapter.current.items.forEach { it.checkImage = true }
                }
            }
            updateSelectionUi()
            filesAdapter.notifyDataSetChanged()
        }

        filesAdapter.onItemClick = { item, _ ->
            val fragment = DetailFileVaultFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("key_file_data", item)
                putBoolean("key_is_locked", true)
            }
            fragment.callback = { }
            addFragment(fragment, this@DetailAlbumVaultFragment)
        }
        binding?.tvTitle?.setViewClickListener {
            if (getSelectedFiles().isNotEmpty()) {
                showLoading {
                    AnalyticsLogger.logEvent(
                        "vault",
                        "action_type" to "action",
                        "action_name" to "unlock",
                        "type" to (fileType ?: "")
                    )
                    viewModel.unlockFile(getSelectedFiles())
                }
            }

        }
        filesAdapter.onItemCheck = { item, pos ->
            filesAdapter.current.items.getOrNull(pos)?.checkImage =
                !item.checkImage
            filesAdapter.notifyItemRangeChanged(pos, 1, "PAYLOAD_CHECK_EFFECT")
            updateSelectionUi()
        }
    }

    override fun observeViewModel() {
        viewModel.listFile.observe(viewLifecycleOwner) {
            val filteredFiles = it.filterIsInstance<FileData>()
            filesAdapter.submitList(filteredFiles)
            if (filteredFiles.isEmpty()) {
                when (fileType) {
                    FolderUtils.FOLDER_VIDEO -> {
                        binding?.rclListAlbum?.gone()
                        binding?.llEmptyStateAlbumFile?.visible()
                        binding?.ivIconEmpty?.setImageResource(R.drawable.img_empty)
                        binding?.tvEmptyMessage?.text = getString(R.string.no_videos)
                    }

                    FolderUtils.FOLDER_AUDIO -> {
                        binding?.rclListAlbum?.gone()
                        binding?.llEmptyStateAlbumFile?.visible()
                        binding?.ivIconEmpty?.setImageResource(R.drawable.img_empty)
                        binding?.tvEmptyMessage?.text = getString(R.string.no_audios)
                    }

                     else -> {
                        binding?.rclListAlbum?.gone()
                        binding?.llEmptyStateAlbumFile?.visible()
                        binding?.ivIconEmpty?.setImageResource(R.drawable.img_empty)
                        binding?.tvEmptyMessage?.text = getString(R.string.no_items)
                    }
                }
            } else {
                binding?.rclListAlbum?.visible()
                binding?.llEmptyStateAlbumFile?.gone()
            }
        }



        viewLifecycleOwner.lifecycleScope.launch {
            collectFiles { files, loadState ->
                filesAdapter.submitList(files.toList())
            }
        }

        viewModel.updateSuccess.observe(viewLifecycleOwner) {
            binding?.tvContent?.text = getString(R.string.select_all)
            binding?.tvTitle?.text = String.format(getString(R.string.unlock_selected), 0)
            hideLoading {
                requireActivity().popBackStack()
                FileVaultCallbacks.onFileUnlockedCallback.invoke()
            }

        }

        viewModel.removeFileSuccess.observe(viewLifecycleOwner) {
            // Refresh file list
            viewModel.getListFileInAlbum(albumName ?: "", fileType ?: "Photo")
        }

        viewLifecycleOwner.lifecycleScope.launch {
            collectFileChanges { fileId, album, actionType ->
                album?.let { alb ->
                    filesAdapter.current.items.find { it.id == fileId }?.apply {
                        albumName = alb
                        if (actionType == Action.DELETE.name) {
                            viewModel.getListFileInAlbum(alb, fileType ?: "Photo")
                        }
                    }
                }
            }
        }

        viewModel.getListFileInAlbum(albumName ?: "", fileType ?: "Photo")
    }

    override fun initViews() {
        Log.e("xxxx0", "initViews: ABC" )
        AnalyticsLogger.logEvent(
            "screen_active", "action_type" to "screen",
            "action_name" to "detail_album",

            )
        albumName = arguments?.getString("KEY_NAME_ALBUM")
        fileType = arguments?.getString("KEY_FILE_TYPE")
        val bookMark = arguments?.getInt("KEY_BOOK_MARK") ?: 0
        binding?.tvEmptyMessage?.text = albumName

        filesAdapter = FileAdapter(true)
        binding?.rclListAlbum?.adapter = filesAdapter
        binding?.rclListAlbum?.layoutManager = GridLayoutManager(requireContext(), 3)
        binding?.tvTitle?.text = String.format(getString(R.string.unlock_selected), getSelectedFiles().size)
    }

    fun getSelectedFiles(): List<FileData> {
        val updatedItems = filesAdapter.current.items.filter { it.checkImage }

        return if (albumName.isNullOrEmpty()) {
            updatedItems
        } else {
            val updatedItemsWithAlbum = updatedItems.map { it.copy(albumName = albumName) }
            updatedItemsWithAlbum
        }


    }

    /**
     * Cập nhật UI dựa vào số file được chọn
     */
    fun updateSelectionUi() {
        val selectedCount = getSelectedFiles().size

        when (selectedCount) {
            defaultCount -> {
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

            filesAdapter.current.items.size -> {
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
                binding?.tvTitle?.hide()
                binding?.tvTitle?.text = String.format(getString(R.string.unlock_selected), selectedCount)
                binding?.tvContent?.text = getString(R.string.select_all)
                binding?.tvTitle?.setBackgroundResource(R.drawable.background_border_white_24)
            }
        }
    }


    companion object {
        const val defaultCount = 0
    }
}
