package app.util

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.util.VaultTestActivity.Companion.click
import app.util.VaultTestActivity.Companion.clickItem
import app.util.VaultTestActivity.Companion.mediaFile
import app.util.VaultTestActivity.Companion.waitFor
import com.applock.fingerprint.password.locker.lockapp.R
import com.dortalor.begamob.fingerprintapplock.AppLockApplication
import com.dortalor.begamob.fingerprintapplock.data.AppLockDataBase
import com.dortalor.begamob.fingerprintapplock.databinding.BottomSheetConfirmDeleteFileBinding
import com.dortalor.begamob.fingerprintapplock.databinding.DialogCreateNewAlbumBinding
import com.dortalor.begamob.fingerprintapplock.model.album.AlbumsData
import com.dortalor.begamob.fingerprintapplock.model.album.CryptoProcess
import com.dortalor.begamob.fingerprintapplock.model.album.FileData
import com.dortalor.begamob.fingerprintapplock.model.vault.NewAlbumVaultEntity
import com.dortalor.begamob.fingerprintapplock.model.vault.NewFileVaultEntity
import com.dortalor.begamob.fingerprintapplock.ui.home.vault.VaultFileFragment
import com.dortalor.begamob.fingerprintapplock.ui.home.vault.select_album.AlbumsFragment
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VaultJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = AppLockDataBase.provider.getInstance(app)
    private lateinit var activity: VaultTestActivity

    @Before
    fun setUp() {
        db.clearAllTables() // the database object outlives each test's Application
        FakeMediaProvider.images.clear()
        FakeMediaProvider.videos.clear()
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, "media")
        activity = VaultTestActivity.start()
    }

    private fun <B : ViewDataBinding> bindingOf(fragment: Fragment): B = DataBindingUtil.findBinding(fragment.requireView())!!

    private fun page(type: String) = activity.all(activity.supportFragmentManager)
        .filterIsInstance<VaultFileFragment>().single { it.fileType == type }

    private fun albums(type: String): List<AlbumsData> = page(type).viewModel.listAlbums.value.orEmpty()

    // Device album picker -> the album's files -> select all -> hide, back on the vault
    private fun hideWholeDeviceAlbum() {
        val picker = activity.top<AlbumsFragment>()
        waitFor { picker.binding!!.rclListAlbum.adapter!!.itemCount == 1 }
        clickItem(picker.binding!!.rclListAlbum, 0)
        val files = activity.top<DetailFileInAlbumFragment>()
        click(files.binding!!.tvSelectAll)
        click(files.binding!!.btnHideFile)
        waitFor { !activity.has<DetailFileInAlbumFragment>() }
    }

    private fun hidden(original: File, album: String): FileData = runBlocking {
        val data = FileData(original.path, original.name, "0", "01-01-2024", original.length(), album, "Photo", original.path)
        db.vaultAlbumDao().insertAlbum(NewAlbumVaultEntity(album))
        val hide = VaultRepository(FileManager(app), db).encryptToCache(data).toList().last()
        data.copy(path = (hide as CryptoProcess.Complete).file.path)
    }

    private fun openAlbum(name: String, type: String = "Photo"): DetailAlbumVaultFragment {
        val detail = activity.open(DetailAlbumVaultFragment().apply {
            arguments = Bundle().apply { putString("KEY_NAME_ALBUM", name); putString("KEY_FILE_TYPE", type) }
        })
        waitFor { detail.filesAdapter.itemCount > 0 }
        return detail
    }

    @Test
    fun vaultOpensWithPhotoAndVideoAlbumPages() {
        val tabs = activity.open(VaultFragment()).binding!!.tabLayout
        assertEquals(listOf("Photo", "Video"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        assertEquals("Photo", activity.top<VaultFileFragment>().fileType)
    }

    @Test
    fun albumCreatedThenFilledFromTheDevice() {
        val photo = mediaFile("DCIM/Camera/cat.jpg", 300).also { FakeMediaProvider.images += it }
        val vault = activity.open(VaultFragment())
        click(vault.binding!!.fobFilesImage)
        val dialog = bindingOf<DialogCreateNewAlbumBinding>(activity.top<CreateAlbumDialog>())
        dialog.edtSearch.setText("Trip")
        click(dialog.tvContent)
        waitFor { activity.has<AlbumsFragment>() }
        assertEquals(listOf("Trip"), albums("Photo").map { it.titleAlbum })

        hideWholeDeviceAlbum()
        waitFor { albums("Photo").firstOrNull()?.sizeAlbum == 1 }
        assertEquals(listOf("Trip"), albums("Photo").map { it.titleAlbum })
        assertFalse(photo.exists())
        assertTrue(activity.has<HideFileSuccessDialog>())
    }

    @Test
    fun twoPhotosAndAVideoHiddenFromDeviceAlbums() {
        val photos = listOf(mediaFile("DCIM/Camera/a.jpg", 100), mediaFile("DCIM/Camera/b.jpg", 200))
        val video = mediaFile("Movies/Clips/v.mp4", 500)
        FakeMediaProvider.images += photos
        FakeMediaProvider.videos += video
        val vault = activity.open(VaultFragment())

        click(page("Photo").binding!!.tvTitle)
        hideWholeDeviceAlbum()
        waitFor { albums("Photo").firstOrNull()?.sizeAlbum == 2 }
        assertEquals("Camera", albums("Photo").single().titleAlbum)
        assertEquals("300 B", albums("Photo").single().sizeFileAlbum)
        assertTrue(photos.none { it.exists() })

        vault.binding!!.viewPager.currentItem = 1
        waitFor { activity.all(activity.supportFragmentManager).any { it is VaultFileFragment && it.fileType == "Video" } }
        click(page("Video").binding!!.tvTitle)
        hideWholeDeviceAlbum()
        waitFor { albums("Video").firstOrNull()?.sizeAlbum == 1 }
        assertEquals("Clips", albums("Video").single().titleAlbum)
        assertFalse(video.exists())
        val rows = runBlocking { db.vaultFileDao().getFiles("Photo").first() + db.vaultFileDao().getFiles("Video").first() }
        assertEquals(listOf("a.jpg", "b.jpg", "v.mp4"), rows.mapNotNull { it.nameFile }.sorted())
        assertTrue(rows.all { File(it.filePath).exists() })
    }

    @Test
    fun albumSortedByNameAndSizeBothWays() {
        listOf("b.jpg" to 30L, "a.jpg" to 20L, "c.jpg" to 10L).forEach { (name, size) ->
            db.vaultFileDao().insert(NewFileVaultEntity("/vault/$name", name, 0, "01-01-2024", null, "Photo", size, "Trip"))
        }
        val detail = openAlbum("Trip")
        val prefs = AppLockApplication.sharePref.preferences
        fun assertOrder(type: String, order: String, expected: List<String>) {
            prefs.edit().putString("key_sort_type", type).putString("key_sort_in", order).commit()
            detail.viewModel.getListFileInAlbum("Trip", "Photo")
            runCatching { waitFor { detail.filesAdapter.currentList.map { it.title } == expected } }
            assertEquals(expected, detail.filesAdapter.currentList.map { it.title })
        }
        assertOrder("name", "Ascending", listOf("a.jpg", "b.jpg", "c.jpg"))
        assertOrder("name", "Descending", listOf("c.jpg", "b.jpg", "a.jpg"))
        assertOrder("size", "Ascending", listOf("c.jpg", "a.jpg", "b.jpg"))
        assertOrder("size", "Descending", listOf("b.jpg", "a.jpg", "c.jpg"))
    }

    @Test
    fun photoShownAndVideoPlayed() {
        db.vaultFileDao().insert(NewFileVaultEntity("/vault/cat.jpg", "cat.jpg", 0, "01-01-2024", null, "Photo", 5, "Pets"))
        db.vaultFileDao().insert(NewFileVaultEntity("/vault/dog.mp4", "dog.mp4", 0, "01-01-2024", null, "Video", 5, "Pets", "65000"))
        clickItem(openAlbum("Pets").binding!!.rclListAlbum, 0)
        val photo = activity.top<DetailFileVaultFragment>()
        assertTrue(photo.binding!!.image.isShown)
        assertFalse(photo.binding!!.video.isShown)

        clickItem(openAlbum("Pets", "Video").binding!!.rclListAlbum, 0)
        val video = activity.top<DetailFileVaultFragment>()
        assertTrue(video.binding!!.video.isShown)
        assertEquals(video.mPlayer, video.binding!!.video.player)
        assertEquals("/vault/dog.mp4", video.mPlayer.currentMediaItem!!.localConfiguration!!.uri.toString())
        video.mPlayer.pause()
        click(video.binding!!.imagePlay)
        assertTrue(video.mPlayer.playWhenReady)
    }

    @Test
    fun fileUnhiddenBackWhereItWas() {
        val original = mediaFile("DCIM/Camera/cat.jpg", 40)
        val vaultCopy = File(hidden(original, "Camera").path!!)
        activity.open(VaultFragment())
        waitFor { albums("Photo").isNotEmpty() }
        clickItem(page("Photo").binding!!.rcvList, 0)
        val detail = activity.top<DetailAlbumVaultFragment>()
        waitFor { detail.filesAdapter.itemCount == 1 }
        clickItem(detail.binding!!.rclListAlbum, 0, R.id.iv_check)
        click(detail.binding!!.tvTitle)
        waitFor { !activity.has<DetailAlbumVaultFragment>() }
        assertEquals(40L, original.length())
        assertFalse(vaultCopy.exists())
        assertTrue(runBlocking { db.vaultFileDao().getFiles("Photo").first() }.isEmpty())
    }

    @Test
    fun fileMovedToTrashFromTheViewer() {
        hidden(mediaFile("DCIM/Camera/cat.jpg", 40), "Camera")
        val detail = openAlbum("Camera")
        clickItem(detail.binding!!.rclListAlbum, 0)
        click(activity.top<DetailFileVaultFragment>().binding!!.ivDelete)
        click(bindingOf<BottomSheetConfirmDeleteFileBinding>(activity.top<FileActionSheet>()).btnDelete)
        waitFor { !activity.has<DetailFileVaultFragment>() && detail.filesAdapter.itemCount == 0 }
        assertEquals(listOf("cat.jpg"), runBlocking { db.vaultFileDao().getDeletedFiles().first() }.map { it.nameFile })
    }
}
