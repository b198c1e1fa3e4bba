package app.util

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.applock.fingerprint.password.locker.lockapp.R
import com.dortalor.begamob.fingerprintapplock.AppLockApplication
import com.dortalor.begamob.fingerprintapplock.data.AppLockDataBase
import com.dortalor.begamob.fingerprintapplock.stub.CatalogueServer
import com.dortalor.begamob.fingerprintapplock.ui.home.themes.ThemeViewModel
import com.dortalor.begamob.fingerprintapplock.ui.model.BackgroundListItem
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ThemesScreensTest {
    private val data = File("stubs/catalogue")
    private val server = CatalogueServer(data).start()

    @Before
    fun pointTheAppAtTheServer() {
        AppLockApplication.sharePref.catalogueUrl = server.url
    }

    @After
    fun stopServer() = server.stop()

    private fun ThemesTabFragment.shown(list: RecyclerView) = list.adapter!!.itemCount

    private fun RecyclerView.tap(position: Int) =
        holderAt(position).itemView.performClick()

    private fun backgroundIds(list: RecyclerView) =
        (list.adapter as BackgroundAdapter).currentList.map { (it as BackgroundListItem.Item).item.backgroundId }

    @Test
    fun themesTabListsTheServersCategoriesAndTheChosenCategorysBackgrounds() {
        val tab = ThemesTabFragment()
        host(tab)
        val binding = tab.binding!!
        waitUntil { tab.shown(binding.categoryList) == 2 && tab.shown(binding.backgroundList) == 2 }
        assertEquals(listOf(11, 12), backgroundIds(binding.backgroundList))
        assertTrue((binding.backgroundList.adapter as BackgroundAdapter).currentList
            .all { (it as BackgroundListItem.Item).item.url.startsWith(server.url + "assets/") })

        binding.categoryList.tap(1)
        waitUntil { backgroundIds(binding.backgroundList) == listOf(21) }
    }

    @Test
    fun backgroundDownloadedAppliedForTheLockScreenAndListedAsDownloaded() {
        val tab = ThemesTabFragment()
        val activity = host(tab)
        waitUntil { tab.shown(tab.binding!!.backgroundList) == 2 }
        tab.binding!!.backgroundList.tap(1)
        waitUntil { activity.supportFragmentManager.fragments.any { it is ThemeDetailFragment && it.isResumed } }
        activity.top<ThemeDetailFragment>().binding!!.btnDone.performClick()
        waitUntil { tab.childFragmentManager.fragments.any { it is DialogHelper } }
        assertFalse(activity.supportFragmentManager.fragments.any { it is ThemeDetailFragment })

        // What the lock screens read: the chosen id and its row, whose file holds the served image
        val sharePref = AppLockApplication.sharePref
        assertEquals(12, sharePref.getBackgroundId())
        val themes = ThemeRepository(AppLockDataBase.provider.getInstance(RuntimeEnvironment.getApplication()))
        val applied = runBlocking { themes.getBackgroundFlow(sharePref.getBackgroundId()).first() }
        assertArrayEquals(File(data, "assets/sea.png").readBytes(), File(applied.url!!).readBytes())
        waitUntil { (tab.binding!!.backgroundList.adapter as BackgroundAdapter).currentList
            .any { it is BackgroundListItem.Item && it.item.backgroundId == 12 && it.item.isSelected } }

        tab.binding!!.titleBinding.ivRightIcon.performClick()
        waitUntil { activity.supportFragmentManager.fragments.any { it is DownloadedThemeFragment && it.isResumed } }
        val downloaded = activity.top<DownloadedThemeFragment>()
        waitUntil { downloaded.adapter.currentList.any { it is BackgroundListItem.Item && it.item.backgroundId == 12 && it.item.isSelected } }
    }

    @Test
    fun themesTabWithTheServerStoppedShowsItsErrorState() {
        server.stop()
        val tab = ThemesTabFragment()
        host(tab)
        val requests = ViewModelProvider(tab)[ThemeViewModel::class.java].viewModelScope.coroutineContext.job
        waitUntil { requests.children.none() }
        assertEquals(View.GONE, tab.binding!!.progressBar.visibility)
        assertEquals(0, tab.shown(tab.binding!!.categoryList))
        assertEquals(0, tab.shown(tab.binding!!.backgroundList))
    }
}
