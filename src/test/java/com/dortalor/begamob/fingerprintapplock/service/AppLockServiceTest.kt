/*
 * Runs AppLockService under Robolectric against the app's database and shared preferences. The
 * tests check when the lock screen comes up for the app in front, what the prevent-uninstall
 * setting changes, how install and removal broadcasts change the stored apps, and that boot starts
 * the service again in the foreground. reset empties every table and clears
 * AppLockService.isLockScreenShown before each test, so no locked app or shown lock screen carries
 * over from the test before.
 */
package com.dortalor.begamob.fingerprintapplock.service

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import app.util.comesToFront
import app.util.lockScreenFor
import com.dortalor.begamob.fingerprintapplock.AppLockApplication
import com.dortalor.begamob.fingerprintapplock.base.customView.LockNewAppOverlay
import com.dortalor.begamob.fingerprintapplock.data.AppLockDataBase
import com.dortalor.begamob.fingerprintapplock.model.app_lock.AppLockEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppLockServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The tests insert rows through this DAO and expect the service to act on them.
     */
    private val apps = AppLockDataBase.provider.getInstance(app).appInfoDao()

    @Before
    fun reset() {
        AppLockDataBase.provider.getInstance(app).clearAllTables()
        // The flag is read through the class rather than through a service instance, so it
        // outlives each test's service and has to be reset by hand.
        AppLockService.isLockScreenShown = false
    }

    @Test
    fun lockedAppInFrontBringsTheLockScreenAndAnotherDoesNot() {
        // The third argument is the lock flag this test depends on: true for the app that must be
        // locked and false for the one that must not.
        apps.insert(AppLockEntity("com.locked.app", "Locked", true))
        apps.insert(AppLockEntity("com.free.app", "Free", false))
        Robolectric.buildService(AppLockService::class.java).create()
        // The free app is brought to front first, so the later assertion shows that the lock flag,
        // and not just any app coming to front, brings the lock screen.
        comesToFront("com.free.app")
        assertNull(lockScreenFor())
        comesToFront("com.locked.app")
        assertEquals("com.locked.app", lockScreenFor())
    }

    @Test
    fun uninstallerInFrontBringsTheLockScreenOnlyWithPreventUninstallOn() {
        val uninstaller = ComponentName("com.android.packageinstaller", "com.android.packageinstaller.UninstallerActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(uninstaller)
        // The activity is registered for ACTION_DELETE with package URIs, so the package manager
        // resolves an uninstall request to it.
        shadowOf(app.packageManager).addIntentFilterForActivity(uninstaller, IntentFilter(Intent.ACTION_DELETE).apply { addDataScheme("package") })
        val prefs = AppLockApplication.sharePref.sharedPreferences
        Robolectric.buildService(AppLockService::class.java).create()
        comesToFront(uninstaller.packageName)
        // While prevent-uninstall is still off, the uninstaller in front must not bring the lock
        // screen.
        assertNull(lockScreenFor())
        prefs.edit().putBoolean("key_lock_unistall_application", true).apply()
        // Another app comes to front in between, so the next call is a new switch to the
        // uninstaller rather than the same app staying in front.
        comesToFront("com.free.app")
        comesToFront(uninstaller.packageName)
        assertEquals(uninstaller.packageName, lockScreenFor())
        // Besides showing the lock screen, the service must record the uninstaller's package under
        // key_last_unistall_package.
        assertEquals(uninstaller.packageName, prefs.getString("key_last_unistall_package", null))
    }

    @Test
    fun newlyInstalledAppIsOfferedAndLocked() {
        val service = Robolectric.buildService(AppLockService::class.java).create().get()
        // The package is installed before the broadcast, so the package manager already knows it
        // when PACKAGE_ADDED arrives.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.new.app"
            applicationInfo = ApplicationInfo().apply { packageName = "com.new.app"; name = "New" }
        })
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.new.app")))
        // Robolectric delivers the broadcast on the main looper, so idling it runs the receiver
        // before the overlay is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val windows = Shadow.extract<ShadowWindowManagerImpl>(service.windowManager)
        // single() fails if no LockNewAppOverlay was added, or if more than one was.
        val overlay = windows.views.filterIsInstance<LockNewAppOverlay>().single()
        // Advancing the clock by one second runs any tasks delayed by up to that long before the
        // button is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        overlay.binding.btnLockApp.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(apps.getAll().single { it.packageName == "com.new.app" }.isLockApp)
        // One click must do two things: store the app as locked, and remove this overlay instance
        // (compared by identity) from the window manager.
        assertTrue(windows.views.none { it === service.lockNewAppOverlay })
        comesToFront("com.new.app")
        assertEquals("com.new.app", lockScreenFor())
    }

    @Test
    fun updatedAppKeepsItsLockAndRemovedOneLosesIt() {
        apps.insert(AppLockEntity("com.locked.app", "Locked", true))
        Robolectric.buildService(AppLockService::class.java).create()
        val removed = Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.locked.app"))
        // Intent(removed) makes a copy, so only the copy carries EXTRA_REPLACING=true, which marks
        // an update; the row must survive it.
        app.sendBroadcast(Intent(removed).putExtra(Intent.EXTRA_REPLACING, true))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, apps.getAll().size)
        // The same intent without EXTRA_REPLACING counts as an uninstall and must delete the row.
        app.sendBroadcast(removed)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(apps.getAll().isEmpty())
    }

    @Test
    fun afterBootTheServiceRunsAgainInTheForeground() {
        // keyIsLockApps is turned on before the boot broadcast; the test covers only that case.
        AppLockApplication.sharePref.sharedPreferences.edit().putBoolean("keyIsLockApps", true).apply()
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedService
        assertEquals(AppLockService::class.java.name, started.component?.className)
        // The service is built from the intent the boot receiver started it with, then started
        // with flags 0 and start id 1, so startCommand sees that same intent.
        val service = Robolectric.buildService(AppLockService::class.java, started).create().startCommand(0, 1).get()
        assertTrue(service.isForeground)
        assertNotNull(shadowOf(service).lastForegroundNotification)
    }
}
