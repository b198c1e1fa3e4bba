package app.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.applock.fingerprint.password.locker.lockapp.R
import com.dortalor.begamob.fingerprintapplock.ui.home.HomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AppListsTest {
    private val activity = Robolectric.buildActivity(ScreenHostActivity::class.java).setup().get()

    private fun show(page: Fragment): RecyclerView {
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, page).commitNow()
        return page.requireView() as? RecyclerView ?: page.requireView().findViewById<RecyclerView>(R.id.rcv_appsLocked)!!
    }

    @Test
    fun twoAppsLockedFromTheUnlockedPageThenOneUnlocked() {
        installApps("Alpha", "Beta", "Gamma")
        grantLockPermissions(usage = true, overlay = true)
        ViewModelProvider(activity)[HomeViewModel::class.java].checkInitListApp()

        var flown = 0
        val unlocked = show(ListUnlockedAppsFragment().apply { onItemLocked = { flown++ } })
        waitUntil { unlocked.names().size == 3 }
        unlocked.row("Alpha").tap()
        waitUntil { "Alpha" !in unlocked.names() }
        unlocked.row("Gamma").tap()
        waitUntil { unlocked.names() == listOf("Beta") }
        assertEquals(2, flown)

        val locked = show(LockAppsPage())
        waitUntil { locked.names() == listOf("Alpha", "Gamma") }
        locked.row("Alpha").tap()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_unlock)!!.tap()
        waitUntil { locked.names() == listOf("Gamma") }

        val again = show(ListUnlockedAppsFragment())
        waitUntil { again.names().sorted() == listOf("Alpha", "Beta") }
    }
}
