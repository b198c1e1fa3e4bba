/*
 * Waits one second, then puts the fingerprint-scan icon back on the overlay activity's fingerprint
 * image. The scope passed to invoke decides whether the update still happens: it is skipped if the
 * scope is no longer active.
 */
package app.util

import com.applock.fingerprint.password.locker.lockapp.R
import com.dortalor.begamob.fingerprintapplock.ui.overlay.OverlayViewPassActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class FingerprintFailureAnimJob(
    private val activity: OverlayViewPassActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.updateUiFingerprintFailure()

    private suspend inline fun CoroutineScope.updateUiFingerprintFailure() {
        delay(1000)
        if (isActive) {
            activity.binding.fingerprintImage.setImageResource(R.drawable.ic_finger_scan)
        }
    }
}
