package app.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build

/** Whether this phone's maker keeps its own auto-start settings page (Xiaomi, Oppo, Vivo, Huawei...). */
class AutoStartHelper {
    private val pages = listOf(
        ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
        ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
        ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
        ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
        ComponentName("com.asus.mobilemanager", "com.asus.mobilemanager.autostart.AutoStartActivity"),
        ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity")
    )
    private val makers = listOf("xiaomi", "redmi", "poco", "oppo", "realme", "oneplus", "vivo", "huawei", "honor", "asus", "letv")

    /** True on those makers; with [onlyIfSupported] only when one of their pages is installed. */
    fun check(context: Context, onlyIfSupported: Boolean): Boolean {
        // Matched on the lower-cased manufacturer, so "Xiaomi" and "XIAOMI" both count; makers
        // outside the list always get false.
        if (Build.MANUFACTURER.lowercase() !in makers) return false
        // Without onlyIfSupported, the maker match alone is enough.
        return !onlyIfSupported || pages.any {
            context.packageManager.resolveActivity(Intent().setComponent(it), 0) != null
        }
    }

    /** Opens the first of the makers' auto-start pages that this phone has. */
    fun openSettings(context: Context) {
        // Pages are tried in list order; when none resolves, nothing opens.
        pages.firstOrNull { context.packageManager.resolveActivity(Intent().setComponent(it), 0) != null }
            ?.let { context.startActivity(Intent().setComponent(it).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
    }
}
