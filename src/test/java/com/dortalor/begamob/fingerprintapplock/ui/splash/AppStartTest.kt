package com.dortalor.begamob.fingerprintapplock.ui.splash

import android.Manifest
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.util.CreateNewPasswordFragment
import app.util.HomeFragment
import app.util.OnboardingFragment
import app.util.PasscodeRepository
import app.util.ValidatePasswordFragment
import app.util.VaultFragment
import app.util.waitUntil
import com.applock.fingerprint.password.locker.lockapp.R
import com.dortalor.begamob.fingerprintapplock.AppLockApplication
import com.dortalor.begamob.fingerprintapplock.data.AppLockDataBase
import com.dortalor.begamob.fingerprintapplock.model.passcode.PasscodeEntity
import com.dortalor.begamob.fingerprintapplock.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshStart() {
        AppLockDataBase.provider.getInstance(app).clearAllTables()
        AppLockApplication.sharePref.sharedPreferences.edit().clear().commit()
        AppLockApplication.appState.isHomeOpened = false // process-wide, as on a phone: a new process per test here
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    private inline fun <reified T : Fragment> FragmentActivity.shown(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()?.takeIf { it.isResumed }

    private fun Fragment.tapDigits(vararg ids: Int) = ids.forEach { requireView().findViewById<android.view.View>(it)!!.performClick() }

    private fun SplashActivity.startedHome(): Intent {
        lateinit var next: Intent
        waitUntil { shadowOf(this).nextStartedActivity?.also { next = it } != null }
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        return next
    }

    @Test
    fun firstRunGoesThroughOnboardingAndPasswordCreationToHomeWhoseVaultCardOpensTheVault() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil { splash.shown<OnboardingFragment>() != null }
        splash.shown<OnboardingFragment>()!!.binding!!.onboardingAnimation.performClick()
        waitUntil { splash.shown<CreateNewPasswordFragment>() != null }
        val create = splash.shown<CreateNewPasswordFragment>()!!
        create.tapDigits(R.id.number1, R.id.number2, R.id.number3, R.id.number4)
        create.tapDigits(R.id.number1, R.id.number2, R.id.number3, R.id.number4)

        val home = Robolectric.buildActivity(HomeActivity::class.java, splash.startedHome()).setup().get()
        assertEquals("PassCode4Digit", AppLockApplication.sharePref.passwordType)
        waitUntil { home.shown<HomeFragment>() != null }
        home.shown<HomeFragment>()!!.binding!!.clFunction.performClick()
        waitUntil { home.shown<VaultFragment>() != null }
    }

    @Test
    fun laterRunAsksForThePasswordAndTheRightOneOpensHome() {
        AppLockApplication.sharePref.passwordType = "PassCode4Digit"
        AppLockApplication.sharePref.sharedPreferences.edit().putBoolean("key_onboard_passed", true).commit()
        PasscodeRepository(AppLockDataBase.provider.getInstance(app)).savePasscode(PasscodeEntity(0, "2580", null))

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil { splash.shown<ValidatePasswordFragment>() != null }
        val check = splash.shown<ValidatePasswordFragment>()!!
        check.tapDigits(R.id.number2, R.id.number5, R.id.number8, R.id.number0)

        splash.startedHome()
    }
}
