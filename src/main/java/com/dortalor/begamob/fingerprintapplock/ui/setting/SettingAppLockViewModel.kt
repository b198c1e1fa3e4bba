/*
 * Reads and writes the settings screen's values. The password type and the fingerprint switch go
 * through SharePref's own properties. The other switches are booleans in SharePref's shared
 * preferences under fixed keys, written with PrefsUtils.putBoolean.
 */
package com.dortalor.begamob.fingerprintapplock.ui.setting

import app.util.PrefsUtils
import app.util.SharePref
import com.dortalor.begamob.fingerprintapplock.base.mvvm.BaseViewModel

/** The settings screen's switches, each kept in the app's settings under the key the lock screens read. */
class SettingAppLockViewModel(private val sharePref: SharePref) : BaseViewModel() {
    private val prefs get() = sharePref.sharedPreferences

    fun passwordType(): String? = sharePref.passwordType

    fun isEnableFingerPrint(): Boolean = sharePref.isFingerPrintEnabled

    fun setEnableFingerPrint(enabled: Boolean) {
        sharePref.isFingerPrintEnabled = enabled
    }

    /**
     * The stored value passes through unchanged in both directions and is true when never written.
     */
    fun isShowPattern(): Boolean = prefs.getBoolean("KeyIsPatternHidden", true)

    fun setShowDrawPattern(show: Boolean) = PrefsUtils.putBoolean(prefs, "KeyIsPatternHidden", show)

    /**
     * When a key has never been written, app lock and the uninstall lock read false, while
     * vibration and lock for new apps read true.
     */
    fun isLockApp(): Boolean = prefs.getBoolean("keyIsLockApps", false)

    fun setLockApp(lock: Boolean) = PrefsUtils.putBoolean(prefs, "keyIsLockApps", lock)

    fun isVibratorOn(): Boolean = prefs.getBoolean("keyIsVibratorOn", true)

    fun setVibratorOn(on: Boolean) = PrefsUtils.putBoolean(prefs, "keyIsVibratorOn", on)

    fun isLockWhenUnInstallApp(): Boolean = prefs.getBoolean("key_lock_unistall_application", false)

    fun setLockWhenUnInstallApp(lock: Boolean) = PrefsUtils.putBoolean(prefs, "key_lock_unistall_application", lock)

    fun isLockNewApp(): Boolean = prefs.getBoolean("key_lock_new_app", true)

    fun setIsLockNewApp(lock: Boolean) = PrefsUtils.putBoolean(prefs, "key_lock_new_app", lock)

    fun isOpenAutoStart(): Boolean = prefs.getBoolean("key_open_auto_start", false)
}
