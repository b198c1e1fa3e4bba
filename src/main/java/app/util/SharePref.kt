package app.util

import android.content.Context
import android.content.SharedPreferences
import com.applock.fingerprint.password.locker.lockapp.R

/** The app's settings, kept in the "AppLockerSharePreferences" file. */
class SharePref(val context: Context) {
    /**
     * MODE_PRIVATE limits the file to this app. Every property below reads and writes this one
     * file, so keys must not clash across properties.
     */
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("AppLockerSharePreferences", Context.MODE_PRIVATE)

    val preferences: SharedPreferences
        get() = sharedPreferences

    /**
     * Null until a password type is first saved. Nothing here checks the saved value.
     */
    var passwordType: String?
        get() = sharedPreferences.getString("key_password_type", null)
        set(value) = sharedPreferences.edit().putString("key_password_type", value).apply()

    /**
     * apply() writes to disk in the background, but a read right after a set already sees the new
     * value.
     */
    var isFingerPrintEnabled: Boolean
        get() = sharedPreferences.getBoolean("key_finger_print", false)
        set(value) = sharedPreferences.edit().putBoolean("key_finger_print", value).apply()

    fun saveLastUnlockedApp(packageName: String?) {
        sharedPreferences.edit().putString("key_last_app_info_locked", packageName).apply()
    }

    // The lock screens' chosen background: the id of its background_data row (0, the default row, when none is chosen)
    fun getBackgroundId(): Int = sharedPreferences.getInt("key_background_id", 0)

    // Where the theme catalogue is served from; runs and tests point it at 127.0.0.1
    var catalogueUrl: String
        get() = sharedPreferences.getString("key_catalogue_url", null) ?: context.getString(R.string.catalogue_url)
        set(value) = sharedPreferences.edit().putString("key_catalogue_url", value).apply()

    fun setTimesOutFingerPrint(result: Boolean) =
        sharedPreferences.edit().putBoolean("key_timesout_finger_prints", result).apply()

    /**
     * Reads true when it has never been set.
     */
    var isLockNewApp: Boolean
        get() = sharedPreferences.getBoolean("key_lock_new_app", true)
        set(value) = sharedPreferences.edit().putBoolean("key_lock_new_app", value).apply()
}
