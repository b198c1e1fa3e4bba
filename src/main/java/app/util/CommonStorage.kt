/*
 * Joins the launcher apps reported by the package manager with the lock rows from the DAO.
 * getAllApps is the base that the locked, unlocked and sensitive lists filter, and it inserts a
 * row for each app it has not seen before. Lock state comes from the rows read before that insert,
 * so new apps come back unlocked. toggleLock and cleanUp change rows by package name only.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.dortalor.begamob.fingerprintapplock.model.app_lock.AppLockEntity
import com.dortalor.begamob.fingerprintapplock.ui.model.AppType
import com.dortalor.begamob.fingerprintapplock.ui.model.ItemApp

// Messaging, social, mail and gallery apps offered for locking first
val sensitiveAppList = listOf(
    "com.whatsapp", "com.facebook.katana", "com.facebook.orca", "com.instagram.android",
    "org.telegram.messenger", "com.snapchat.android", "com.zhiliaoapp.musically", "com.twitter.android",
    "com.google.android.apps.messaging", "com.google.android.gm", "com.google.android.apps.photos"
)

// The installed apps and their lock state, kept in app_info
class CommonStorage(private val context: Context, private val appInfoDao: AppInfoDao) {

    // Installed launcher apps; those not yet in app_info are recorded unlocked
    fun getAllApps(): List<ItemApp> {
        val pm = context.packageManager
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // One entry per package, even for an app with several launcher activities, and this app
        // itself is left out.
        val installed = pm.queryIntentActivities(launcher, 0).map { it.activityInfo.applicationInfo }
            .filter { it.packageName != context.packageName }.distinctBy { it.packageName }
        val rows = appInfoDao.getAll().associateBy { it.packageName }
        appInfoDao.insertAll(installed.filter { it.packageName !in rows }.map {
            AppLockEntity(it.packageName, pm.getApplicationLabel(it).toString(), false, isSystem(it))
        })
        return installed.map {
            ItemApp(
                name = pm.getApplicationLabel(it).toString(),
                icon = pm.getApplicationIcon(it),
                isLocked = rows[it.packageName]?.isLockApp == true,
                type = when {
                    // The sensitive check comes first, so a listed app that is also a system app
                    // is typed SENSITIVE.
                    it.packageName in sensitiveAppList -> AppType.SENSITIVE
                    isSystem(it) -> AppType.SYSTEM
                    else -> AppType.GENERAL
                },
                packageName = it.packageName
            )
        }
    }

    // Each of these list queries rereads the packages and the table, and may insert rows the same
    // way getAllApps does.
    fun getLockedApps(): List<ItemApp> = getAllApps().filter { it.isLocked }

    fun getUnlockedApps(): List<ItemApp> = getAllApps().filter { !it.isLocked }

    // The sensitive apps still unlocked
    fun getAll(): List<ItemApp> = getUnlockedApps().filter { it.type == AppType.SENSITIVE }

    fun insertAll(apps: List<ItemApp>) =
        appInfoDao.insertAll(apps.map { AppLockEntity(it.packageName, it.name, it.isLocked, it.type == AppType.SYSTEM) })

    fun insert(app: AppLockEntity) = appInfoDao.insert(app)

    // Locks an unlocked app or unlocks a locked one; 1 when its row changed
    fun toggleLock(app: ItemApp): Int = appInfoDao.updateLock(app.packageName, !app.isLocked)

    // Forgets the apps no longer installed
    fun cleanUp() {
        appInfoDao.getAll().filter {
            // A NameNotFoundException marks the package as gone; every row whose lookup succeeds
            // is kept.
            try {
                context.packageManager.getApplicationInfo(it.packageName, 0)
                false
            } catch (e: PackageManager.NameNotFoundException) {
                true
            }
        }.forEach { appInfoDao.delete(it.packageName) }
    }

    // The infix and binds tighter than !=, so this reads as (flags and FLAG_SYSTEM) != 0, true
    // when the system bit is set.
    private fun isSystem(info: ApplicationInfo) = info.flags and ApplicationInfo.FLAG_SYSTEM != 0
}
