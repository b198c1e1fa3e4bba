/*
 * Shows the files passed in through the arguments as a three-column grid where the user can check
 * up to DEFAULT_COUNT of them and send them to the view model's moveFileToCache. The view model's
 * dataList feeds the adapter. Its progressUiState drives the loading dialog and refreshes the
 * selection UI. Its hideFileSuccess flag closes the screen. Clicks are not handled directly: they
 * are turned into named actions on actionDispatcher, and the listener set in setupActionHandler
 * runs them. The adapter's currentList items, through their checkImage flag, are the only record
 * of which files are selected.
 */
package app.util

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.applock.fingerprint.password.locker.lockapp.R
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentAlbumBinding
import com.dortalor.begamob.fingerprintapplock.model.album.FileData
import com.dortalor.begamob.fingerprintapplock.ui.home.vault.select_album.detail_album.DetailFileInAlbumViewModel
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class DetailFileInAlbumFragment :
    BaseFragment<FragmentAlbumBinding>() {
    private val viewModel: DetailFileInAlbumViewModel by viewModels()
    /**
     * Filled from the "KEY_ARRAY_FILE" argument in initData. It is only read once, to seed the
     * view model.
     */
    private var fileList: ArrayList<FileData>? = ArrayList()
    private lateinit var fileAdapter: FileAdapter
    /**
     * When this is non-null and non-empty, getSelectedFiles stamps it onto every selected file.
     */
    private var albumName: String? = null
    private val actionDispatcher = ActionDispatcher()
    override val layoutId: Int = R.layout.fragment_album
    override fun onBackPressed(): Boolean {
        // Back is routed through the dispatcher, so the pop happens in the "back_press_action"
        // branch of setupActionHandler.
        actionDispatcher.dispatch(ActionData("back_press_action", null))
        return true
    }

    override fun setupViews() {
        AnalyticsLogger.logEvent(
            "screen_active",
            "action_type" to "screen",
            "action_name" to if (arguments?.getString("KEY_FILE_TYPE") == "Photo") {
                "select_file_photo"
            } else {
                "select_file_video"
            }
        )

        albumName = arguments?.getString("NAME_ALBUM")

        // The adapter is still empty at this point, so getSelectedFiles returns nothing and the
        // button starts as "0" selected.
        binding?.tvSelectAll?.visibility = View.VISIBLE
        fileAdapter = FileAdapter(isVault = true)
        binding?.rclListAlbum?.adapter = fileAdapter
        binding?.rclListAlbum?.layoutManager = GridLayoutManager(requireContext(), 3)
        binding?.btnHideFile?.text =
            String.format(getString(R.string.export_selected), getSelectedFiles().size)
    }

    override fun initData() {
        // From API 33 the typed overload is used. Older versions fall back to the deprecated
        // untyped call. A missing argument leaves fileList null, which the next line turns into an
        // empty list.
        fileList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelableArrayList("KEY_ARRAY_FILE", FileData::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelableArrayList("KEY_ARRAY_FILE")
        }
        viewModel.fetchData(fileList?.toList().orEmpty())
        binding?.tvTitle?.text = arguments?.getString("KEY_TITLE_ALBUM")

        viewModel.hideFileSuccess.observe(viewLifecycleOwner) { hideFileSuccess ->
            if (hideFileSuccess == true) {
                (childFragmentManager
                    .findFragmentByTag("LOADING") as? LoadingDialog)
                    ?.dismiss()
                // The success dialog goes to the parent manager, because this fragment is about to
                // be popped. Flag 0 pops every entry above the VaultFragment entry but keeps that
                // entry itself.
                HideFileSuccessDialog().show(parentFragmentManager, "HIDE_SUCCESS")
                parentFragmentManager.popBackStack(VaultFragment::class.java.simpleName, 0)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts from scratch when it
            // returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.dataList.collect { fileAdapter.submitList(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.progressUiState.collect {
                    (childFragmentManager.findFragmentByTag("LOADING") as? LoadingDialog)?.setProgress(it)
                    // The selection UI is re-evaluated on every progress emission, including the
                    // toast when 21 or more files are checked.
                    updateSelectionUi()
                }
            }
        }
    }

    override fun setupListeners() {
        binding?.ivBack?.setViewClickListener { onBackPressed() }
        binding?.tvSelectAll?.setViewClickListener {
            actionDispatcher.dispatch("select_all_file_action")
        }
        binding?.btnHideFile?.setViewClickListener {
            actionDispatcher.dispatch("hide_file_action")
        }

        fileAdapter.onItemClick = { fileData, _ ->
            val bundle = Bundle().apply {
                putParcelable("key_file_data", fileData)
                putBoolean("key_is_locked", false)
            }
            FragmentNavigator.navigateTo(DetailFileVaultFragment().apply {
                arguments = bundle
                onActionCallback = {}
            }, this)
        }

        // The item at the clicked position gets the opposite of the callback's fileData flag, so
        // one tap toggles one file. The payload lets the adapter redraw just the check effect.
        fileAdapter.onItemCheck = { fileData, absoluteAdapterPosition ->
            fileAdapter.currentList.getOrNull(absoluteAdapterPosition)?.let {
                it.checkImage = !fileData.checkImage
            }
            updateSelectionUi()
            fileAdapter.notifyItemChanged(absoluteAdapterPosition, "PAYLOAD_CHECK_EFFECT")
        }
    }

    private fun setupActionHandler() {
        actionDispatcher.listener = ActionListener { actionData ->
            when (actionData.action) {
                "back_press_action" -> parentFragmentManager.popBackStack()
                "select_all_file_action" -> {
                    // Example with 30 files. If none or 5 are checked, items at index 0–19 become
                    // checked and 20–29 unchecked, even ones the user had picked. If all 30 are
                    // checked, everything is cleared. With 12 files and none checked, all 12
                    // become checked, so the next press clears them.
                    actionDispatcher.clear()
                    val selectedFiles = getSelectedFiles()
                    when {
                        // Nếu không có file nào chọn → chọn tối đa 20
                        selectedFiles.isEmpty() -> fileAdapter.currentList.forEachIndexed { index, item ->
                            item.checkImage = index < DEFAULT_COUNT
                        }

                        // Nếu tất cả đã chọn → bỏ chọn hết
                        selectedFiles.size == fileAdapter.currentList.size ->
                            fileAdapter.currentList.forEach { it.checkImage = false }

                        // Nếu có nhưng chưa đủ → chọn tối đa 20
                        else -> fileAdapter.currentList.forEachIndexed { index, item ->
                            item.checkImage = index < DEFAULT_COUNT

                        }
                    }
                    updateSelectionUi()
                    fileAdapter.notifyDataSetChanged()
                }

                "hide_file_action" -> {
                    val hideFiles = getSelectedFiles()
                    // Between 1 and DEFAULT_COUNT files are required. For example, 21 checked
                    // files do nothing here apart from the dispatcher clear.
                    if (hideFiles.isNotEmpty() && hideFiles.size <= DEFAULT_COUNT) {
                        // The "LOADING" tag is how the progress collector and the success observer
                        // find this dialog again in childFragmentManager.
                        LoadingDialog().apply {
                            arguments = Bundle()
                        }.show(childFragmentManager, "LOADING")
                        AnalyticsLogger.logEvent(
                            "vault",
                            "action_type" to "import",
                            "action_name" to "import_file",
                            "type" to (arguments?.getString("KEY_FILE_TYPE") ?: "")
                        )
                        viewModel.moveFileToCache(getSelectedFiles())
                    } else {
                        actionDispatcher.clear()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the dispatcher's coroutine context so pending actions cannot run after the
        // fragment is destroyed.
        actionDispatcher.scope.coroutineContext.cancel()
    }

    override fun onResume() {
        super.onResume()
        // If the hide already succeeded while this fragment was in the background, coming back to
        // it pops it immediately.
        if (viewModel.hideFileSuccess.value == true) {
            parentFragmentManager.popBackStack()
        }
    }

    override fun observeViewModel() = setupActionHandler()

    /**
     * Builds the result from adapter items whose checkImage is true, in list order. With an album
     * name set, each one is returned as a copy carrying that albumName, so the adapter items keep
     * their own values.
     */
    private fun getSelectedFiles(): List<FileData> {
        val selectedList = fileAdapter.currentList.filter { it.checkImage }
        return if (albumName.isNullOrEmpty()) {
            selectedList
        } else {
            selectedList.map { it.copy(albumName = albumName) }
        }
    }

    private fun updateSelectionUi() {
        val selected = getSelectedFiles().size
        // The branches are tested in order. With 25 files all checked, the ">= 21" branch wins,
        // showing the toast and gray background rather than the "all selected" branch. With 12
        // files all checked, the third branch gives "Clear all" and the white border. Each
        // `context ?: return` leaves the whole method if the fragment has no context.
        when {
            selected == 0 -> {
                binding?.tvSelectAll?.text = getString(R.string.select_all)
                binding?.btnHideFile?.text =
                    String.format(getString(R.string.export_selected), selected)
                binding?.btnHideFile?.setBackgroundColor(
                    ContextCompat.getColor(context ?: return, R.color.neutral_22)
                )
                binding?.btnHideFile?.setBackgroundResource(R.drawable.background_border_gray_24)
            }

            // 21 is one more than DEFAULT_COUNT, the largest count the hide action accepts.
            selected >= 21 -> {
                Toast.makeText(
                    requireContext(),
                    R.string.max_export_selected,
                    Toast.LENGTH_SHORT
                ).show()
                binding?.tvSelectAll?.text = getString(R.string.clear_all)
                binding?.btnHideFile?.text =
                    String.format(getString(R.string.export_selected), selected)
                binding?.btnHideFile?.setBackgroundColor(
                    ContextCompat.getColor(context ?: return, R.color.neutral_22)
                )
                binding?.btnHideFile?.setBackgroundResource(R.drawable.background_border_gray_24)
            }

            selected == fileAdapter.currentList.size -> {
                binding?.tvSelectAll?.text = getString(R.string.clear_all)
                binding?.btnHideFile?.text =
                    String.format(getString(R.string.export_selected), selected)
                binding?.btnHideFile?.setBackgroundColor(
                    ContextCompat.getColor(context ?: return, R.color.neutral_22)
                )
                binding?.btnHideFile?.setBackgroundResource(R.drawable.background_border_white_24)
            }

            else -> {
                // Only this branch calls show on the button. The other branches change its label
                // and background.
                binding?.btnHideFile?.show()
                binding?.btnHideFile?.text =
                    String.format(getString(R.string.export_selected), selected)
                binding?.tvSelectAll?.text = getString(R.string.select_all)
                binding?.btnHideFile?.setBackgroundResource(R.drawable.background_border_white_24)
            }
        }
    }

    companion object {
        /**
         * The cap on how many files select-all checks and the hide action accepts.
         */
        const val DEFAULT_COUNT = 20
    }
}
