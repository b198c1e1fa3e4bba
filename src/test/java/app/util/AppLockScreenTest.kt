/*
 * Robolectric tests that drive the App lock screen reached from Home. They cover locking and
 * unlocking on its two tabs, search, the permission sheet, the sensitive-apps prompt and how the
 * running lock service reacts. Each test installs fake launcher apps and sets permissions with the
 * shared helpers, then starts HomeActivity with an intent like the one the splash builds.
 * Fragments are found by their tags. Every check polls through waitUntil, which advances the main
 * looper while background work finishes in real time.
 */
package app.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.applock.fingerprint.password.locker.lockapp.R
import com.dortalor.begamob.fingerprintapplock.data.AppLockDataBase
import com.dortalor.begamob.fingerprintapplock.service.AppLockService
import com.dortalor.begamob.fingerprintapplock.ui.guideline_permission.GuidelinePermissionActivity
import com.dortalor.begamob.fingerprintapplock.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AppLockScreenTest {
    /**
     * Set anew by startHome in each test; activity and fragments read through it.
     */
    private lateinit var home: ActivityController<HomeActivity>
    private val activity get() = home.get()
    private val fragments get() = activity.supportFragmentManager

    /** Starts Home as the splash does after the password ([extra] = the App lock entries from elsewhere). */
    private fun startHome(extra: String? = null, sensitivePrompt: Boolean = false) {
        // Home sees the app as exempt from battery optimization.
        shadowOf(appCtx.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(appCtx.packageName, true)
        // Only the sensitive-apps test stores true here, and it then expects a dialog to show on
        // start.
        lockPrefs().edit().putBoolean("key_first_time_full_permission", sensitivePrompt).apply()
        // The ikn_fx extra is always added. When extra is given, it becomes a boolean extra set to
        // true, such as isFromAppLock or isFromSearchApp below.
        val intent = Intent(appCtx, HomeActivity::class.java).putExtra("ikn_fx", "ikn_vx").apply { extra?.let { putExtra(it, true) } }
        // setup() takes the activity through create, start and resume.
        home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
    }

    private fun lockPrefs() = appCtx.getSharedPreferences("AppLockerSharePreferences", Context.MODE_PRIVATE)

    private fun appLock(): AppLockFragment {
        lateinit var shown: AppLockFragment
        // Polls until a fragment tagged AppLockFragment is resumed, keeping the last one found.
        waitUntil { (fragments.findFragmentByTag("AppLockFragment") as? AppLockFragment)?.also { shown = it }?.isResumed == true }
        return shown
    }

    /** Home's App lock card. */
    private fun openAppLockFromHome(): AppLockFragment {
        startHome()
        // Home's fragment must be resumed before the cl_lock card is clicked.
        waitUntil { fragments.findFragmentByTag("HomeFragment")?.isResumed == true }
        activity.findViewById<View>(R.id.cl_lock)!!.performClick()
        return appLock()
    }

    private fun AppLockFragment.tab(position: Int): RecyclerView {
        // No smooth scroll, so the page changes in one step.
        requireView().find<ViewPager2>(R.id.view_page).setCurrentItem(position, false)
        lateinit var list: RecyclerView
        waitUntil {
            // ViewPager2's FragmentStateAdapter tags each page fragment f plus its item id, here
            // the position. The page's view is either the list itself or contains rcv_appsLocked.
            val page = childFragmentManager.findFragmentByTag("f$position")?.view
            (page as? RecyclerView ?: page?.findViewById(R.id.rcv_appsLocked))?.also { list = it } != null
        }
        return list
    }

    /** On the Locked tab: the app's row, then Unlock on the dialog it opens. */
    private fun RecyclerView.unlock(name: String) {
        // Unlike rows on the Unlocked tab, a Locked row opens a dialog first, and the test waits
        // for it to show before tapping btn_unlock.
        row(name).tap()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().find<View>(R.id.btn_unlock).tap()
    }

    @Test
    fun fromHomeTwoAppsLockedMoveToTheLockedTabAndOneUnlocked() {
        installApps("Alpha", "Beta", "Gamma")
        grantLockPermissions(usage = true, overlay = true)
        val appLock = openAppLockFromHome()

        val unlocked = appLock.tab(0)
        waitUntil { unlocked.names() == listOf("Alpha", "Beta", "Gamma") }
        unlocked.row("Alpha").tap()
        waitUntil { "Alpha" !in unlocked.names() }
        assertEquals("Locked successfully", ShadowToast.getTextOfLatestToast())
        unlocked.row("Gamma").tap()
        waitUntil { unlocked.names() == listOf("Beta") }

        val locked = appLock.tab(1)
        waitUntil { locked.names() == listOf("Alpha", "Gamma") }
        locked.unlock("Alpha")
        waitUntil { locked.names() == listOf("Gamma") }
        assertEquals("Unlocked successfully", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Alpha", "Beta"), appLock.tab(0).names().sorted())

        // The first back returns to Home. The second, 2 s later, must open the exit confirmation.
        activity.onBackPressed()
        activity.shown<HomeFragment>()
        Thread.sleep(2_000) // Home ignores a press within 2 s of the last, timed in real time
        activity.onBackPressed()
        waitUntil { fragments.findFragmentByTag("confirmExitAppDialog") != null }
    }

    @Test
    fun appLockedOrUnlockedOnTheListCountsAtOnceForTheRunningLockService() {
        installApps("Alpha", "Beta")
        grantLockPermissions(usage = true, overlay = true)
        // Static flag shared by every test in the process, set false before the service starts.
        AppLockService.isLockScreenShown = false
        val appLock = openAppLockFromHome()
        val unlocked = appLock.tab(0)
        waitUntil { unlocked.names() == listOf("Alpha", "Beta") }
        unlocked.row("Alpha").tap()
        waitUntil { unlocked.names() == listOf("Beta") }
        Robolectric.buildService(AppLockService::class.java).create() // running, its list read with Alpha locked

        unlocked.row("Beta").tap()
        waitUntil { unlocked.names().isEmpty() }
        // comesToFront idles one second so the service can see the usage event. lockScreenFor
        // drops the -suffix from the package extra.
        comesToFront("com.test.beta")
        assertEquals("com.test.beta", lockScreenFor())

        val locked = appLock.tab(1)
        waitUntil { locked.names() == listOf("Alpha", "Beta") }
        locked.unlock("Alpha")
        waitUntil { locked.names() == listOf("Beta") }
        comesToFront("com.test.alpha")
        assertNull(lockScreenFor())
    }

    @Test
    fun searchFiltersTheShownListAndLocksFromTheResults() {
        installApps("Alpha", "Beta", "Gamma")
        grantLockPermissions(usage = true, overlay = true)
        val appLock = openAppLockFromHome()
        appLock.requireView().find<View>(R.id.iv_search).performClick()
        lateinit var search: SearchAppsFragment
        waitUntil { (fragments.findFragmentByTag("SearchAppsFragment") as? SearchAppsFragment)?.also { search = it }?.isResumed == true }
        val results = search.requireView().find<RecyclerView>(R.id.rcl_searchApps)
        waitUntil { results.names().size == 3 }
        val empty = search.requireView().find<View>(R.id.tv_empty)
        assertFalse(empty.isShown)

        val query = search.requireView().find<EditText>(R.id.edt_search)
        // zzz matches nothing, so tv_empty shows. MM matches only Gamma, which contains mm, so
        // matching ignores case.
        query.setText("zzz")
        waitUntil { results.names().isEmpty() && empty.isShown }
        query.setText("MM")
        waitUntil { results.names() == listOf("Gamma") }
        results.row("Gamma").tap()
        // An empty query lists all three again, Gamma included although it is now locked.
        query.setText("")
        waitUntil { results.names() == listOf("Alpha", "Beta", "Gamma") }

        activity.onBackPressed()
        waitUntil { fragments.findFragmentByTag("SearchAppsFragment") == null }
        val locked = appLock.tab(1)
        waitUntil { locked.names() == listOf("Gamma") }
    }

    @Test
    fun missingOverlayShowsTheSheetWhoseSwitchOpensSettingsThenTheServiceIsBound() {
        installApps("Alpha")
        grantLockPermissions(usage = true, overlay = false)
        startHome(extra = "isFromAppLock")
        val appLock = appLock()
        val sheet = appLock.childFragmentManager.findFragmentByTag("PermissionBottomSheet") as PermissionBottomSheet
        waitUntil { sheet.dialog?.isShowing == true }

        sheet.requireView().find<View>(R.id.switch_overlay).performClick()
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        assertTrue(started.any { it.action == Settings.ACTION_MANAGE_OVERLAY_PERMISSION })
        assertTrue(started.any { it.component?.className == GuidelinePermissionActivity::class.java.name })

        // Granting the permission and then pausing and resuming stands for coming back from
        // Settings. The sheet must close, the service connection must be bound and
        // RELOAD_LIST_APP_LOCK must be broadcast.
        ShadowSettings.setCanDrawOverlays(true)
        home.pause().resume()
        waitUntil { sheet.dialog?.isShowing != true }
        assertTrue(ServiceConnectionHolder.connection in shadowOf(appCtx).boundServiceConnections)
        assertTrue(shadowOf(appCtx).broadcastIntents.any { it.action == "RELOAD_LIST_APP_LOCK" })
    }

    @Test
    fun withBothGrantedNoSheetShows() {
        installApps("Alpha")
        grantLockPermissions(usage = true, overlay = true)
        startHome(extra = "isFromAppLock")
        val appLock = appLock()
        appLock.tab(0).row("Alpha").tap()
        assertNull(appLock.childFragmentManager.findFragmentByTag("PermissionBottomSheet"))
    }

    @Test
    fun sensitiveAppsFoundOnTheFirstFullGrantAreLockedByLockNow() {
        installApps("Alpha", "WhatsApp", packages = mapOf("WhatsApp" to "com.whatsapp"))
        grantLockPermissions(usage = true, overlay = true)
        startHome(extra = "isFromAppLock", sensitivePrompt = true)
        val appLock = appLock()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The receiver checks the database when the reload broadcast arrives. The test fails if
        // the broadcast comes before the lock is written.
        var lockedAtReload = false // what the lock service reads when told to reload
        appCtx.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                lockedAtReload = AppLockDataBase.provider.getInstance(context).appInfoDao().getAll()
                    .any { it.packageName == "com.whatsapp" && it.isLockApp }
            }
        }, IntentFilter("RELOAD_LIST_APP_LOCK"), Context.RECEIVER_NOT_EXPORTED)
        ShadowDialog.getLatestDialog().find<View>(R.id.btnLockNow).tap()

        val locked = appLock.tab(1)
        waitUntil { locked.names() == listOf("WhatsApp") && lockedAtReload }
    }

    @Test
    fun searchEntryWithOverlayMissingAsksFirstAndLocksNothing() {
        installApps("Alpha")
        grantLockPermissions(usage = true, overlay = false)
        startHome(extra = "isFromSearchApp")
        lateinit var search: SearchAppsFragment
        waitUntil { (fragments.findFragmentByTag("SearchAppsFragment") as? SearchAppsFragment)?.also { search = it }?.isResumed == true }
        val opening = search.childFragmentManager.findFragmentByTag("PermissionBottomSheet") as PermissionBottomSheet
        waitUntil { opening.dialog?.isShowing == true }
        opening.dismiss()

        val results = search.requireView().find<RecyclerView>(R.id.rcl_searchApps)
        waitUntil { results.names() == listOf("Alpha") }
        results.row("Alpha").tap()
        waitUntil { search.childFragmentManager.findFragmentByTag("PermissionBottomSheet").let { it != null && it !== opening } }
        assertTrue(AppLockDataBase.provider.getInstance(appCtx).appInfoDao().getAll().none { it.isLockApp })
    }
}
