package app.util

import android.app.AppOpsManager
import android.content.Context
import android.os.Process
import android.provider.Settings
import com.dortalor.begamob.fingerprintapplock.AppLockApplication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Usage access (to see which app is in front) and drawing over other apps: what the lock needs. */
fun Context.isUsageAccessAndOverlayGranted(): Boolean {
    val appOps = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
    // Both are required. For usage access, only MODE_ALLOWED counts, and MODE_DEFAULT does not.
    return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, applicationInfo.uid, packageName) ==
        AppOpsManager.MODE_ALLOWED && Settings.canDrawOverlays(this)
}

/** MIUI's "display pop-up windows while running in the background" (AppOps op 10021); true elsewhere. */
fun Context.isPopupPermissionGranted(): Boolean = try {
    val appOps = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
    // Called by reflection because this Int overload is not in the public SDK. Any failure, as on
    // non-MIUI devices, counts as granted.
    AppOpsManager::class.java.getMethod("checkOpNoThrow", Int::class.java, Int::class.java, String::class.java)
        .invoke(appOps, 10021, Process.myUid(), packageName) == AppOpsManager.MODE_ALLOWED
} catch (e: Exception) {
    true
}

/** The lock permissions' states, checked once a second. */
object PermissionStateSource {
    /**
     * Each flow emits on every tick, including repeats of the same value.
     */
    fun usageAppPermissionState(): Flow<Boolean> = UsageAccessFlow(tickerFlow(0, 1000))

    fun overlayPermissionState(): Flow<Boolean> =
        tickerFlow(0, 1000).map { Settings.canDrawOverlays(AppLockApplication.appContext) }

    fun displayPopupPermissionState(): Flow<Boolean> =
        tickerFlow(0, 1000).map { AppLockApplication.appContext.isPopupPermissionGranted() }
}
