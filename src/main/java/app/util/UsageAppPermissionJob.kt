/*
 * Waits for the usage-access permission to become granted, then returns the owning AppLockFragment
 * to home and cancels its usageStatsJob. The state flow is deduplicated and wrapped so that only
 * true values reach the collector. collectLatest runs the handler for each value and cancels any
 * handling still in progress when a newer value comes. False values are discarded, so a revoked
 * permission causes nothing.
 */
package app.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class UsageAppPermissionJob(private val owner: AppLockFragment) {

    suspend fun collectUsageAppPermission() {
        val usagePermissionHandler =
            UsagePermissionHandler(owner)
        UsagePermissionFlow(
            PermissionStateSource.usageAppPermissionState().distinctUntilChanged()
        ).collectLatest {
            usagePermissionHandler.handle(it)
        }
    }

    private class UsagePermissionFlow(
        private val flow: Flow<Boolean>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(UsagePermissionFilter(collector))
        }

        private class UsagePermissionFilter(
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

    private class UsagePermissionHandler(private val owner: AppLockFragment) {
        /**
         * isGranted is always true here, since only the filter above feeds this private handler.
         */
        suspend fun handle(isGranted: Boolean) {
            owner.returnToHome()
            owner.usageStatsJob?.cancel()
        }
    }
}
