/*
 * Runs a ticker on the main thread that reads recent usage events and finds the app resumed last.
 * When that app differs from the previous one, it decides whether to start OverlayViewPassActivity
 * over it. The decision draws on the locked packages from appInfoDao, the last-unlocked package in
 * shared preferences and the static isLockScreenShown flag. onCreate must run first: it sets up
 * windowManager, appInfoDao and the storage, registers both receivers and publishes the service in
 * ServiceConnectionHolder, which onDestroy clears again.
 */
package com.dortalor.begamob.fingerprintapplock.service

import android.app.Service
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.util.AppInfoDao
import app.util.AppLockEntityHandler
import app.util.CommonStorage
import app.util.NotificationHelper
import app.util.ServiceConnectionHolder
import app.util.tickerFlow
import com.applock.fingerprint.password.locker.lockapp.R
import com.dortalor.begamob.fingerprintapplock.AppLockApplication
import com.dortalor.begamob.fingerprintapplock.base.customView.LockNewAppOverlay
import com.dortalor.begamob.fingerprintapplock.data.AppLockDataBase
import com.dortalor.begamob.fingerprintapplock.service.receiver.LockRestartServiceReceiver
import com.dortalor.begamob.fingerprintapplock.service.receiver.PackageInstallReceiver
import com.dortalor.begamob.fingerprintapplock.ui.overlay.OverlayViewPassActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The lock engine: runs in the foreground, watches which app comes to the front through the usage
 * events and puts the lock screen over a locked one; offers newly installed apps for locking.
 */
class AppLockService : Service() {
    /**
     * The Main dispatcher means checkForegroundApp, including its table read, runs on the main
     * thread; SupervisorJob keeps one failed child from cancelling the others.
     */
    val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    lateinit var windowManager: WindowManager
    lateinit var lockAppsRepository: CommonStorage
    private lateinit var appInfoDao: AppInfoDao
    @JvmField
    var isForeground = false
    /**
     * Package names whose rows have isLockApp set; each reload replaces the whole set.
     */
    private var lockedPackages = emptySet<String>()
    /**
     * The package last seen in front; a lock decision is made only when it changes.
     */
    private var foregroundPackage: String? = null
    private val packageInstallReceiver = PackageInstallReceiver()
    private val reloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = reloadLockedApps()
    }

    /**
     * Built on first use, under the app theme; its close action removes it from the window
     * manager.
     */
    private val overlayLazy = lazy {
        LockNewAppOverlay(ContextThemeWrapper(this, R.style.AppTheme), null, 0).apply {
            onCheckLockComplete = AppLockEntityHandler(this@AppLockService)
            onClickClose = { windowManager.removeViewImmediate(this) }
        }
    }
    /**
     * Reading this builds the overlay, so onDestroy checks overlayLazy instead to avoid building
     * one just to remove it.
     */
    val lockNewAppOverlay: LockNewAppOverlay by overlayLazy

    inner class LocalBinder : Binder() {
        val service: AppLockService get() = this@AppLockService
    }

    override fun onBind(intent: Intent?): IBinder = LocalBinder()

    override fun onCreate() {
        super.onCreate()
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        appInfoDao = AppLockDataBase.provider.getInstance(this).appInfoDao()
        lockAppsRepository = CommonStorage(this, appInfoDao)
        ServiceConnectionHolder.service = this
        // Fills the locked set before the ticker's first check.
        reloadLockedApps()
        ContextCompat.registerReceiver(
            this, reloadReceiver, IntentFilter("RELOAD_LIST_APP_LOCK"), ContextCompat.RECEIVER_NOT_EXPORTED
        )
        val packageFilter = IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_ADDED)
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            addDataScheme("package")
        }
        ContextCompat.registerReceiver(this, packageInstallReceiver, packageFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        // bound only by the screens, it starts itself so that it outlives them
        ContextCompat.startForegroundService(this, Intent(this, AppLockService::class.java).setAction("foreground"))
        // Each value from tickerFlow(0L, 300L) runs checkForegroundApp; collection stops when
        // onDestroy cancels serviceScope.
        serviceScope.launch { tickerFlow(0L, 300L).collect { checkForegroundApp() } }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        setupService()
        // With START_STICKY the system may recreate the service after killing it, and
        // onStartCommand then gets a null intent, which setupService does not read.
        return START_STICKY
    }

    fun setupService() {
        // startForeground has to follow the startForegroundService call in onCreate, or the system
        // treats the service as failing to enter the foreground.
        startForeground(NotificationHelper.SERVICE_NOTIFICATION_ID, NotificationHelper(this).serviceNotification())
        isForeground = true
    }

    fun reloadLockedApps() {
        // Reads the whole table on the calling thread, keeping only rows with isLockApp true.
        lockedPackages = appInfoDao.getAll().filter { it.isLockApp }.map { it.packageName }.toSet()
    }

    private fun checkForegroundApp() {
        val usageStats = getSystemService(USAGE_STATS_SERVICE) as UsageStatsManager
        val now = System.currentTimeMillis()
        // the last app resumed lately: a window rather than "since the last look", as events are written late
        val events = usageStats.queryEvents(now - 10_000L, now + 1)
        val event = UsageEvents.Event()
        var foreground: String? = null
        while (events.hasNextEvent()) {
            events.getNextEvent(event)
            // The last ACTIVITY_RESUMED event wins, and other event types are skipped. Example: if
            // A and then B resumed within the ten seconds, foreground is B.
            if (event.eventType == UsageEvents.Event.ACTIVITY_RESUMED) foreground = event.packageName
        }
        // Null means nothing resumed in the window, so the previous app stays current. A tick that
        // sees B again after B does nothing.
        if (foreground != null && foreground != foregroundPackage) {
            foregroundPackage = foreground
            onAppForeground(foreground)
        }
    }

    private fun onAppForeground(packageName: String) {
        val sharePref = AppLockApplication.sharePref
        val lastUnlocked = sharePref.sharedPreferences.getString("key_last_app_info_locked", null)
        // This app itself and the app unlocked last are never locked here, so the unlocked app
        // stays usable until another app comes forward.
        if (packageName == this.packageName || packageName == lastUnlocked) return
        // the app unlocked last has left the front: it locks again next time
        if (lastUnlocked != null) sharePref.saveLastUnlockedApp(null)
        reloadLockedApps() // judged on the table as it is now, so a lock or unlock counts at once
        // When that option is on, the app that handles the delete intent for this app's own
        // package is treated as locked; if resolveActivity returns null, isUninstaller is false.
        val isUninstaller = sharePref.sharedPreferences.getBoolean("key_lock_unistall_application", false) &&
            packageName == packageManager.resolveActivity(Intent(Intent.ACTION_DELETE, Uri.fromParts("package", this.packageName, null)), 0)?.activityInfo?.packageName
        // isLockScreenShown prevents a second lock screen from starting while one is already up.
        if ((packageName in lockedPackages || isUninstaller) && !isLockScreenShown) {
            // Stores the uninstaller's package under its own key before the lock screen starts.
            if (isUninstaller) sharePref.sharedPreferences.edit().putString("key_last_unistall_package", packageName).apply()
            // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a Service. The extra
            // joins the package and the current time, as in a.b-1234, so each launch carries a
            // distinct value.
            startActivity(
                Intent(this, OverlayViewPassActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("KEY_LOCK_PACKAGE_NAME", "$packageName-${System.currentTimeMillis()}")
            )
        }
    }

    /** Offers a newly installed app for locking, when "lock new app" is on. */
    fun showLockNewApp(packageName: String) {
        if (!AppLockApplication.sharePref.isLockNewApp) return
        // The package name is set before the attached check, so a second install while the overlay
        // is up shows the newer app in the same view.
        lockNewAppOverlay.setPackageName(packageName)
        if (lockNewAppOverlay.parent != null) return
        // Android O and later require TYPE_APPLICATION_OVERLAY for such windows; older versions
        // use TYPE_PHONE.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE
        }
        // FLAG_NOT_TOUCH_MODAL lets touches outside this top strip reach the windows below.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, type,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSLUCENT
        )
        params.gravity = Gravity.TOP
        windowManager.addView(lockNewAppOverlay, params)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Sends an explicit broadcast with type lockservice to LockRestartServiceReceiver when the
        // app's task is removed.
        sendBroadcast(Intent(this, LockRestartServiceReceiver::class.java).putExtra("type", "lockservice"))
    }

    override fun onDestroy() {
        serviceScope.cancel()
        unregisterReceiver(reloadReceiver)
        unregisterReceiver(packageInstallReceiver)
        // A non-null parent means the overlay is still attached; the isInitialized check comes
        // first so reading lockNewAppOverlay never builds it here.
        if (overlayLazy.isInitialized() && lockNewAppOverlay.parent != null) {
            windowManager.removeViewImmediate(lockNewAppOverlay)
        }
        isForeground = false
        // Clears the reference set in onCreate so no holder keeps a destroyed service.
        ServiceConnectionHolder.service = null
        super.onDestroy()
    }

    companion object {
        /** True while the lock screen is up, so that it is not started twice. */
        var isLockScreenShown = false
    }
}
