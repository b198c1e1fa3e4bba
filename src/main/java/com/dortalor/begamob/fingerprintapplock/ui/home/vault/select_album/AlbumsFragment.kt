/*
 * Lists the albums of one media type, photo or video as the KEY_FILE_TYPE argument says, with
 * Photo when that argument is absent. A tap on an album opens that album's files. initData asks
 * the view model to load the albums. observeViewModel feeds the album list into the adapter and
 * the empty view, and feeds the loading flag into the spinner, only while the view is at least
 * STARTED. A tap filters the view model's already loaded image or video files by the album's
 * title. It hands them, along with the title, the type and the NAME_ALBUM argument passed through
 * unchanged, to DetailFileInAlbumFragment.
 */
package com.dortalor.begamob.fingerprintapplock.ui.home.vault.select_album

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.AlbumAdapter
import app.util.BaseFragment
import app.util.DetailFileInAlbumFragment
import app.util.FragmentNavigator
import app.util.hide
import app.util.setViewClickListener
import com.applock.fingerprint.password.locker.lockapp.R
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentAlbumBinding
import kotlinx.coroutines.launch

// The device's photo or video albums (MediaStore), to pick files from and hide them
class AlbumsFragment : BaseFragment<FragmentAlbumBinding>() {

    override val layoutId = R.layout.fragment_album

    private val viewModel: AlbumsViewModel by viewModels()

    private val albumAdapter = AlbumAdapter()

    /**
     * Read again on each access. Any value other than exactly Photo is treated as video everywhere
     * on this screen.
     */
    private val fileType: String get() = arguments?.getString("KEY_FILE_TYPE") ?: "Photo"

    override fun setupViews() {
        binding?.apply {
            tvTitle.text = if (fileType == "Photo") "Photo albums" else "Video albums"
            tvSelectAll.hide()
            btnHideFile.hide()
            rclListAlbum.layoutManager = LinearLayoutManager(requireContext())
            rclListAlbum.adapter = albumAdapter
        }
    }

    override fun setupListeners() {
        binding?.ivBack?.setViewClickListener { parentFragmentManager.popBackStack() }
        // The files are taken from the view model's current value at tap time. A file belongs to
        // the album when its bucketName equals the album's titleAlbum.
        albumAdapter.onItemClick = { album ->
            val files = if (fileType == "Photo") viewModel.listFileImage.value else viewModel.listFileVideo.value
            FragmentNavigator.navigateTo(
                DetailFileInAlbumFragment().apply {
                    arguments = bundleOf(
                        "KEY_ARRAY_FILE" to ArrayList(files.filter { it.bucketName == album.titleAlbum }),
                        "KEY_TITLE_ALBUM" to album.titleAlbum,
                        "KEY_FILE_TYPE" to fileType,
                        "NAME_ALBUM" to this@AlbumsFragment.arguments?.getString("NAME_ALBUM")
                    )
                },
                this
            )
        }
    }

    override fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.listAlbums.collect { albums ->
                        albumAdapter.submitList(albums)
                        binding?.llnEmptyFile?.visibility = if (albums.isEmpty()) View.VISIBLE else View.GONE
                    }
                }
                // This collect suspends for as long as the block runs, so the album list is
                // collected in its own child launch above. Both collections restart each time the
                // view returns to STARTED.
                viewModel.isLoading.collect { binding?.loadingIndicator?.visibility = if (it) View.VISIBLE else View.GONE }
            }
        }
    }

    override fun initData() {
        viewModel.getListAlbums(requireContext().applicationContext, fileType)
    }
}
