/*
 * Watches the overlay permission and, each time it changes to true, sends the fragment home and
 * cancels its overlay job.
 */
package app.util

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class AppLockOverlayCollector(
    private val fragment: AppLockFragment
) {
    suspend fun collect() {
        // distinctUntilChanged drops repeated values, so a true that stays true triggers only
        // once.
        val flow = PermissionStateSource.overlayPermissionFlow().distinctUntilChanged()

        OverlayPermissionFlow(flow)
            .collectLatest {
                AppLockFragment.returnToHome(fragment)
                fragment.overlayJob?.cancel()
            }
    }
}
