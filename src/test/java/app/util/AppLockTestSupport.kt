package app.util

import android.Manifest
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.applock.fingerprint.password.locker.lockapp.R
import com.dortalor.begamob.fingerprintapplock.data.AppLockDataBase
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

val appCtx get() = RuntimeEnvironment.getApplication()

/** Installs launcher apps labelled by [labels] (package com.test.<label> unless [packages] names it); clears the lock table. */
fun installApps(vararg labels: String, packages: Map<String, String> = emptyMap()) {
    AppLockDataBase.provider.getInstance(appCtx).clearAllTables()
    val pm = shadowOf(appCtx.packageManager)
    for (label in labels) {
        val pkg = packages[label] ?: "com.test.${label.lowercase()}"
        val appInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        val main = ComponentName(pkg, "$pkg.Main")
        pm.installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = appInfo })
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(
            main,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) }
        )
    }
}

/** Usage access and overlay as given; notifications always allowed. */
fun grantLockPermissions(usage: Boolean, overlay: Boolean) {
    shadowOf(appCtx).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    ShadowSettings.setCanDrawOverlays(overlay)
    shadowOf(appCtx.getSystemService(AppOpsManager::class.java)).setMode(
        AppOpsManager.OPSTR_GET_USAGE_STATS, appCtx.applicationInfo.uid, appCtx.packageName,
        if (usage) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_IGNORED
    )
}

fun RecyclerView.names(): List<String> =
    (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(R.id.tv_app_name)?.text?.toString() }

fun RecyclerView.row(name: String): View =
    (0 until childCount).map { getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_app_name)?.text == name }

/** A tap after the click helper's 500 ms guard has passed. */
fun View.tap() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    performClick()
}

fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

fun <T : View> android.app.Dialog.find(id: Int): T = findViewById<T>(id)!!
