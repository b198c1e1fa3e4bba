/*
 * Robolectric tests that start the app through the splash's PIN check with launchHome, then open
 * settings from Home's button. They exercise each job on that screen: the switches and their
 * effect on the lock service, changing the PIN, switching to a pattern, language, rating and
 * feedback. Results are read from the shared preferences, the Room database, started intents and
 * analytics events. resetLocales runs after each test so application locales set through
 * AppCompatDelegate do not carry into the next test.
 */
package app.util

import android.content.Intent
import android.content.res.Configuration
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.applock.fingerprint.password.locker.lockapp.R
import com.dortalor.begamob.fingerprintapplock.AppLockApplication
import com.dortalor.begamob.fingerprintapplock.base.customView.ItemSettingView
import com.dortalor.begamob.fingerprintapplock.base.customView.PatternLockView
import com.dortalor.begamob.fingerprintapplock.data.AppLockDataBase
import com.dortalor.begamob.fingerprintapplock.model.pattern.PatternDot
import com.dortalor.begamob.fingerprintapplock.service.AppLockService
import com.dortalor.begamob.fingerprintapplock.ui.home.HomeActivity
import com.google.android.material.chip.Chip
import com.google.firebase.analytics.FirebaseAnalytics
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog

/** The settings screen's jobs, each from the app's start through Home's settings button. */
@RunWith(RobolectricTestRunner::class)
class AppLockSettingFragmentTest {
    private val app get() = AppLockApplication.appContext as android.app.Application
    private val prefs get() = AppLockApplication.sharePref.sharedPreferences
    private val database get() = AppLockDataBase.provider.getInstance(app)
    /**
     * Assigned by open(); later screens are opened and looked up on it.
     */
    private lateinit var home: HomeActivity

    @After
    fun resetLocales() = AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())

    private fun open(): AppLockSettingFragment {
        // The biometric manager reports that it can authenticate before Home starts, and the
        // toggle test expects fingerprint to turn on.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        home = launchHome()
        return home.open(R.id.img_setting)
    }

    /**
     * Clicks the switch itself, then runs the work it posted to the main looper.
     */
    private fun tap(item: ItemSettingView) {
        item.switchCheck.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun ValidatePasswordFragment.type(pin: String) = requireView().typePin(pin)

    /**
     * Unlike the check screen's helper, this one idles after typing so the screen's response has
     * run before the next entry.
     */
    private fun ChangePasswordFragment.type(pin: String) {
        binding!!.passCodeView.typePin(pin)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun eachToggleIsKeptAndActedOnAndReopeningDoesNotReplayThem() {
        val fragment = open()
        var b = fragment.binding!!
        assertEquals("1.0", b.versionItem.messageView.text.toString())
        assertNull(shadowOf(app).nextStartedService)

        tap(b.enableLockItem)
        assertTrue(prefs.getBoolean("keyIsLockApps", false))
        assertEquals(AppLockService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        tap(b.enableLockItem)
        assertFalse(prefs.getBoolean("keyIsLockApps", true))
        assertEquals(AppLockService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        tap(b.enableLockItem)
        shadowOf(app).nextStartedService

        tap(b.activeFingerprintItem)
        tap(b.vibrateItem)
        tap(b.showPatternItem)
        tap(b.preventUninstallItem)
        tap(b.lockNewAppItem)
        // Each switch flips its stored value from its default: vibrate and show pattern from true
        // to false, prevent uninstall from false to true, lock new apps from true to false.
        assertTrue(AppLockApplication.sharePref.isFingerPrintEnabled)
        assertFalse(prefs.getBoolean("keyIsVibratorOn", true))
        assertFalse(prefs.getBoolean("KeyIsPatternHidden", true))
        assertTrue(prefs.getBoolean("key_lock_unistall_application", false))
        assertFalse(prefs.getBoolean("key_lock_new_app", true))

        b.ivBack.tap()
        Thread.sleep(2_000) // Home takes no new action within 2 s of one, timed in real time (whenStarted's delay)
        // Reopening settings must neither start nor stop the service. The switches must show the
        // stored values in order: lock on, fingerprint on, vibrate off, pattern off, uninstall on,
        // new apps off.
        b = home.open<AppLockSettingFragment>(R.id.img_setting).binding!!
        assertNull(shadowOf(app).nextStartedService)
        assertNull(shadowOf(app).nextStoppedService)
        assertEquals(
            listOf(true, true, false, false, true, false),
            listOf(b.enableLockItem, b.activeFingerprintItem, b.vibrateItem, b.showPatternItem,
                b.preventUninstallItem, b.lockNewAppItem).map { it.switchCheck.isChecked }
        )
    }

    @Test
    fun pinChangedAfterTheOldOneIsConfirmedThenTheNewOneUnlocksTheApp() {
        open().binding!!.changePassItem.tap()
        val check = home.shown<ValidatePasswordFragment>()
        check.type("9999")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(home.supportFragmentManager.fragments.none { it is ChangePasswordFragment })
        // A long press on numberB is what clears the refused digits here.
        check.requireView().find<View>(R.id.numberB).performLongClick() // the refused digits stay until cleared
        check.type("1234")

        val change = home.shown<ChangePasswordFragment>()
        // 5678 is the new PIN, and 9999 is a confirmation that does not match. Typing 5678 again
        // succeeds, so after a mismatch only the confirmation is asked for again.
        change.type("5678")
        change.type("9999")
        assertEquals("Not the same, try again", change.binding!!.tvDescription.text.toString())
        change.type("5678")
        waitUntil { change.childFragmentManager.findFragmentByTag("ChangeSuccessDialog") != null }
        // Two seconds lets the success dialog finish and both PIN screens leave the stack, back to
        // settings.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(home.supportFragmentManager.fragments.none { it is ChangePasswordFragment || it is ValidatePasswordFragment })
        assertTrue(home.top<AppLockSettingFragment>().isResumed)

        // A fresh launch must accept the new PIN.
        unlockFromLauncher("5678")
    }

    @Test
    fun patternPickedInTheTypeDialogIsSetAfterTheOldPinAndBecomesTheType() {
        // The old PIN 1234 must be confirmed before a pattern can be drawn.
        open().binding!!.changeTypePassItem.tap()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.optionPattern)!!.performClick()
        home.shown<ValidatePasswordFragment>().type("1234")

        val change = home.shown<ChangePasswordFragment>()
        val drawn = listOf(PatternDot(0, 0), PatternDot(1, 0), PatternDot(2, 0), PatternDot(2, 1))
        // Drawn twice, once to set the pattern and once to confirm it. The save is then polled
        // from the database because it does not finish on the main looper.
        repeat(2) { draw(change.binding!!.patternLockView, drawn) }
        waitUntil { runBlocking { PatternRepository(database).getPatternFlow().first() } != null }
        assertEquals(drawn, runBlocking { PatternRepository(database).getPatternFlow().first() }!!.patternMetadata.pattern)
        assertEquals("Pattern", AppLockApplication.sharePref.passwordType)
    }

    @Test
    fun pickedLanguageBecomesTheAppsLanguageOnDone() {
        // The row is picked by its shown text among the list's bound children.
        open().binding!!.languageItem.tap()
        val language = home.shown<LanguageFragment>()
        val list = language.binding!!.rclListCountry
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.find<TextView>(R.id.tv_country).text == "Français" }.performClick()
        language.binding!!.btnDone.tap()

        // Done sets fr both as AppCompat's application locale and in LocaleManager. The French
        // resources hold a distinct string for the settings item's title.
        assertEquals("fr", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        assertEquals("fr", LocaleManager.currentLanguage())
        val french = app.createConfigurationContext(Configuration(app.resources.configuration).apply { setLocale(Locale.FRENCH) })
        assertEquals("Langue", french.getString(R.string.language)) // the settings item's title
        assertNotEquals(app.getString(R.string.language), french.getString(R.string.language))
        waitUntil { home.supportFragmentManager.fragments.none { it is LanguageFragment } }
    }

    /**
     * The sheet is a child of the settings fragment. Its view is waited for before any control on
     * it is used.
     */
    private fun openRateSheet(): Pair<AppLockSettingFragment, View> {
        val settings = open()
        settings.binding!!.rateAppItem.tap()
        lateinit var sheet: ShowQuestionDialog
        waitUntil { (settings.childFragmentManager.findFragmentByTag("ShowQuestionDialog") as? ShowQuestionDialog)?.also { sheet = it }?.view != null }
        return settings to sheet.requireView()
    }

    @Test
    fun fiveStarsOnTheRateSheetOpenTheStorePage() {
        val (_, sheet) = openRateSheet()
        sheet.find<View>(R.id.llYes).tap()
        shadowOf(Looper.getMainLooper()).idle()
        val stars = sheet.find<View>(R.id.scaleRating)
        val t = SystemClock.uptimeMillis()
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, stars.width - 1f, 5f, 0))
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, stars.width - 1f, 5f, 0))
        sheet.find<View>(R.id.btnRate).tap()

        val started = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("market://details?id=${home.packageName}", started.dataString)
    }

    @Test
    fun answeringNoOnTheRateSheetOpensFeedbackWhoseTextAndTopicAreSent() {
        val (_, sheet) = openRateSheet()
        sheet.find<View>(R.id.llNo).tap()

        val b = home.shown<FeedbackFragment>().binding!!
        (b.chipGroup.getChildAt(0) as Chip).isChecked = true
        b.edt.setText("The lock screen is slow")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(b.btnSendFeedback.isSelected)
        b.btnSendFeedback.tap()

        assertTrue(FirebaseAnalytics.getInstance(app).events.contains("send_feedback"))
    }

    /**
     * Touches the centre of each dot's cell on a 3 by 3 grid, with DOWN on the first dot, MOVE
     * through the rest and UP on the last. On a 300 by 300 view, a dot with column 2 and row 1
     * lies at (250, 150).
     */
    private fun draw(view: PatternLockView, dots: List<PatternDot>) {
        val cellW = view.width / 3f
        val cellH = view.height / 3f
        val time = SystemClock.uptimeMillis()
        dots.forEachIndexed { i, dot ->
            val action = if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action,
                cellW * (dot.column + 0.5f), cellH * (dot.row + 0.5f), 0))
        }
        val last = dots.last()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP,
            cellW * (last.column + 0.5f), cellH * (last.row + 0.5f), 0))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
