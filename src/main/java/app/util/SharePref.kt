package app.util

import android.content.Context
import android.content.SharedPreferences

/** The app's settings, kept in the "AppLockerSharePreferences" file. */
class SharePref(val context: Context) {
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("AppLockerSharePreferences", Context.MODE_PRIVATE)

    val preferences: SharedPreferences
        get() = sharedPreferences

    var passwordType: String?
        get() = sharedPreferences.getString("key_password_type", null)
        set(value) = sharedPreferences.edit().putString("key_password_type", value).apply()

    var isFingerPrintEnabled: Boolean
        get() = sharedPreferences.getBoolean("key_finger_print", false)
        set(value) = sharedPreferences.edit().putBoolean("key_finger_print", value).apply()

    fun saveLastUnlockedApp(packageName: String?) {
        sharedPreferences.edit().putString("key_last_app_info_locked", packageName).apply()
    }

    fun getBackgroundId(): Int = sharedPreferences.getInt("key_background_id", 0)

    fun setTimesOutFingerPrint(result: Boolean) =
        sharedPreferences.edit().putBoolean("key_timesout_finger_prints", result).apply()

    var isLockNewApp: Boolean
        get() = sharedPreferences.getBoolean("key_lock_new_app", true)
        set(value) = sharedPreferences.edit().putBoolean("key_lock_new_app", value).apply()
}
