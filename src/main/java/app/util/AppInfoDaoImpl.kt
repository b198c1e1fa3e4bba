/*
 * Implements AppInfoDao with raw SQL on a Room database through its queryList and write helpers.
 * Rows come back as AppLockEntity values read by column position.
 */
package app.util

import androidx.room.RoomDatabase
import com.dortalor.begamob.fingerprintapplock.model.app_lock.AppLockEntity

class AppInfoDaoImpl(private val __db: RoomDatabase) : AppInfoDao {

    override fun getAll(): List<AppLockEntity> = __db.queryList("SELECT * FROM app_info", arrayOf()) {
        // The indexes follow the column order used by insert; flags are stored as integers, and
        // any non-zero value reads as true.
        AppLockEntity(it.getString(0), it.getString(1), it.getInt(2) != 0, it.getInt(3) != 0, it.getBlob(4))
    }

    override fun insert(app: AppLockEntity) {
        // OR REPLACE replaces a conflicting row, so inserting a package that is already stored
        // replaces its name, flags and icon.
        __db.write(
            "INSERT OR REPLACE INTO `app_info` (`package_name`,`app_name`,`is_lock_app`,`is_system_app`,`icon`) VALUES (?,?,?,?,?)",
            app.packageName, app.appName, app.isLockApp, app.isSystemApp, app.icon
        )
    }

    override fun insertAll(apps: List<AppLockEntity>) {
        // All inserts run in one transaction, so if one fails, none of the list is kept.
        __db.runInTransaction { apps.forEach { insert(it) } }
    }

    override fun updateLock(packageName: String, isLock: Boolean): Int =
        __db.write("UPDATE app_info SET is_lock_app = ? WHERE package_name = ?", isLock, packageName)

    override fun delete(packageName: String): Int =
        __db.write("DELETE FROM app_info WHERE package_name = ?", packageName)
}
