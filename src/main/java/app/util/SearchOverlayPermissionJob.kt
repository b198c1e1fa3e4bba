/*
 * Waits for the overlay permission to become granted, then sends the owning SearchAppsFragment
 * home and cancels its overlayJob. The permission state flow is first deduplicated. It is then
 * wrapped in a flow whose collector passes only true values downstream. collectLatest hands each
 * value to the handler and cancels unfinished handling if a newer value arrives. False values are
 * dropped, so losing the permission triggers nothing here.
 */
package app.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class SearchOverlayPermissionJob(private val owner: SearchAppsFragment) {

    suspend fun collectOverlayPermission() {
        val overlayPermissionHandler =
            OverlayPermissionHandler(owner)
        OverlayPermissionFlow(
            PermissionStateSource.overlayPermissionState().distinctUntilChanged()
        ).collectLatest {
            overlayPermissionHandler.handle(it)
        }
    }

    private class OverlayPermissionFlow(
        private val flow: Flow<Boolean>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(OverlayPermissionFilter(collector))
        }

        private class OverlayPermissionFilter(
            private val downstream: FlowCollector<Boolean>
        ) : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                if (value) {
                    // Chỉ emit khi isGranted == true
                    downstream.emit(value)
                }
            }
        }
    }

    private class OverlayPermissionHandler(private val owner: SearchAppsFragment) {
        /**
         * isGranted is always true here, because this private handler is fed only through the
         * filter, which drops false.
         */
        suspend fun handle(isGranted: Boolean) {
            owner.openHomeAndCancelJobs()
            owner.overlayJob?.cancel()
        }
    }
}
