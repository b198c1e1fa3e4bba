/*
 * Loads the splash screen's settings from shared preferences once, at construction, and exposes
 * them read-only; its setters write flags back to preferences. Construction also starts an IO job
 * that cleans common storage and then inserts a background record. isPatternCreated stays empty
 * until initData is called.
 */
package com.dortalor.begamob.fingerprintapplock.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util.SharePref
import app.util.CommonStorage
import app.util.PatternRepository
import app.util.PrefsUtils
import app.util.ThemeRepository
import com.dortalor.begamob.fingerprintapplock.base.mvvm.BaseViewModel
import com.dortalor.begamob.fingerprintapplock.model.theme.BackgroundData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SplashViewModel @Inject constructor(
    private val patternRepository: PatternRepository,
    private val themeRepository: ThemeRepository,
    private val appLockSharePref: SharePref,
    private val commonStorage: CommonStorage
) :
    BaseViewModel() {
    private val _isPatternCreated = MutableLiveData<Boolean>()
    val isPatternCreated : LiveData<Boolean> = _isPatternCreated
    /**
     * Fixed at construction, so later changes to the stored password type are not seen.
     */
    private val passwordType: String?

    // Lock app - Unlock app
    val isLockApp: Boolean
    val isOnboardPassed: Boolean //field used for onboard logic

    /**
     * Init blocks and property initializers run in declaration order: this block, then
     * lastAppUnlock = null, then the second init block.
     */
    init {
        val sharedPreference = appLockSharePref.sharedPreferences
        isLockApp = sharedPreference.getBoolean("keyIsLockApps", false)
        passwordType = appLockSharePref.passwordType
        isOnboardPassed = sharedPreference.getBoolean("key_onboard_passed",
            false
        )
        // Both calls run one after the other in a single coroutine, so cleanUp finishes before the
        // insert starts.
        viewModelScope.launch(Dispatchers.IO) {
            commonStorage.cleanUp()
            themeRepository.insertBackground(BackgroundData(0, ""))
        }
    }
    fun getPasswordType():String?{
        return passwordType
    }
    private var lastAppUnlock : String? = null
    /**
     * Reads the preference on every call rather than the cached field, and returns "" when the key
     * is absent.
     */
    fun getLastAppUnlock(): String? {
        return appLockSharePref.sharedPreferences.getString("key_last_app_info_locked", "")
    }
    fun setLastAppUnlock(value: String?) {
        appLockSharePref.saveLastUnlockedApp(value)
        lastAppUnlock = value
    }


    /**
     * Replaces the null set by the property initializer above.
     */
    init {
        lastAppUnlock = appLockSharePref.sharedPreferences.getString("key_last_app_info_locked", "")
    }

    fun setLockWhenUnInstallApp() {
        PrefsUtils.putBoolean(appLockSharePref.sharedPreferences, "key_lock_unistall_application", true)
    }

    fun initData() {
        viewModelScope.launch(Dispatchers.IO) {
            // collectLatest drops work on an older value when a new one arrives. postValue is used
            // because this runs off the main thread: a count of 0 posts false and 3 posts true.
            // Each call starts another collector.
            patternRepository.patternCreatedFlow().collectLatest {
                _isPatternCreated.postValue(it != 0)
            }
        }
    }
    fun setFingerPrint() {
        appLockSharePref.isFingerPrintEnabled = true
    }

}
