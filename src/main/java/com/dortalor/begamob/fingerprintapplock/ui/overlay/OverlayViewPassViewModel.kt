/*
 * Checks unlock attempts on the lock overlay by pattern, passcode or fingerprint, and reports the
 * outcome through LiveData. Drawn patterns and typed passcodes are pushed into two state flows. In
 * init, each flow is combined with the stored secret from its repository, and every emission that
 * carries input is sent to onPatternValidated before the input is cleared. Failed pattern or
 * passcode checks count toward an intruder-selfie request, and five fingerprint failures set a
 * timeout flag in SharePref. The overlay also loads its background from ThemeRepository and saves
 * intruder picture records.
 */
package com.dortalor.begamob.fingerprintapplock.ui.overlay

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util.AnalyticsLogger
import app.util.FileLocation
import app.util.FileManager
import app.util.FileType
import app.util.IntruderSelfieDao
import app.util.PasscodeRepository
import app.util.PatternRepository
import app.util.SharePref
import app.util.ThemeRepository
import app.util.PatternMatcher
import com.dortalor.begamob.fingerprintapplock.base.mvvm.BaseViewModel
import com.dortalor.begamob.fingerprintapplock.base.util.file.FileOperationRequest
import com.dortalor.begamob.fingerprintapplock.model.intruder_selfie.IntruderSelfieEntity
import com.dortalor.begamob.fingerprintapplock.model.pattern.PatternDot
import com.dortalor.begamob.fingerprintapplock.model.theme.BackgroundData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.File

class OverlayViewPassViewModel(
    private val sharePref: SharePref,
    private val fileManager: FileManager,
    private val patternRepository: PatternRepository,
    private val passcodeRepository: PasscodeRepository,
    private val themeRepository: ThemeRepository,
    private val intruderSelfieDao: IntruderSelfieDao
) : BaseViewModel() {
    /**
     * Holds the latest drawn pattern. An empty list means no attempt is pending, so the collector
     * in init ignores it.
     */
    private val patternDrawnSubject: MutableStateFlow<List<PatternDot>> by lazy { MutableStateFlow(emptyList()) }
    private val _isSuccess = MutableLiveData<Boolean>()
    val isSuccess: LiveData<Boolean> = _isSuccess
    private val passcodeSubject: MutableStateFlow<String> by lazy { MutableStateFlow("") }
    /**
     * Read once at construction, so a later change does not switch which passcode flow init
     * observes.
     */
    var passwordType: String? = sharePref.passwordType
    var isEnableFingerPrint = sharePref.isFingerPrintEnabled
        get() = sharePref.isFingerPrintEnabled
        set(value) {
            sharePref.isFingerPrintEnabled = value
            field = value
        }

    private var countErrorFingerPrint = 0
    /**
     * Counts failed pattern and passcode checks while intruder selfie is enabled. Nothing here
     * resets it, so once the limit is reached, every further failure requests a picture.
     */
    private var numberError = 0
    val isShowDrawPattern = sharePref.sharedPreferences.getBoolean("KeyIsPatternHidden", true)
    private val _isUnlockAppSuccess = MutableLiveData<Boolean>()
    val isUnlockAppSuccess: LiveData<Boolean> = _isUnlockAppSuccess
    private val _takePicture = MutableLiveData<Int>()
    val takePicture = _takePicture
    private val _background = MutableLiveData<BackgroundData>()
    var background: LiveData<BackgroundData> = _background
    val observerErrorFingerPrint = MutableLiveData<Boolean>()

    fun isTimesOutFingerPrint(): Boolean {
        return sharePref.sharedPreferences.getBoolean("key_timesout_finger_prints", false)
    }

    val isVibratorOn = sharePref.sharedPreferences.getBoolean("keyIsVibratorOn", true)

    init {
        viewModelScope.launch(Dispatchers.IO) {
            launch {
                // combine re-emits whenever either the stored pattern or the drawn list changes.
                // The result is true only when a pattern is stored and the non-empty drawn list
                // matches it.
                patternRepository.getPatternFlow()
                    .combine(patternDrawnSubject) {p,list->
                        p != null && list.isNotEmpty()&& PatternMatcher.isSamePattern(p.patternMetadata.pattern, list)}
                    .collect {
                        //it: state of validate from 2 flow before
                        if (patternDrawnSubject.value.isNotEmpty()) {
                            onPatternValidated(it)
                            // Clearing the list makes combine emit false again, but the isNotEmpty
                            // guard skips that emission, so each attempt is reported only once.
                            patternDrawnSubject.value = emptyList()
                        }
                    }
            }
            // The 4-digit flow is used only when passwordType is exactly "PassCode4Digit"; any
            // other value, including null, falls back to the 6-digit flow.
            launch {
                (if(passwordType == "PassCode4Digit")passcodeRepository.observePassword4Digit()
                else passcodeRepository.observePassword6Digit())
                    .combine(passcodeSubject) {p,input->
                        input.isNotEmpty()&&p==input}
                    .collect {
                        if (passcodeSubject.value.isNotEmpty()) {
                            // Passcode results go through the same handler as patterns, so
                            // passcode failures also count toward the intruder selfie.
                            onPatternValidated(it)
                            passcodeSubject.value = ""
                        }
                    }
            }
        }
    }

    private fun onPatternValidated(valid: Boolean) {
        _isSuccess.postValue(valid)
        if (valid) {
            sharePref.setTimesOutFingerPrint(false)
            _isUnlockAppSuccess.postValue(true)
        }
        if(!valid&&sharePref.sharedPreferences.getBoolean("key_is_enable_intruder_selfie", false)) {
            numberError++
            val limit = sharePref.sharedPreferences.getInt("keyCountIntruderSelfie",3)
            // With the default limit of 3, the third failure and every failure after it post a
            // picture request.
            if(limit<=numberError){
                _takePicture.postValue((1..99).random())
            }
        }
    }

    /**
     * The file is named from the current time in milliseconds, so two calls in the same
     * millisecond produce the same name.
     */
    fun getIntruderPictureImageFile(): File = fileManager.createFile(
        FileOperationRequest("IMG_${System.currentTimeMillis()}", FileType.JPEG, FileLocation.CACHE),
        2
    )

    fun onPatternDrawn(arr: List<PatternDot>) {
        // Copies the caller's list, so later changes to it cannot alter the pending attempt.
        val newList = ArrayList<PatternDot>()
        newList.addAll(arr)
        patternDrawnSubject.update { newList }
    }

    fun saveIntruderSelfieImage(intruderSelfieEntity: IntruderSelfieEntity){
        viewModelScope.launch(Dispatchers.IO){
            intruderSelfieDao.insert(intruderSelfieEntity)
        }
    }

    fun setInputPass(pass: String?) {
        // A null input becomes "", which the collector treats as no attempt.
        passcodeSubject.update { pass ?: "" }
    }

    fun setLastPackage(packageName: String) {
        sharePref.saveLastUnlockedApp(packageName)
    }

    fun setLastUnInstallPackage(packageName: String) {
        sharePref.sharedPreferences.edit().putString("key_last_unistall_package",packageName).apply()
    }
    fun validateFingerPrints(status:String)
    {
        // Only the exact string "onSuccess" counts as success, and any other status counts as a
        // failure. A success does not reset countErrorFingerPrint.
        if(status =="onSuccess")
        {
            _isSuccess.postValue(true)
        }
        else{
            countErrorFingerPrint++
            if(countErrorFingerPrint>=5)
            {
                sharePref.setTimesOutFingerPrint(true)
                // Uses value rather than postValue, so this must run on the main thread. Every
                // failure after the fifth sets the flags again.
                observerErrorFingerPrint.value = true
            }
        }
    }
    fun getDownloadedTheme(){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val backgroundId = sharePref.getBackgroundId()
                // collect keeps posting each new background until viewModelScope is cancelled.
                // Errors from the id lookup or from the flow are only logged.
                themeRepository.getBackgroundFlow(backgroundId).collect{
                    _background.postValue(it)
                }
            }catch (ex:Exception){
                Log.e("OverlayViewPassViewModel", "exception when get backgroundId from sharePref ${ex.message}",)
            }
        }
    }
}
