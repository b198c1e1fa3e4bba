/*
 * Runs vault jobs end to end under Robolectric. FakeMediaProvider answers queries for the "media"
 * authority from two lists that mediaFile fills while writing real files to external storage.
 * openVault launches Home and opens the vault card, and page selects the Photo or Video tab.
 * importInto and hideDeviceAlbum pick the first device album and hide all its files, and openAlbum
 * opens the first vault album. Tests then check album creation, hiding, sorting taken from
 * preferences, the viewer and player, unhiding and trashing. The provider's lists live in a
 * companion object, so setUp clears them before each test.
 */
package app.util

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.applock.fingerprint.password.locker.lockapp.R
import com.dortalor.begamob.fingerprintapplock.AppLockApplication
import com.dortalor.begamob.fingerprintapplock.data.AppLockDataBase
import com.dortalor.begamob.fingerprintapplock.databinding.BottomSheetConfirmDeleteFileBinding
import com.dortalor.begamob.fingerprintapplock.databinding.DialogCreateNewAlbumBinding
import com.dortalor.begamob.fingerprintapplock.ui.home.HomeActivity
import com.dortalor.begamob.fingerprintapplock.ui.home.vault.VaultFileFragment
import com.dortalor.begamob.fingerprintapplock.ui.home.vault.select_album.AlbumsFragment
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Each vault job from the app's start: PIN, Home, the vault card, then the taps a user makes. */
@RunWith(RobolectricTestRunner::class)
class VaultJobsTest {
    /**
     * Set by openVault. The helpers look up screens in this activity, so openVault must run before
     * them.
     */
    private lateinit var home: HomeActivity

    @Before
    fun setUp() {
        // The lists outlive each test, so files from an earlier test would otherwise still be
        // listed.
        FakeMediaProvider.images.clear()
        FakeMediaProvider.videos.clear()
        // Registered under "media", the authority MediaStore content URIs use, so the app's media
        // queries reach this provider.
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, "media")
    }

    private fun openVault(): VaultFragment = launchHome().also { home = it }.open(R.id.cl_vault)

    /** The Photo (0) or Video (1) page, its tab tapped. */
    private fun VaultFragment.page(index: Int): VaultFileFragment {
        binding!!.tabLayout.getTabAt(index)!!.select()
        // Pages are found by the tag "f" plus the index. A page exists only after its tab is
        // selected and may not be resumed yet, so the lookup is repeated until it is.
        val page = { childFragmentManager.findFragmentByTag("f$index") as? VaultFileFragment }
        waitUntil { page()?.isResumed == true }
        return page()!!
    }

    /** The page's albums as "name count". */
    private fun VaultFileFragment.albums() = viewModel.listAlbums.value.orEmpty().map { "${it.titleAlbum} ${it.sizeAlbum}" }

    /** The binding of the dialog [tag] this screen shows among its child fragments, once it is up. */
    private fun <B : ViewDataBinding> Fragment.dialog(tag: String): B {
        waitUntil { childFragmentManager.findFragmentByTag(tag)?.isResumed == true }
        // findBinding works only if the dialog's view was inflated through data binding. Otherwise
        // it returns null and the !! throws.
        return DataBindingUtil.findBinding(childFragmentManager.findFragmentByTag(tag)!!.requireView())!!
    }

    /** On the device-album picker: its first album, all its files selected and hidden; back on the vault. */
    private fun hideDeviceAlbum() {
        home.shown<AlbumsFragment>().binding!!.rclListAlbum.holderAt(0).itemView.tap()
        val files = home.shown<DetailFileInAlbumFragment>().binding!!
        waitUntil { files.rclListAlbum.adapter!!.itemCount > 0 }
        // Once files have loaded, both the empty message and the loading indicator must be hidden.
        assertEquals(listOf(View.GONE, View.GONE), listOf(files.llnEmptyFile.visibility, files.loadingIndicator.visibility))
        files.tvSelectAll.tap()
        files.btnHideFile.tap()
        // Both picker screens leaving the activity marks the hide as finished and the vault as
        // shown again.
        waitUntil { home.supportFragmentManager.fragments.none { it is AlbumsFragment || it is DetailFileInAlbumFragment } }
    }

    /** "Import now" on an empty page, then the whole device album hidden. */
    private fun importInto(page: VaultFileFragment, albums: String) {
        page.binding!!.tvTitle.tap()
        hideDeviceAlbum()
        waitUntil { page.albums() == listOf(albums) }
    }

    /** Taps the page's (first) album and waits for its [count] files. */
    private fun openAlbum(page: VaultFileFragment, count: Int): DetailAlbumVaultFragment {
        page.binding!!.rcvList.holderAt(0).itemView.tap()
        val detail = home.shown<DetailAlbumVaultFragment>()
        // Files load asynchronously, so the count is awaited rather than read at once.
        waitUntil { detail.filesAdapter.itemCount == count }
        return detail
    }

    /**
     * Entries without a title are dropped.
     */
    private fun DetailAlbumVaultFragment.titles() = filesAdapter.currentList.mapNotNull { it.title }

    @Test
    fun vaultOpensFromHomeWithPhotoAndVideoAlbumPages() {
        val vault = openVault()
        val tabs = vault.binding!!.tabLayout
        assertEquals(listOf("Photo", "Video"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        // Each page's fileType matches its tab's label.
        assertEquals("Photo", vault.page(0).fileType)
        assertEquals("Video", vault.page(1).fileType)
    }

    @Test
    fun albumCreatedThenFilledFromTheDevice() {
        val photo = mediaFile("DCIM/Camera/cat.jpg", 300)
        val vault = openVault()
        val page = vault.page(0)
        // The floating button opens the create-album dialog, tagged CREATE_ALBUM among the page's
        // child fragments.
        vault.binding!!.fobFilesImage.tap()
        val dialog = page.dialog<DialogCreateNewAlbumBinding>("CREATE_ALBUM")
        dialog.edtSearch.setText("Trip")
        // Confirming adds the empty album "Trip" and goes on to the device-album picker.
        dialog.tvContent.tap()
        home.shown<AlbumsFragment>()
        assertEquals(listOf("Trip 0"), page.albums())

        hideDeviceAlbum()
        // The hidden photo goes into Trip rather than a new album named after its device folder,
        // and the file leaves its device location.
        waitUntil { page.albums() == listOf("Trip 1") }
        assertFalse(photo.exists())
        assertTrue(home.supportFragmentManager.findFragmentByTag("HIDE_SUCCESS") is HideFileSuccessDialog)
    }

    @Test
    fun twoPhotosAndAVideoHiddenFromDeviceAlbums() {
        val photos = listOf(mediaFile("DCIM/Camera/a.jpg", 100), mediaFile("DCIM/Camera/b.jpg", 200))
        val video = mediaFile("Movies/Clips/v.mp4", 500, video = true)
        val vault = openVault()
        vault.page(0).binding!!.tvTitle.tap()
        val picked = home.shown<AlbumsFragment>().binding!!.rclListAlbum
        // Both photos sit in one Camera folder, and the video is listed separately, so the picker
        // shows a single album.
        waitUntil { picked.childCount == 1 }
        // The label gives the file count and the summed size: 100 + 200 bytes.
        assertEquals("2 · 300 B", picked.getChildAt(0).find<TextView>(R.id.tv_album_info).text.toString())
        hideDeviceAlbum()
        // The vault album takes the device folder's name and holds both photos.
        waitUntil { vault.page(0).albums() == listOf("Camera 2") }
        assertEquals("300 B", vault.page(0).viewModel.listAlbums.value!!.single().sizeFileAlbum)
        assertTrue(photos.none { it.exists() })
        val photosAlbum = openAlbum(vault.page(0), 2)
        assertEquals(listOf("a.jpg", "b.jpg"), photosAlbum.titles().sorted())

        photosAlbum.binding!!.ivBack.tap()
        importInto(vault.page(1), "Clips 1")
        assertFalse(video.exists())
        val hidden = openAlbum(vault.page(1), 1).filesAdapter.currentList.single()
        assertEquals("v.mp4", hidden.title)
        // The video is gone from its device location but exists at the vault path the album lists.
        assertTrue(File(hidden.path!!).exists())
    }

    @Test
    fun albumSortedByNameAndSizeBothWays() {
        // Sizes are chosen so that name order (a, b, c) and size order (c at 10, a at 20, b at 30)
        // differ.
        listOf("b.jpg" to 30, "a.jpg" to 20, "c.jpg" to 10).forEach { (name, size) -> mediaFile("DCIM/Camera/$name", size) }
        val vault = openVault()
        importInto(vault.page(0), "Camera 3")
        // No screen offers the sort choice: the prefs the album reads, then the album opened again from the vault
        fun order(type: String, way: String): List<String> {
            // commit writes synchronously, so the album opened next already reads the new order.
            AppLockApplication.sharePref.preferences.edit().putString("key_sort_type", type).putString("key_sort_in", way).commit()
            val detail = openAlbum(vault.page(0), 3)
            // The detail must be fully removed before the next call, so openAlbum finds a newly
            // opened one.
            return detail.titles().also { detail.binding!!.ivBack.tap(); waitUntil { !detail.isAdded } }
        }
        assertEquals(listOf("a.jpg", "b.jpg", "c.jpg"), order("name", "Ascending"))
        assertEquals(listOf("c.jpg", "b.jpg", "a.jpg"), order("name", "Descending"))
        // By size ascending, 10, 20 and 30 bytes give c, a, b, and descending reverses that.
        assertEquals(listOf("c.jpg", "a.jpg", "b.jpg"), order("size", "Ascending"))
        assertEquals(listOf("b.jpg", "a.jpg", "c.jpg"), order("size", "Descending"))
    }

    @Test
    fun photoShownAndVideoPlayed() {
        // Both files sit in a "Pets" folder, so each page gets a one-file Pets album.
        mediaFile("DCIM/Pets/cat.jpg", 50)
        mediaFile("Movies/Pets/dog.mp4", 50, video = true)
        val vault = openVault()
        importInto(vault.page(0), "Pets 1")
        importInto(vault.page(1), "Pets 1")

        openAlbum(vault.page(0), 1).binding!!.rclListAlbum.holderAt(0).itemView.tap()
        val photo = home.shown<DetailFileVaultFragment>().binding!!
        assertTrue(photo.image.isShown)
        assertFalse(photo.video.isShown)
        photo.ivBack.tap()
        // Two backs, viewer then album, return to the vault.
        home.shown<DetailAlbumVaultFragment>().binding!!.ivBack.tap()

        val album = openAlbum(vault.page(1), 1)
        album.binding!!.rclListAlbum.holderAt(0).itemView.tap()
        val video = home.shown<DetailFileVaultFragment>()
        assertTrue(video.binding!!.video.isShown)
        // The viewer's own player drives the video view, plays the vault file's path and is set to
        // start as soon as it is ready.
        assertEquals(video.mPlayer, video.binding!!.video.player)
        assertEquals(album.filesAdapter.currentList.single().path, video.mPlayer.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(video.mPlayer.playWhenReady)
    }

    @Test
    fun fileUnhiddenBackWhereItWas() {
        // Its 40 bytes are checked again after unhiding.
        val original = mediaFile("DCIM/Camera/cat.jpg", 40)
        val page = openVault().page(0)
        importInto(page, "Camera 1")
        val detail = openAlbum(page, 1)
        val vaultCopy = File(detail.filesAdapter.currentList.single().path!!)
        assertTrue(vaultCopy.exists() && !original.exists())

        detail.binding!!.rclListAlbum.holderAt(0).itemView.find<View>(R.id.iv_check).tap()
        // With a file checked, tvTitle in the album detail runs the unhide.
        detail.binding!!.tvTitle.tap()
        waitUntil { !detail.isAdded && page.albums() == listOf("Camera 0") }
        // The file is back at its device path with its 40 bytes, and the vault copy is removed.
        assertEquals(40L, original.length())
        assertFalse(vaultCopy.exists())
    }

    @Test
    fun fileMovedToTrashFromTheViewer() {
        mediaFile("DCIM/Camera/cat.jpg", 40)
        val page = openVault().page(0)
        importInto(page, "Camera 1")
        val detail = openAlbum(page, 1)
        detail.binding!!.rclListAlbum.holderAt(0).itemView.tap()
        val viewer = home.shown<DetailFileVaultFragment>()
        viewer.binding!!.ivDelete.tap()
        // The confirm sheet is tagged confirm_delete_dialog_key among the viewer's child
        // fragments.
        viewer.dialog<BottomSheetConfirmDeleteFileBinding>("confirm_delete_dialog_key").btnDelete.tap()
        waitUntil { !viewer.isAdded && detail.filesAdapter.itemCount == 0 }
        val db = AppLockDataBase.provider.getInstance(appCtx)
        // The file leaves the album but stays in the database as deleted, listed by name.
        assertEquals(listOf("cat.jpg"), runBlocking { db.vaultFileDao().getDeletedFiles().first() }.map { it.nameFile })
    }
}

/** A file on the device's storage, listed by the MediaStore stand-in below. */
fun mediaFile(path: String, bytes: Int, video: Boolean = false): File =
    File(Environment.getExternalStorageDirectory(), path).apply {
        parentFile!!.mkdirs()
        writeBytes(ByteArray(bytes) { 7 })
        (if (video) FakeMediaProvider.videos else FakeMediaProvider.images) += this
    }

/** MediaStore's provider for tests: the photos and videos in [images] and [videos] (path to bucket). */
class FakeMediaProvider : ContentProvider() {
    /**
     * Returning true reports the provider as loaded.
     */
    override fun onCreate() = true

    /**
     * Serves video rows when the URI path contains "video", and image rows otherwise. The
     * projection must be non-null. Ids are list positions, the bucket is the parent folder's name,
     * the duration is fixed, and any other requested column reads as 0L.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        MatrixCursor(projection).apply {
            (if (uri.path!!.contains("video")) videos else images).forEachIndexed { id, file ->
                addRow(projection!!.map { column ->
                    when (column) {
                        "_id" -> id
                        "_data" -> file.path
                        "_display_name" -> file.name
                        "bucket_display_name" -> file.parentFile!!.name
                        "duration" -> "65000"
                        else -> 0L
                    }
                })
            }
        }

    /**
     * None of these operations has any effect: there is no type, inserts give no URI, and writes
     * report zero rows changed.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        /**
         * Held in the companion object, so the instance the system builds and the test code share
         * the same lists.
         */
        val images = mutableListOf<File>()
        val videos = mutableListOf<File>()
    }
}
