/*
 * Runs OverlayViewPassActivity, the lock screen, under Robolectric. Before each test,
 * storePasswords empties the database, saves both the 4-digit passcode 1234 and a three-dot
 * pattern, and selects the passcode. The tests cover the right PIN, the right pattern and an
 * accepted fingerprint, each of which must finish the activity. A wrong PIN must show
 * wrong_password and leave the activity open. Five fingerprint failures must hide fingerprint
 * unlock and store a timeout flag. With intruder selfie on, the third wrong PIN must store a
 * photo.
 */
package com.dortalor.begamob.fingerprintapplock.ui.overlay

import android.Manifest
import android.hardware.Camera
import android.hardware.fingerprint.FingerprintManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import app.util.PasscodeRepository
import app.util.startLockScreen
import app.util.typePin
import app.util.PatternRepository
import com.applock.fingerprint.password.locker.lockapp.R
import com.dortalor.begamob.fingerprintapplock.AppLockApplication
import com.dortalor.begamob.fingerprintapplock.data.AppLockDataBase
import com.dortalor.begamob.fingerprintapplock.model.passcode.PasscodeEntity
import com.dortalor.begamob.fingerprintapplock.model.pattern.PatternDot
import com.dortalor.begamob.fingerprintapplock.model.pattern.PatternDotMetadata
import com.dortalor.begamob.fingerprintapplock.model.pattern.PatternEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowFingerprintManager
import java.io.File

@RunWith(RobolectricTestRunner::class)
class OverlayViewPassActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = AppLockDataBase.provider.getInstance(app)
    private val prefs = AppLockApplication.sharePref

    @Before
    fun storePasswords() {
        db.clearAllTables()
        // Because the password type is set to PassCode4Digit below, 1234 is the right PIN that the
        // tests enter.
        PasscodeRepository(db).savePasscode(PasscodeEntity(0, "1234", "123456"))
        // The touches in the pattern test cross the three cells of the top row from left to right,
        // and this stored pattern must match them.
        PatternRepository(db).savePattern(PatternEntity(PatternDotMetadata(listOf(PatternDot(0, 0), PatternDot(1, 0), PatternDot(2, 0)))))
        prefs.passwordType = "PassCode4Digit"
    }

    /**
     * Polls up to 1000 times, idling the main looper and then sleeping 10 ms, so results from work
     * on other threads get their main-thread callbacks run. It gives up with an AssertionError
     * after about 10 seconds.
     */
    private fun waitUntil(condition: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not reached")
    }

    /**
     * Types the PIN into the passcode view, then advances the main looper by 200 ms so tasks
     * posted with a delay up to that long have run.
     */
    private fun OverlayViewPassActivity.enter(pin: String) {
        binding.passCodeView.typePin(pin)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
    }

    @Test
    fun rightPinUncoversTheLockedApp() {
        val activity = startLockScreen()
        activity.enter("1234")
        waitUntil { activity.isFinishing }
        // A successful unlock records the package the lock screen was opened for, which the test
        // expects startLockScreen to set to com.locked.app.
        assertEquals("com.locked.app", prefs.sharedPreferences.getString("key_last_app_info_locked", null))
    }

    @Test
    fun wrongPinShowsTheErrorAndStays() {
        val activity = startLockScreen()
        activity.enter("9999")
        waitUntil { activity.binding.errorTextView.text.isNotEmpty() }
        assertEquals(app.getString(R.string.wrong_password), activity.binding.errorTextView.text.toString())
        // The error is already on screen at this point, so isFinishing being false shows the
        // activity stays open after a wrong PIN.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun patternUserGetsThePatternAndTheRightOneUncovers() {
        prefs.passwordType = "Pattern"
        val activity = startLockScreen()
        val view = activity.binding.patternLockView
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals(View.GONE, activity.binding.passCodeView.visibility)
        // cell is one third of the view's width, so cell * (column + 0.5) is the centre of a
        // column, and height / 6 is the centre of the top row; with a width of 300 the x positions
        // are 50, 150 and 250.
        val cell = view.width / 3f
        val y = view.height / 6f
        // Events 0 to 3 land on columns 0, 1, 2 and 2 because of minOf(i, 2), so the UP falls on
        // the last dot without adding a fourth.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)
            .forEachIndexed { i, action ->
                view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, cell * (minOf(i, 2) + 0.5f), y, 0))
            }
        waitUntil { activity.isFinishing }
    }

    /**
     * Turns on fingerprint unlock in preferences and makes the shadow manager report hardware with
     * one enrolled finger; acceptedFingerprintUncovers expects this setup to make the fingerprint
     * image visible.
     */
    private fun enrolledFingerprint(): ShadowFingerprintManager {
        prefs.isFingerPrintEnabled = true
        return Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java)).apply {
            setIsHardwareDetected(true)
            setDefaultFingerprints(1)
        }
    }

    @Test
    fun acceptedFingerprintUncovers() {
        val fingerprints = enrolledFingerprint()
        val activity = startLockScreen()
        assertEquals(View.VISIBLE, activity.binding.fingerprintImage.visibility)
        // Robolectric's shadow delivers this only to an authentication that is still pending and
        // throws otherwise, so the lock screen must be listening.
        fingerprints.authenticationSucceeds()
        waitUntil { activity.isFinishing }
    }

    @Test
    fun fiveFingerprintFailuresTimeItOut() {
        val fingerprints = enrolledFingerprint()
        val activity = startLockScreen()
        repeat(5) { fingerprints.authenticationFails() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, activity.binding.fingerprintImage.visibility)
        assertTrue(prefs.sharedPreferences.getBoolean("key_timesout_finger_prints", false))
        // The timeout is stored in preferences, so a newly started lock screen must also hide the
        // fingerprint image.
        assertEquals(View.GONE, startLockScreen().binding.fingerprintImage.visibility)
    }

    @Test
    fun threeWrongEntriesWithIntruderSelfieOnStoreAPhoto() {
        prefs.sharedPreferences.edit().putBoolean("key_is_enable_intruder_selfie", true).apply()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // A front-facing camera is registered so the selfie has a camera to take its photo with.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
        val activity = startLockScreen()
        val selfies = db.intruderSelfieDao()
        repeat(2) {
            activity.enter("9999")
            waitUntil { activity.binding.errorTextView.text.isNotEmpty() }
            // The error text is cleared after each failure so that the next waitUntil waits for
            // the new error instead of passing at once on the old one.
            activity.binding.errorTextView.text = ""
        }
        // No photo may exist after two failures: the third is the first that should store one.
        assertEquals(0, runBlocking { selfies.getAll().first() }.size)
        activity.enter("9999")
        // getAll gives a Flow, and first() takes the current list; the row can appear later, so
        // the check is polled.
        waitUntil { runBlocking { selfies.getAll().first() }.isNotEmpty() }
        val selfie = runBlocking { selfies.getAll().first() }.single()
        assertEquals("com.locked.app", selfie.packageName)
        assertTrue(File(selfie.filePath).exists())
    }
}
