/*
 * Drives a two-step create-and-confirm flow for either a drawn pattern or a numeric passcode. The
 * first entry is held in memory and the second is compared with it. On a match the value is saved
 * in a background coroutine. Progress is reported through patternEventLiveData as FIRST_COMPLETED,
 * SECOND_COMPLETED or ERROR, and the save result is reported through isCreateOrChangePassSuccess.
 * The stored 4- and 6-digit passcodes are collected from the start, so saving one type can write
 * the other back unchanged. The first entry must be set before the second.
 */
package com.dortalor.begamob.fingerprintapplock.ui.setting.change_pass

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util.PasscodeRepository
import app.util.PatternEvent
import app.util.PatternRepository
import app.util.SharePref
import app.util.PatternMatcher
import com.dortalor.begamob.fingerprintapplock.base.mvvm.BaseViewModel
import com.dortalor.begamob.fingerprintapplock.model.passcode.PasscodeEntity
import com.dortalor.begamob.fingerprintapplock.model.pattern.PatternDot
import com.dortalor.begamob.fingerprintapplock.model.pattern.PatternDotMetadata
import com.dortalor.begamob.fingerprintapplock.model.pattern.PatternEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ChangePasswordViewModel(
    private val patternRepository: PatternRepository,
    private val appLockSharePref: SharePref,
    private val passcodeRepository: PasscodeRepository
) : BaseViewModel() {

    /**
     * Null until setFirstInputPass gets a non-null value, and cleared by resetPassWord.
     */
    private var firstInputPass: String? = null

    /**
     * Fixed at construction, with "PassCode4Digit" when the preference is null; setPasswordType
     * does not change it.
     */
    val passwordType : String
    /**
     * Null until the repository flow first emits; a null emission is cached as "".
     */
    private var password4digit : String? = null
    private var password6digit : String? = null
    private var firstDrawnPattern: ArrayList<PatternDot> = arrayListOf()
    private var secondDrawnPattern: ArrayList<PatternDot> = arrayListOf()
    private val _isCreateOrChangePassSuccess = MutableLiveData<Boolean>()
    private val _stepValidate = MutableLiveData<Int>()
    private val patternEventLiveData: MutableLiveData<PatternEvent> = MutableLiveData()
    val isShowDrawPattern: Boolean
    val isVibratorOn: Boolean

    init {
        _stepValidate.value = 1
        // Taken from the key "KeyIsPatternHidden", true when absent.
        isShowDrawPattern = appLockSharePref.sharedPreferences.getBoolean(
            "KeyIsPatternHidden", true
        )

        isVibratorOn = appLockSharePref.sharedPreferences.getBoolean("keyIsVibratorOn", true)

        // These collectors run for the life of viewModelScope, so each new stored value replaces
        // the cache.
        viewModelScope.launch(Dispatchers.IO) {
            passcodeRepository.observePassword4Digit().collectLatest {
                password4digit = it ?: ""
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            passcodeRepository.observePassword6Digit().collectLatest {
                password6digit = it ?: ""
            }
        }

        passwordType = appLockSharePref.passwordType ?: "PassCode4Digit"


    }


    fun getPatternEventLiveData() = patternEventLiveData

    override fun onCleared() {
        super.onCleared()
        Log.d("ChangePasswordViewModel", "<--- onCleared")
    }

    /**
     * Only the first entries are cleared; secondDrawnPattern is cleared on a mismatch and refilled
     * by each confirmation call.
     */
    fun resetPassWord() {
        firstDrawnPattern.clear()
        firstInputPass = null
    }

    /**
     * A null pattern is ignored and sends no event.
     */
    fun setFirstDrawPattern(pattern: List<PatternDot>?) {
        pattern?.apply {
            firstDrawnPattern.clear()
            firstDrawnPattern.addAll(this)
            patternEventLiveData.value = PatternEvent.FIRST_COMPLETED
        }
    }

    fun setFirstInputPass(firstInputPass: String?) {
        // A null argument returns early, so the previous value stays and no event is sent.
        this.firstInputPass = firstInputPass ?: return
        patternEventLiveData.value = PatternEvent.FIRST_COMPLETED
    }

    fun setSecondDrawPattern(pattern: List<PatternDot>?) {
        pattern?.apply {
            secondDrawnPattern.clear()
            secondDrawnPattern.addAll(pattern)
            if (PatternMatcher.isSamePattern(firstDrawnPattern, secondDrawnPattern)) {
                saveNewCreatedPattern(firstDrawnPattern)
                patternEventLiveData.value = PatternEvent.SECOND_COMPLETED
            } else {
                // Only the second attempt is dropped; the first pattern is kept, so the user can
                // retry the confirmation without redrawing.
                secondDrawnPattern.clear()
                patternEventLiveData.value = PatternEvent.ERROR
            }
        }
    }

    /**
     * When passcodeType is given, it overrides passwordType in choosing the slot to save.
     */
    fun setSecondInputPass(secondInputPass: String?, passcodeType: String? = null) {
        secondInputPass?.let {
            // If firstInputPass is null, a non-null second entry never equals it, so the !! below
            // is reached only with a value.
            if (secondInputPass == this.firstInputPass) {
                saveNewPassCode(this.firstInputPass!!, passcodeType)
                // Sent at once, before the save coroutine finishes; the save outcome arrives later
                // through isCreateOrChangePassSuccess.
                patternEventLiveData.value = PatternEvent.SECOND_COMPLETED
            } else {
                patternEventLiveData.value = PatternEvent.ERROR
            }

        }
    }

    fun updateStepValidate(newStep: Int) {
        // postValue lets this be called from any thread; the value is applied later on the main
        // thread.
        _stepValidate.postValue(newStep)
    }

    @SuppressLint("CheckResult")
    private fun saveNewCreatedPattern(pattern: List<PatternDot>) {
        // Any exception while building or saving the entity is reported as false.
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val patternModel = PatternEntity(patternMetadata = PatternDotMetadata(pattern))
                patternRepository.savePattern(patternModel)
                this@ChangePasswordViewModel._isCreateOrChangePassSuccess.postValue(true)
            } catch (e: Exception) {
                this@ChangePasswordViewModel._isCreateOrChangePassSuccess.postValue(false)
            }
        }

    }

    /** Stores [newPassCode] in the slot of the given type, keeping the other stored passcode. */
    @SuppressLint("CheckResult")
    private fun saveNewPassCode(newPassCode: String, passcodeType: String? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Example: type "PassCode6Digit", new "123456" and cached 4-digit "1234" give
                // PasscodeEntity(0, "1234", "123456"); an unknown type gives two empty strings.
                val passcodeEntity = when (passcodeType ?: passwordType) {
                    "PassCode4Digit" -> PasscodeEntity(0, newPassCode, password6digit)

                    "PassCode6Digit" -> PasscodeEntity(0, password4digit, newPassCode)

                    else -> PasscodeEntity(0, "", "")
                }

                passcodeRepository.savePasscode(passcodeEntity)

                this@ChangePasswordViewModel._isCreateOrChangePassSuccess.postValue(true)
            } catch (e: Exception) {
                this@ChangePasswordViewModel._isCreateOrChangePassSuccess.postValue(false)
            }
        }

    }


    /**
     * True while no first pattern is held, meaning the first step is still pending.
     */
    fun drawFirstValidate(): Boolean {
        return this.firstDrawnPattern.isEmpty()
    }

    val stepValidate: MutableLiveData<Int>
        get() = _stepValidate

    /**
     * An empty string counts as not entered, the same as null.
     */
    fun inputFirstPass(): Boolean {
        return firstInputPass.isNullOrEmpty()
    }

    val isCreateOrChangePassSuccess: MutableLiveData<Boolean>
        get() = _isCreateOrChangePassSuccess

    fun setPasswordType(passwordType: String? = null) {
        // A null argument writes the current preference value back.
        appLockSharePref.passwordType = passwordType ?: appLockSharePref.passwordType
    }

}
