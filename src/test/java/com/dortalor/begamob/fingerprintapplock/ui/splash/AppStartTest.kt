/*
 * Drives the launch path from SplashActivity under Robolectric. A first run goes from onboarding
 * through creating a 4-digit passcode to HomeActivity, whose vault card must open the vault. A
 * later run asks for the stored password, or accepts a fingerprint unless fingerprints have timed
 * out. A recreated HomeActivity must keep a single home screen. freshStart clears the database,
 * all preferences and the process-wide isHomeOpened flag, and grants POST_NOTIFICATIONS before
 * each test, so each test starts like a fresh install.
 */
package com.dortalor.begamob.fingerprintapplock.ui.splash

import android.Manifest
import android.hardware.fingerprint.FingerprintManager
import android.view.View
import app.util.CreateNewPasswordFragment
import app.util.HomeFragment
import app.util.OnboardingFragment
import app.util.PasscodeRepository
import app.util.ValidatePasswordFragment
import app.util.VaultFragment
import app.util.find
import app.util.launchHome
import app.util.shown
import app.util.startedHome
import app.util.touch
import app.util.touchAt
import app.util.typePin
import app.util.unlockFromLauncher
import com.applock.fingerprint.password.locker.lockapp.R
import com.dortalor.begamob.fingerprintapplock.AppLockApplication
import com.dortalor.begamob.fingerprintapplock.data.AppLockDataBase
import com.dortalor.begamob.fingerprintapplock.model.passcode.PasscodeEntity
import com.dortalor.begamob.fingerprintapplock.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowFingerprintManager

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshStart() {
        AppLockDataBase.provider.getInstance(app).clearAllTables()
        // commit writes synchronously, so the preferences are already empty before the test builds
        // any activity.
        AppLockApplication.sharePref.sharedPreferences.edit().clear().commit()
        AppLockApplication.appState.isHomeOpened = false // process-wide, as on a phone: a new process per test here
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @Test
    fun firstRunGoesThroughOnboardingAndPasswordCreationToHomeWhoseVaultCardOpensTheVault() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        splash.shown<OnboardingFragment>().binding!!.onboardingAnimation.touch()
        val create = splash.shown<CreateNewPasswordFragment>().requireView()
        val switchType = create.find<View>(R.id.tv_switch_pass)
        // getLocationInWindow fills at with the view's left and top edges in window pixels.
        val at = IntArray(2).also { switchType.getLocationInWindow(it) }
        create.touchAt(at[0] - 4f, at[1] + switchType.height / 2f) // the empty place just beside it, over the Skip below
        // A touch beside the switch must not stack a second password-creation screen: exactly one
        // CreateNewPasswordFragment must remain.
        assertEquals(1, splash.supportFragmentManager.fragments.count { it is CreateNewPasswordFragment })
        create.typePin("1234")
        // The same PIN is typed twice; after that the test expects home to start with
        // PassCode4Digit saved as the password type.
        create.typePin("1234")

        val home = Robolectric.buildActivity(HomeActivity::class.java, splash.startedHome()).setup().get()
        assertEquals("PassCode4Digit", AppLockApplication.sharePref.passwordType)
        // clFunction is the vault card, so clicking it must show VaultFragment.
        home.shown<HomeFragment>().binding!!.clFunction.performClick()
        home.shown<VaultFragment>()
    }

    @Test
    fun laterRunAsksForThePasswordAndTheRightOneOpensHome() {
        AppLockApplication.sharePref.passwordType = "PassCode4Digit"
        // Marking onboarding as passed and storing passcode 2580 makes the splash go straight to
        // the password check.
        AppLockApplication.sharePref.sharedPreferences.edit().putBoolean("key_onboard_passed", true).commit()
        PasscodeRepository(AppLockDataBase.provider.getInstance(app)).savePasscode(PasscodeEntity(0, "2580", null))

        unlockFromLauncher("2580")
    }

    // A later run with fingerprint unlock on and a finger enrolled: the launcher's password check shown
    private fun passwordCheckWithFingerprint(): Pair<SplashActivity, ShadowFingerprintManager> {
        AppLockApplication.sharePref.passwordType = "PassCode4Digit"
        AppLockApplication.sharePref.sharedPreferences.edit().putBoolean("key_onboard_passed", true).commit()
        PasscodeRepository(AppLockDataBase.provider.getInstance(app)).savePasscode(PasscodeEntity(0, "2580", null))
        // Fingerprint unlock and the shadow's hardware and enrolled finger are set before the
        // splash is built, so it finds them during setup.
        AppLockApplication.sharePref.isFingerPrintEnabled = true
        val fingerprints = Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java))
        fingerprints.setIsHardwareDetected(true)
        fingerprints.setDefaultFingerprints(1)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        splash.shown<ValidatePasswordFragment>()
        return splash to fingerprints
    }

    @Test
    fun fingerprintOnThePasswordCheckOpensHome() {
        val (splash, fingerprints) = passwordCheckWithFingerprint()
        fingerprints.authenticationSucceeds()
        splash.startedHome()
    }

    @Test
    fun passwordCheckListensForNoFingerprintOnceFingerprintsTimedOut() {
        // The timeout is set before the password check opens, so no fingerprint authentication is
        // pending, and Robolectric's authenticationSucceeds throws the expected
        // IllegalStateException.
        AppLockApplication.sharePref.setTimesOutFingerPrint(true)
        val (_, fingerprints) = passwordCheckWithFingerprint()
        assertThrows(IllegalStateException::class.java) { fingerprints.authenticationSucceeds() }
    }

    @Test
    fun homeRecreatedAsOnRotationKeepsOneHomeScreen() {
        val home = launchHome()
        // recreate() destroys and rebuilds the activity; the rebuilt one must still hold exactly
        // one back-stack entry, not a second home added on top.
        val again = Robolectric.buildActivity(HomeActivity::class.java, home.intent).setup().recreate().get()
        again.shown<HomeFragment>()
        assertEquals(1, again.supportFragmentManager.backStackEntryCount)
    }
}
