/*
 * Shows the vault albums of one file type, taken from the arguments with Photo as the default. It
 * opens an album's detail screen or the device albums. initData asks the ViewModel for the list,
 * observeViewModel shows either the list or the empty state, and createAlbum's dialog hands a name
 * to the ViewModel. newAlbumName carries that name until addNewAlbumSuccess reports; on success,
 * the device albums open with the new name.
 */
package com.dortalor.begamob.fingerprintapplock.ui.home.vault

import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.AlbumAdapter
import app.util.BaseFragment
import app.util.CreateAlbumDialog
import app.util.DetailAlbumVaultFragment
import app.util.FragmentNavigator
import app.util.setViewClickListener
import com.applock.fingerprint.password.locker.lockapp.R
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentFileBinding
import com.dortalor.begamob.fingerprintapplock.ui.home.vault.select_album.AlbumsFragment

// A vault page: the private albums of one file type
class VaultFileFragment : BaseFragment<FragmentFileBinding>() {

    override val layoutId = R.layout.fragment_file

    val viewModel: VaultViewModel by viewModels()

    private val albumAdapter = AlbumAdapter()

    private var newAlbumName: String? = null

    /**
     * Read from the arguments on every access; with no value there, Photo.
     */
    val fileType: String get() = arguments?.getString(KEY_FILE_TYPE) ?: "Photo"

    override fun setupViews() {
        binding?.rcvList?.layoutManager = LinearLayoutManager(requireContext())
        binding?.rcvList?.adapter = albumAdapter
    }

    override fun setupListeners() {
        // tvTitle is visible only in the empty state; tapping it opens the device albums with no
        // album name.
        binding?.tvTitle?.setViewClickListener { openDeviceAlbums(null) }
        albumAdapter.onItemClick = { album ->
            FragmentNavigator.navigateTo(
                DetailAlbumVaultFragment().apply {
                    // The keys are literal strings here; "KEY_FILE_TYPE" equals the companion
                    // constant, and a null bookmark is sent as 0.
                    arguments = bundleOf(
                        "KEY_NAME_ALBUM" to album.titleAlbum,
                        "KEY_FILE_TYPE" to this@VaultFileFragment.fileType,
                        "KEY_BOOK_MARK" to (album.bookmark ?: 0)
                    )
                },
                requireParentFragment()
            )
        }
    }

    override fun observeViewModel() {
        viewModel.listAlbums.observe(viewLifecycleOwner) { albums ->
            albumAdapter.submitList(albums)
            // One emptiness test drives both states: when empty, the list hides and the icon, text
            // and title show.
            val empty = if (albums.isEmpty()) View.VISIBLE else View.GONE
            binding?.apply {
                rcvList.visibility = if (albums.isEmpty()) View.GONE else View.VISIBLE
                ivIcon.visibility = empty
                tvEmpty.visibility = empty
                tvTitle.visibility = empty
            }
        }
        viewModel.addNewAlbumSuccess.observe(viewLifecycleOwner) { success ->
            val name = newAlbumName ?: return@observe
            // A null name means no creation from this fragment is pending, so a result that is
            // delivered again later is ignored. Clearing the name first handles each result once.
            newAlbumName = null
            if (success) {
                openDeviceAlbums(name)
            } else {
                // A false result is reported as an album that already exists.
                Toast.makeText(requireContext(), "This album already exists", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun initData() {
        viewModel.getListVaultAlbums(fileType)
    }

    // The vault's add button: name a new album, then pick the files to hide in it
    fun createAlbum() {
        // Shown through childFragmentManager so the dialog belongs to this fragment.
        CreateAlbumDialog().apply {
            onCreate = { name ->
                newAlbumName = name
                viewModel.createNewAlbum(name, fileType)
            }
        }.show(childFragmentManager, "CREATE_ALBUM")
    }

    private fun openDeviceAlbums(albumName: String?) {
        // Opens AlbumsFragment within the parent fragment, passing the file type and the album
        // name, which is null when opened from the empty state.
        FragmentNavigator.navigateTo(
            AlbumsFragment().apply { arguments = bundleOf(KEY_FILE_TYPE to fileType, "NAME_ALBUM" to albumName) },
            requireParentFragment()
        )
    }

    companion object {
        const val KEY_FILE_TYPE = "KEY_FILE_TYPE"

        /**
         * Sets only the file type; the other arguments keep their defaults.
         */
        fun newInstance(fileType: String) = VaultFileFragment().apply { arguments = bundleOf(KEY_FILE_TYPE to fileType) }
    }
}
