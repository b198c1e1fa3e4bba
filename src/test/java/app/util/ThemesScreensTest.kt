/*
 * Exercises the themes screens against a catalogue server that serves the files under
 * stubs/catalogue. Each test gets its own server, which is stopped afterwards. startApp launches
 * Home and points the app's catalogue URL at that server, and openThemes then opens the themes tab
 * through Home's card. The tests check the category and background lists, the sea background
 * applied and then seen on the lock screen and in the downloaded tab, the lock screen's theme
 * shortcut, a background with no image, and the tab's state while the server is down.
 */
package app.util

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.applock.fingerprint.password.locker.lockapp.R
import com.dortalor.begamob.fingerprintapplock.AppLockApplication
import com.dortalor.begamob.fingerprintapplock.stub.CatalogueServer
import com.dortalor.begamob.fingerprintapplock.ui.home.HomeActivity
import com.dortalor.begamob.fingerprintapplock.ui.home.themes.ThemeViewModel
import com.dortalor.begamob.fingerprintapplock.ui.model.BackgroundListItem
import java.io.File
import kotlinx.coroutines.job
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ThemesScreensTest {
    private val data = File("stubs/catalogue")
    /**
     * Started as the test instance is built, so each test method gets a fresh server with its own
     * URL.
     */
    private val server = CatalogueServer(data).start()

    @After fun stopServer() = server.stop()

    // From the app's start, pointed at the catalogue server; then Home's themes card
    private fun startApp() = launchHome().also { AppLockApplication.sharePref.catalogueUrl = server.url }
    private fun openThemes() = startApp().open<ThemesTabFragment>(R.id.cl_themes)

    /**
     * Each entry is cast to Item, so any other kind of list entry throws rather than being
     * skipped.
     */
    private fun BackgroundAdapter.items() = currentList.map { (it as BackgroundListItem.Item).item }
    private fun ThemesTabFragment.ids() = (binding!!.backgroundList.adapter as BackgroundAdapter).items().map { it.backgroundId }

    // The first category's second background (sea.png): its detail's Done, then the tab's "downloaded" dialog
    private fun applySea(tab: ThemesTabFragment) {
        // The first category must have loaded with its two backgrounds before row 1, the sea
        // background, is tapped.
        waitUntil { tab.ids() == listOf(11, 12) }
        tab.binding!!.backgroundList.holderAt(1).itemView.tap()
        tab.requireActivity().shown<ThemeDetailFragment>().binding!!.btnDone.tap()
        // The success dialog is awaited so the background is stored before the caller moves on.
        waitUntil { tab.childFragmentManager.fragments.any { it is SuccessMessageDialog } }
    }

    @Test
    fun themesTabListsTheServersCategoriesAndEachCategorysBackgrounds() {
        val tab = openThemes()
        // Two categories are listed, and the first one is selected with its two backgrounds.
        waitUntil { tab.binding!!.categoryList.adapter!!.itemCount == 2 && tab.ids() == listOf(11, 12) }
        tab.binding!!.categoryList.holderAt(1).itemView.tap()
        // Tapping the second category swaps the background list for that category's only
        // background.
        waitUntil { tab.ids() == listOf(21) }
    }

    @Test
    fun appliedBackgroundShowsOnTheLockScreen() {
        applySea(openThemes())
        val lock = startLockScreen()
        waitUntil { lock.binding.backgroundView.drawable is BitmapDrawable }
        // Once applied, the lock screen's background url holds a local file path. Its bytes must
        // equal the catalogue's sea.png, so the image was stored unchanged.
        assertArrayEquals(File(data, "assets/sea.png").readBytes(), File(lock.viewModel.background.value!!.url!!).readBytes())
    }

    @Test
    fun appliedBackgroundListedTickedInTheDownloadedTab() {
        val tab = openThemes().also { applySea(it) }
        tab.binding!!.titleBinding.ivRightIcon.tap()
        val downloaded = tab.requireActivity().shown<DownloadedThemeFragment>().adapter
        // Only the applied background is ticked, and it is listed after the default one.
        waitUntil { downloaded.items().map { it.backgroundId to it.isSelected } == listOf(0 to false, 12 to true) } // 0: the splash's default
    }

    @Test
    fun lockScreensThemeButtonOpensTheThemesTabWhoseBackClosesIt() {
        startApp()
        val lock = startLockScreen().also { it.binding.themeImage.tap() }
        // The theme button starts an activity without running it. The shadow hands back that
        // intent, which is built into a HomeActivity here to see which screen it opens.
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(lock).nextStartedActivity).setup().get()
        home.shown<ThemesTabFragment>().binding!!.titleBinding.ivBack.tap()
        // Back on the tab opened this way finishes the whole activity.
        assertTrue(home.isFinishing)
    }

    @Test
    fun doneOnABackgroundWithoutAnImageAddressTellsTheDownloadFailed() {
        // A separate catalogue in the cache with the same categories and a single background whose
        // image is null.
        val blank = File(appCtx.cacheDir, "catalogue").apply { mkdirs() }
        File(data, "categories.json").copyTo(File(blank, "categories.json"))
        File(blank, "backgrounds.json").writeText(
            "[{\"id\": 31, \"category_id\": {\"id\": 1, \"title\": \"Nature\"}, \"background_id\": {\"id\": 301, \"image\": null}}]"
        )
        val own = CatalogueServer(blank).start()
        val tab = launchHome().also { AppLockApplication.sharePref.catalogueUrl = own.url }.open<ThemesTabFragment>(R.id.cl_themes)
        waitUntil { tab.ids() == listOf(31) }
        tab.binding!!.backgroundList.holderAt(0).itemView.tap()
        tab.requireActivity().shown<ThemeDetailFragment>().binding!!.btnDone.tap()
        waitUntil { ShadowToast.getTextOfLatestToast() == appCtx.getString(R.string.download_failed) }
        // This server is stopped here, while the shared one is stopped in stopServer.
        own.stop()
    }

    @Test
    fun themesTabWithTheServerStoppedShowsItsErrorState() {
        server.stop()
        val tab = openThemes()
        // The view model scope's Job has one child for each coroutine still running, so no
        // children means the catalogue request has ended.
        val requests = ViewModelProvider(tab)[ThemeViewModel::class.java].viewModelScope.coroutineContext.job
        waitUntil { requests.children.none() } // the catalogue request has failed
        shadowOf(Looper.getMainLooper()).idle() // and the screen took its last state
        // With no response, the spinner is hidden and both lists stay empty.
        tab.binding!!.run { assertEquals(listOf(View.GONE, 0, 0), listOf(progressBar.visibility, categoryList.adapter!!.itemCount, backgroundList.adapter!!.itemCount)) }
    }
}
