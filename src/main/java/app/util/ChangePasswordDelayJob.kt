package app.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** After the success dialog has shown a moment: closes it and goes back from the change screen. */
class ChangePasswordDelayJob(
    private val fragment: ChangePasswordFragment,
    private val dialog: ChangeSuccessDialog
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1500)
        // AllowingStateLoss, because the delay may end after the state is saved, when a plain
        // dismiss would throw.
        dialog.dismissAllowingStateLoss()
        fragment.navigateBack()
    }
}
