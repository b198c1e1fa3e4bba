/*
 * Records that onboarding was passed, then moves on according to the hosting activity.
 */
package app.util

import com.applock.fingerprint.password.locker.lockapp.R
import com.dortalor.begamob.fingerprintapplock.AppLockApplication
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentOnboardBinding
import com.dortalor.begamob.fingerprintapplock.ui.splash.SplashActivity

/** The first run's welcome; passing it goes on to create the password (from the splash) or to Home. */
class OnboardingFragment : BaseFragment<FragmentOnboardBinding>() {
    override val layoutId = R.layout.fragment_onboard

    override fun setupListeners() {
        // A tap on the animation is the only way on.
        binding?.onboardingAnimation?.setViewClickListener { passOnboarding() }
    }

    private fun passOnboarding() {
        // The flag is written before navigating, so later launches can skip this screen.
        PrefsUtils.putBoolean(AppLockApplication.sharePref.sharedPreferences, "key_onboard_passed", true)
        val host = activity
        // Inside the splash, the password-creation screen is shown there. Anywhere else, this
        // screen is replaced by Home.
        if (host is SplashActivity) {
            host.showFragment(CreateNewPasswordFragment.newInstance())
        } else {
            FragmentNavigator.replaceFragment(HomeFragment(), this)
        }
    }

    companion object {
        fun newInstance() = OnboardingFragment()
    }
}
