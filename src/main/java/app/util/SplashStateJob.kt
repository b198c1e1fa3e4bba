package app.util

import com.dortalor.begamob.fingerprintapplock.ui.splash.SplashActivity
import kotlinx.coroutines.CoroutineScope

/** The splash's ads state (the app-open ad and consent); this build loads no ads, so there is nothing to wait for. */
class SplashStateJob(private val activity: SplashActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns at once, so anything awaiting this job never waits.
     */
    override suspend fun invoke(scope: CoroutineScope) {}
}
