/*
 * After five seconds on the splash screen, either shows the next setup fragment or replaces the
 * splash activity with HomeActivity.
 */
package app.util

import android.content.Intent
import com.dortalor.begamob.fingerprintapplock.ui.home.HomeActivity
import com.dortalor.begamob.fingerprintapplock.ui.splash.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SplashMoveToMainJob(
    private val activity: SplashActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = moveToMain()

    private suspend fun moveToMain() {
        // delay is cancellable, so cancelling the caller's scope during the wait skips everything
        // below.
        delay(5000)
        if (!activity.appState.isHomeOpened) {
            AnalyticsLogger.logEvent(
                "config",
                "action_name" to true.toString()
            )
            // Onboarding comes first; after it, a stored password type leads to validation and an
            // empty or null one to password creation.
            if (!activity.viewModel.isOnboardPassed) {
                activity.showFragment(OnboardingFragment.newInstance())
            } else {
                if (!activity.viewModel.getPasswordType().isNullOrEmpty()) {
                    activity.showFragment(
                        ValidatePasswordFragment.newInstance(1, null)
                    )
                } else {
                    activity.showFragment(CreateNewPasswordFragment.newInstance())
                }
            }
        } else {
            // Finishing the splash activity after starting HomeActivity keeps the splash screen
            // from remaining behind it.
            val intent = Intent(activity, HomeActivity::class.java)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
