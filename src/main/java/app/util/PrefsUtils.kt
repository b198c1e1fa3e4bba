/*
 * Writes one boolean to the given preferences, applied in memory at once and to disk in the
 * background.
 */
package app.util

import android.content.SharedPreferences

object PrefsUtils {
    @JvmStatic
    fun putBoolean(preferences: SharedPreferences, key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }
}
