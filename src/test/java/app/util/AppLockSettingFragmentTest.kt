package app.util

import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.view.View
import com.dortalor.begamob.fingerprintapplock.AppLockApplication
import com.dortalor.begamob.fingerprintapplock.base.customView.ItemSettingView
import com.dortalor.begamob.fingerprintapplock.service.AppLockService
import com.dortalor.begamob.fingerprintapplock.ui.home.HomeActivity
import com.applock.fingerprint.password.locker.lockapp.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AppLockSettingFragmentTest {
    private val app get() = AppLockApplication.appContext as android.app.Application
    private val prefs get() = AppLockApplication.sharePref.sharedPreferences

    /** Home's settings button, from the app's start. */
    private fun open(): AppLockSettingFragment {
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        return launchHome().open(R.id.img_setting)
    }

    private fun tap(item: ItemSettingView) {
        item.switchCheck.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun eachToggleIsKeptAndActedOnAndReopeningDoesNotReplayThem() {
        val fragment = open()
        var b = fragment.binding!!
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
        assertTrue(AppLockApplication.sharePref.isFingerPrintEnabled)
        assertFalse(prefs.getBoolean("keyIsVibratorOn", true))
        assertFalse(prefs.getBoolean("KeyIsPatternHidden", true))
        assertTrue(prefs.getBoolean("key_lock_unistall_application", false))
        assertFalse(prefs.getBoolean("key_lock_new_app", true))

        val home = fragment.requireActivity() as HomeActivity
        b.ivBack.tap()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // Home takes no new action within 2 s of one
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
    fun pickingPatternInTheTypeDialogAsksForTheOldPasswordBeforeSettingAPattern() {
        val fragment = open()
        fragment.binding!!.changeTypePassItem.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.optionPattern)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val validate = fragment.parentFragmentManager.findFragmentByTag("ValidatePasswordFragment")!!
        assertEquals("confirm", validate.requireArguments().getString("validate_type"))
        assertEquals("Pattern", validate.requireArguments().getString("pass_type"))
    }

    @Test
    fun languageAndRateItemsOpenTheirScreens() {
        val fragment = open()
        fragment.binding!!.rateAppItem.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(fragment.childFragmentManager.findFragmentByTag("ShowQuestionDialog"))
        fragment.binding!!.languageItem.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(fragment.parentFragmentManager.findFragmentByTag("LanguageFragment"))
    }
}
