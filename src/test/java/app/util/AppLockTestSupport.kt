package app.util

import android.Manifest
import android.app.AppOpsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dortalor.begamob.fingerprintapplock.AppLockApplication
import com.dortalor.begamob.fingerprintapplock.model.passcode.PasscodeEntity
import com.dortalor.begamob.fingerprintapplock.ui.home.HomeActivity
import com.dortalor.begamob.fingerprintapplock.ui.overlay.OverlayViewPassActivity
import org.junit.Assert.assertEquals
import com.dortalor.begamob.fingerprintapplock.ui.splash.SplashActivity
import org.robolectric.Robolectric
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.applock.fingerprint.password.locker.lockapp.R
import com.dortalor.begamob.fingerprintapplock.data.AppLockDataBase
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowUsageStatsManager.EventBuilder

/**
 * The Application of the test now running.
 */
val appCtx get() = RuntimeEnvironment.getApplication()

/** Installs launcher apps labelled by [labels] (package com.test.<label> unless [packages] names it); clears the lock table. */
fun installApps(vararg labels: String, packages: Map<String, String> = emptyMap()) {
    // Each test starts from an empty lock table.
    AppLockDataBase.provider.getInstance(appCtx).clearAllTables()
    val pm = shadowOf(appCtx.packageManager)
    for (label in labels) {
        // "Alpha" becomes com.test.alpha.
        val pkg = packages[label] ?: "com.test.${label.lowercase()}"
        val appInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        val main = ComponentName(pkg, "$pkg.Main")
        pm.installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = appInfo })
        pm.addActivityIfNotPresent(main)
        // A MAIN/LAUNCHER filter lists the app as launchable.
        pm.addIntentFilterForActivity(
            main,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) }
        )
    }
}

/** [packageName] comes to the front, as the phone's usage events tell the lock service. */
fun comesToFront(packageName: String) {
    // Timestamped now, so it is the newest resume event.
    shadowOf(appCtx.getSystemService(UsageStatsManager::class.java)).addEvent(
        EventBuilder.buildEvent().setPackage(packageName).setTimeStamp(System.currentTimeMillis())
            .setEventType(UsageEvents.Event.ACTIVITY_RESUMED).build()
    )
    // One second of looper time for the service's posted work to see the event.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}

/** The package that the activity started last is the lock screen over, if it is the lock screen. */
fun lockScreenFor(): String? = generateSequence { shadowOf(appCtx).nextStartedActivity }.lastOrNull()
    ?.takeIf { it.component?.className == OverlayViewPassActivity::class.java.name }
    ?.getStringExtra("KEY_LOCK_PACKAGE_NAME")?.substringBefore("-")

/** Usage access and overlay as given; notifications always allowed. */
fun grantLockPermissions(usage: Boolean, overlay: Boolean) {
    shadowOf(appCtx).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    ShadowSettings.setCanDrawOverlays(overlay)
    shadowOf(appCtx.getSystemService(AppOpsManager::class.java)).setMode(
        AppOpsManager.OPSTR_GET_USAGE_STATS, appCtx.applicationInfo.uid, appCtx.packageName,
        if (usage) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_IGNORED
    )
}

/**
 * Covers only rows laid out as children, not the whole adapter; rows without an app name are
 * skipped.
 */
fun RecyclerView.names(): List<String> =
    (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(R.id.tv_app_name)?.text?.toString() }

/**
 * Throws NoSuchElementException when no shown row has that name.
 */
fun RecyclerView.row(name: String): View =
    (0 until childCount).map { getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_app_name)?.text == name }

/** A tap after the click helper's 500 ms guard has passed. */
fun View.tap() {
    // 100 ms more than the guard.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    performClick()
}

/** A finger's touch at ([x], [y]) on this view's window, as the window lies after the click guard's 500 ms, and what it does. */
fun View.touchAt(x: Float, y: Float) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    val t = SystemClock.uptimeMillis()
    rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
    // Released 50 ms after the press, well under the long-press timeout, so it counts as a tap.
    rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    shadowOf(Looper.getMainLooper()).idle() // the click it makes is posted
}

/** A finger's touch at the middle of the place where this view lies. */
fun View.touch() {
    shadowOf(Looper.getMainLooper()).idle()
    // Window coordinates, matching dispatch through rootView.
    val at = IntArray(2).also { getLocationInWindow(it) }
    touchAt(at[0] + width / 2f, at[1] + height / 2f)
}

/**
 * Throws at the lookup when the view is absent.
 */
fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

fun <T : View> android.app.Dialog.find(id: Int): T = findViewById<T>(id)!!

/**
 * The app from its launcher on a later run: the tables emptied, PIN 1234 set, the splash, the PIN typed on its check,
 * then the Home that the splash starts, its Home screen shown.
 */
fun launchHome(): HomeActivity {
    val database = AppLockDataBase.provider.getInstance(appCtx)
    database.clearAllTables() // the database object outlives each test's Application
    // Four-digit PIN, matching the 1234 saved below.
    AppLockApplication.sharePref.passwordType = "PassCode4Digit"
    // commit writes at once, so the splash reads onboarding as done.
    AppLockApplication.sharePref.sharedPreferences.edit().putBoolean("key_onboard_passed", true).commit()
    PasscodeRepository(database).savePasscode(PasscodeEntity(0, "1234", null))
    shadowOf(appCtx).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    return unlockFromLauncher("1234")
}

/** Starts the launcher's splash, types [pin] on its password check and builds the Home that it starts. */
fun unlockFromLauncher(pin: String): HomeActivity {
    AppLockApplication.appState.isHomeOpened = false // process-wide, as on a phone: a new process per start here
    val launched = Robolectric.buildActivity(SplashActivity::class.java).setup()
    val splash = launched.get()
    splash.shown<ValidatePasswordFragment>().requireView().typePin(pin)
    val next = splash.startedHome()
    if (splash.isFinishing) launched.pause().stop().destroy() // as the system does: its check stops watching the password
    // Returns once Home's Home screen is resumed.
    return Robolectric.buildActivity(HomeActivity::class.java, next).setup().get().also { it.shown<HomeFragment>() }
}

/** Waits for the intent the splash starts, which must open Home. */
fun SplashActivity.startedHome(): Intent {
    lateinit var next: Intent
    // Takes the first started activity; it must be Home.
    waitUntil { shadowOf(this).nextStartedActivity?.also { next = it } != null }
    assertEquals(HomeActivity::class.java.name, next.component?.className)
    return next
}

/** The lock screen as the lock service starts it, over the app whose package it is given. */
fun startLockScreen(): OverlayViewPassActivity = Robolectric.buildActivity(OverlayViewPassActivity::class.java,
    Intent(appCtx, OverlayViewPassActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .putExtra("KEY_LOCK_PACKAGE_NAME", "com.locked.app-42")).setup().get()

/** Taps the digits of [pin] on the PIN pad inside this view. */
fun View.typePin(pin: String) = pin.forEach { find<View>(digitIds[it - '0']).performClick() }

/** Taps the view [id] on the screen shown and waits for the screen [T] that it opens. */
inline fun <reified T : Fragment> FragmentActivity.open(id: Int): T {
    findViewById<View>(id)!!.tap()
    return shown()
}

/** Waits until the newest fragment of type [T] of this activity is resumed. */
inline fun <reified T : Fragment> FragmentActivity.shown(): T {
    // Only the newest fragment of type [T] must be resumed.
    waitUntil { supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()?.isResumed == true }
    return top()
}

inline fun <reified T : Fragment> FragmentActivity.top(): T =
    supportFragmentManager.fragments.filterIsInstance<T>().last()

// Runs the main looper, its clock 100 ms a step, until the condition holds (IO threads run in real time)
fun waitUntil(condition: () -> Boolean) {
    // Deadline in real time; each step sleeps at least 20 ms, so at most about 500 steps, up to 50
    // s of looper time.
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not met in 10 s" }
        // Gives IO threads real time to progress.
        Thread.sleep(20)
    }
}

/**
 * Clicks at once, without tap()'s wait for the click guard.
 */
fun View.tap(id: Int) = findViewById<View>(id)!!.performClick()

fun RecyclerView.holderAt(position: Int): RecyclerView.ViewHolder {
    scrollToPosition(position)
    // The holder exists only after the looper runs the layout pass.
    waitUntil { findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!
}

/**
 * Index equals the digit.
 */
val digitIds = listOf(R.id.number0, R.id.number1, R.id.number2, R.id.number3, R.id.number4,
    R.id.number5, R.id.number6, R.id.number7, R.id.number8, R.id.number9)
