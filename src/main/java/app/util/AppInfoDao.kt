/*
 * Declares the calls on the app_info table: read all rows, insert one or several, set one app's
 * lock flag, and delete an app by package name.
 */
package app.util

import com.dortalor.begamob.fingerprintapplock.model.app_lock.AppLockEntity

interface AppInfoDao {
    fun getAll(): List<AppLockEntity>

    fun insert(app: AppLockEntity)

    fun insertAll(apps: List<AppLockEntity>)

    fun updateLock(packageName: String, isLock: Boolean): Int

    fun delete(packageName: String): Int
}
