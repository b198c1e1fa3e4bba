/*
 * For each upstream signal, checks whether this app holds the usage-stats app-op and passes the
 * result on. Any mode other than MODE_ALLOWED reports false, as does a missing package entry.
 */
package app.util

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import com.dortalor.begamob.fingerprintapplock.AppLockApplication
import kotlinx.coroutines.flow.FlowCollector

class UsageAccessCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val appContext = AppLockApplication.appContext
        var isAccessGranted = false
        try {
            // The app-op check needs this app's uid together with its package name.
            val appInfo = appContext.packageManager.getApplicationInfo(appContext.packageName, 0)
            val appOpsManager = appContext.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            if (appOpsManager.checkOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS,
                    appInfo.uid,
                    appInfo.packageName
                ) == AppOpsManager.MODE_ALLOWED
            ) {
                isAccessGranted = true
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
        // Emits on every signal, even when the value is unchanged.
        downstream.emit(isAccessGranted)
    }
}
