/*
 * Runs the two-step creation of an unlock secret, either a passcode or a drawn pattern. The first
 * entry is held in memory, the second must match it, and only then is it persisted on the IO
 * dispatcher. Progress reaches the UI as PatternEvent values on patternEventLiveData, and the save
 * result arrives separately through isCreatePassSuccess. The current passwordType,
 * "PassCode4Digit" by default, decides how a passcode is stored and is copied into the shared
 * preferences after a successful save, so it should be set before the second entry.
 */
package com.dortalor.begamob.fingerprintapplock.ui.create_password

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util.SharePref
import app.util.PasscodeRepository
import app.util.PatternEvent
import app.util.PatternMatcher
import app.util.PatternRepository
import app.util.PrefsUtils
import com.dortalor.begamob.fingerprintapplock.base.mvvm.BaseViewModel
import com.dortalor.begamob.fingerprintapplock.model.passcode.PasscodeEntity
import com.dortalor.begamob.fingerprintapplock.model.pattern.PatternDot
import com.dortalor.begamob.fingerprintapplock.model.pattern.PatternDotMetadata
import com.dortalor.begamob.fingerprintapplock.model.pattern.PatternEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreateNewPasswordViewModel(
    private val patternRepository: PatternRepository,
    private val appLockSharePref: SharePref,
    private val passcodeRepository: PasscodeRepository,
) : BaseViewModel() {

    /**
     * Holds its own copy of the first pattern, cleared and refilled on each first draw; it stays
     * intact after a failed confirmation so the second draw can be retried against it.
     */
    private var firstDrawnPattern = ArrayList<PatternDot>()
    private var secondDrawnPattern = ArrayList<PatternDot>()
    /**
     * Null means no first passcode is held, which inputFirstPass reports as true.
     */
    private var firstInputPass: String? = null

    private val _passwordType = MutableLiveData("PassCode4Digit")
    val passwordType: LiveData<String> = _passwordType

    private val _isCreatePassSuccess = MutableLiveData<Boolean>()
    val isCreatePassSuccess: LiveData<Boolean> = _isCreatePassSuccess

    val patternEventLiveData = MutableLiveData<PatternEvent>()

    private val _stepValidate = MutableLiveData(1)
    val stepValidate: LiveData<Int> = _stepValidate
    /**
     * Read once at construction, so later changes to the preference are not seen by this instance.
     */
    val isVibratorOn = appLockSharePref.preferences.getBoolean("keyIsVibratorOn", true)

    fun updateStepValidate(step: Int) {
        // Uses postValue, so it can be called off the main thread; several quick calls may be
        // delivered only as the last value.
        _stepValidate.postValue(step)
    }

    fun isEnableFingerprint(): Boolean {
        return appLockSharePref.isFingerPrintEnabled
    }

    fun setPasswordType(passType: String) {
        _passwordType.value = passType
    }

    /**
     * Null input is ignored without any event; any non-null string, even an empty one, is accepted
     * as the first entry.
     */
    fun setFirstInputPass(input: String?) {
        input?.let {
            firstInputPass = it
            patternEventLiveData.value = PatternEvent.FIRST_COMPLETED
        }
    }

    /**
     * Null input is ignored; on a match the save is launched asynchronously, so SECOND_COMPLETED
     * is emitted before its outcome is known.
     */
    fun setSecondInputPass(input: String?) {
        input?.let {
            if (input == firstInputPass) {
                saveNewPassCode(firstInputPass!!)
                patternEventLiveData.value = PatternEvent.SECOND_COMPLETED
            } else {
                patternEventLiveData.value = PatternEvent.ERROR
            }
        }
    }

    fun setFirstDrawPattern(pattern: List<PatternDot>?) {
        pattern?.let {
            firstDrawnPattern.clear()
            firstDrawnPattern.addAll(it)
            patternEventLiveData.value = PatternEvent.FIRST_COMPLETED
        }
    }

    fun setSecondDrawPattern(pattern: List<PatternDot>?) {
        pattern?.let {
            secondDrawnPattern.clear()
            secondDrawnPattern.addAll(it)
            // On a match the first list is saved; on a mismatch only the second list is cleared,
            // keeping the first for another try.
            if (PatternMatcher.isSamePattern(firstDrawnPattern, secondDrawnPattern)) {
                saveNewCreatedPattern(firstDrawnPattern)
                patternEventLiveData.value = PatternEvent.SECOND_COMPLETED
            } else {
                secondDrawnPattern.clear()
                patternEventLiveData.value = PatternEvent.ERROR
            }
        }
    }

    /**
     * secondDrawnPattern is left as is, but setSecondDrawPattern clears it before every use.
     */
    fun resetPassWord() {
        firstDrawnPattern.clear()
        firstInputPass = null
    }

    fun setFirstInit() {
        PrefsUtils.putBoolean(
            appLockSharePref.preferences, "key_first_login_app", false
        )
    }

    @SuppressLint("CheckResult")
    private fun saveNewCreatedPattern(pattern: List<PatternDot>) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                patternRepository.savePattern(PatternEntity(PatternDotMetadata(pattern)))
                _isCreatePassSuccess.postValue(true)
                // The preference is written only after savePattern returns without throwing, using
                // the type current when the coroutine runs.
                appLockSharePref.passwordType = passwordType.value
            } catch (e: Exception) {
                _isCreatePassSuccess.postValue(false)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun saveNewPassCode(pass: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Example: type "PassCode6Digit" with pass "123456" gives PasscodeEntity(0, null,
            // "123456"); any type other than the two passcode names stores empty strings in both
            // fields and drops pass.
            val passCodeEntity: PasscodeEntity = when (passwordType.value) {
                "PassCode4Digit" -> PasscodeEntity(0, pass, null)
                "PassCode6Digit" -> PasscodeEntity(0, null, pass)
                else -> PasscodeEntity(0, "", "")
            }
            try {
                passcodeRepository.savePasscode(passCodeEntity)
                _isCreatePassSuccess.postValue(true)
                appLockSharePref.passwordType = passwordType.value
            } catch (e: Exception) {
                _isCreatePassSuccess.postValue(false)
            }
        }
    }

    /**
     * True when no first pattern is held, for example before the first draw or after
     * resetPassWord.
     */
    fun drawFirstValidate() = firstDrawnPattern.isEmpty()

    fun inputFirstPass() = firstInputPass.isNullOrEmpty()
}
