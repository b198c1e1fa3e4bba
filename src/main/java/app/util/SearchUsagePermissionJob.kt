/*
 * Waits for the usage-access permission to become granted, then sends the owning
 * SearchAppsFragment home and cancels its usageJob. The permission state flow is first
 * deduplicated. It is then wrapped in a flow whose collector forwards only true values.
 * collectLatest passes each value to the handler and cancels unfinished handling when a newer
 * value arrives. A false value is dropped, so revoking the permission leads to no action.
 */
package app.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class SearchUsagePermissionJob(private val owner: SearchAppsFragment) {

    suspend fun collectUsageAppPermission() {
        val usagePermissionHandler =
            SearchUsagePermissionHandler(owner)
        SearchUsagePermissionFlow(
            PermissionStateSource.usageAppPermissionState().distinctUntilChanged()
        ).collectLatest {
            usagePermissionHandler.handle(it)
        }
    }

    private class SearchUsagePermissionFlow(
        private val flow: Flow<Boolean>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(SearchUsagePermissionFilter(collector))
        }

        private class SearchUsagePermissionFilter(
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

    private class SearchUsagePermissionHandler(private val owner: SearchAppsFragment) {
        /**
         * isGranted is always true here, because this private handler only receives values that
         * passed the filter.
         */
        suspend fun handle(isGranted: Boolean) {
            owner.openHomeAndCancelJobs()
            owner.usageJob?.cancel()
        }
    }
}
