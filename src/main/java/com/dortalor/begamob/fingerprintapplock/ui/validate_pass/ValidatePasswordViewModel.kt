/*
 * Decides whether the person at the lock screen may pass by checking a drawn pattern, a typed
 * passcode or a fingerprint result, and reports the outcome through isSuccess. The init block
 * starts two collectors. Each combines the stored pattern or passcode with the latest input held
 * in patternDrawnSubject or passcodeSubject, and both pass their result to onPatternValidated.
 * onPatternDrawn and setInputPass feed those inputs. onPatternValidated also counts failures and,
 * when intruder selfies are enabled and the stored threshold is reached, signals the view through
 * takePicture; the photo file then comes from getIntruderPictureImageFile and is stored by
 * saveIntruderSelfieImage. Fingerprint outcomes skip the collectors and go straight through
 * validateFingerPrints.
 */
package com.dortalor.begamob.fingerprintapplock.ui.validate_pass

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util.SharePref
import app.util.FileLocation
import app.util.FileManager
import app.util.FileType
import app.util.IntruderSelfieDao
import app.util.PasscodeRepository
import app.util.PatternRepository
import app.util.ThemeRepository
import app.util.PatternMatcher
import com.dortalor.begamob.fingerprintapplock.base.mvvm.BaseViewModel
import com.dortalor.begamob.fingerprintapplock.base.util.file.FileOperationRequest
import com.dortalor.begamob.fingerprintapplock.model.intruder_selfie.IntruderSelfieEntity
import com.dortalor.begamob.fingerprintapplock.model.pattern.PatternDot
import com.dortalor.begamob.fingerprintapplock.model.theme.BackgroundData
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class ValidatePasswordViewModel constructor(
    internal val patternRepository: PatternRepository,
    private val passcodeRepository: PasscodeRepository,
    private val themeRepository: ThemeRepository,
    private val appLockSharePref: SharePref,
    private val fileManager: FileManager,
    private val intruderSelfieDao: IntruderSelfieDao
) : BaseViewModel() {
    private val _isSuccess = MutableLiveData<Boolean>()
    val isSuccess: MutableLiveData<Boolean>
        get() = _isSuccess
    /**
     * Counts failed pattern or passcode attempts in this instance, only while intruder selfies are
     * enabled; onPatternValidated compares it with the stored threshold.
     */
    private var numberError = 0
    private var countErrorFingerPrint = 0
    var passwordType: String? = appLockSharePref.passwordType
    val isShowDrawPattern =
        appLockSharePref.sharedPreferences.getBoolean("KeyIsPatternHidden", true)
    internal val patternDrawnSubject: MutableStateFlow<List<PatternDot>> by lazy {
        MutableStateFlow(listOf())
    }
    internal val passcodeSubject: MutableStateFlow<String> by lazy { MutableStateFlow("") }
    private val _takePicture = MutableLiveData(0)
    var takePicture: MutableLiveData<Int> = _takePicture
    private var fingerPrintEnabled: Boolean = appLockSharePref.isFingerPrintEnabled
    var isEnableFingerPrint: Boolean
        get() = appLockSharePref.isFingerPrintEnabled
        set(value) {
            appLockSharePref.isFingerPrintEnabled = value
            fingerPrintEnabled = value
        }
    internal val _background = MutableStateFlow(BackgroundData(0))
    var background: StateFlow<BackgroundData> = _background
    val observerErrorFingerPrint = MutableLiveData<Boolean>()
    val isVibratorOn = appLockSharePref.sharedPreferences.getBoolean("keyIsVibratorOn", true)
    private val backgroundId = appLockSharePref.getBackgroundId()
    /**
     * The getter reads the stored preference each time and ignores the backing field, so a value
     * assigned here takes effect only through saveLastUnlockedApp.
     */
    var lastPackageName: String? = null
        get() = appLockSharePref.sharedPreferences.getString(
            "key_last_app_info_locked",
            ""
        )
        set(value) {
            appLockSharePref.saveLastUnlockedApp(value)
            field = value
        }

    val isTimesOutFingerPrint
        get() = appLockSharePref.sharedPreferences.getBoolean(
            "key_timesout_finger_prints",
            false
        )

    fun getIntruderPictureImageFile(): File {
        val fileOperationRequest = FileOperationRequest(
            "IMG_${System.currentTimeMillis()}",
            FileType.JPEG,
            location = FileLocation.CACHE
        )
        // The file is named from the current time in milliseconds and placed in the cache location
        // as a JPEG.
        return fileManager.createFile(
            fileOperationRequest,
            2
        )
    }

    fun getDownloadedTheme() {
        viewModelScope.launch(Dispatchers.IO) {
            themeRepository.getBackgroundFlow(backgroundId)
                .collect(BackgroundCollector(this@ValidatePasswordViewModel))
        }

    }

    /**
     * Copies the dots into a new list, so later changes to the caller's list do not alter the
     * state. The loop retries until compareAndSet replaces whatever value was current. Because
     * StateFlow drops a value equal to the current one, redrawing the identical pattern does not
     * start a new validation.
     */
    fun onPatternDrawn(arr: List<PatternDot>) {
        val value = ArrayList<PatternDot>()
        value.addAll(arr)
        var prev: List<PatternDot>
        do {
            prev = patternDrawnSubject.value
        } while (!patternDrawnSubject.compareAndSet(prev, value))
    }

    init {

        viewModelScope.launch(Dispatchers.IO) {
            // Re-read here. The passcode collector below picks the 4-digit or 6-digit flow once
            // from this value, so a later change to passwordType does not switch flows.
            passwordType =
                appLockSharePref.passwordType
            val passcode4DigitFlow = passcodeRepository.observePassword4Digit()
            val passcode6DigitFlow = passcodeRepository.observePassword6Digit()
            // Validates the drawn pattern against the stored one
            this.launch {
                patternRepository.getPatternFlow().combine(
                    patternDrawnSubject
                ) { patternEntity, patternDrawn ->
                    patternEntity != null && patternDrawn.isNotEmpty()
                            && PatternMatcher.isSamePattern(patternEntity.patternMetadata.pattern, patternDrawn)
                }.collect {
                    // combine also emits when the stored pattern flow emits. This guard keeps such
                    // emissions from reporting a failure before anything has been drawn.
                    if (patternDrawnSubject.value.isNotEmpty()) {
                        onPatternValidated(it)
                    }
                }
            }
            // Validates the typed passcode against the stored one of the current password type
            this.launch {
                (if (passwordType == "PassCode4Digit") passcode4DigitFlow else passcode6DigitFlow).combine(
                    passcodeSubject
                ) { passcode, passcodeInput ->
                    return@combine if (passcodeInput.isNotEmpty()) passcodeInput == passcode else false
                }.collect {
                    if (passcodeSubject.value.isNotEmpty()) {
                        onPatternValidated(it)
                    }
                }
            }
        }

    }

    internal fun onPatternValidated(result: Boolean) {
        _isSuccess.postValue(result)

        if (result) {
            appLockSharePref.setTimesOutFingerPrint(result = false)
        }

        val isActiveIntruder =
            appLockSharePref.sharedPreferences.getBoolean("key_is_enable_intruder_selfie", false)
        if (isActiveIntruder && !result) {
            // Example: with the default threshold of 3, the first two failures only count, and the
            // third and every later failure post a new takePicture value.
            numberError += 1
            val count = appLockSharePref.sharedPreferences.getInt("keyCountIntruderSelfie", 3)
            if (count <= numberError) {
                // Posts a random value from 1 to 99, so it is never the initial 0.
                _takePicture.postValue((1..99).random())
            }
        }
    }

    fun saveIntruderSelfieImage(intruderSelfieEntity: IntruderSelfieEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            intruderSelfieDao.insert(intruderSelfieEntity)
        }
    }

    /**
     * A null input is stored as the empty string, which the passcode collector treats as no input.
     */
    fun setInputPass(inputPass: String?) {
        var prev: String
        do {
            prev = passcodeSubject.value
        } while (!passcodeSubject.compareAndSet(prev, inputPass ?: ""))
    }

    fun validateFingerPrints(status: String) {
        if (status == "onSuccess") {
            _isSuccess.postValue(true)
        } else {
            countErrorFingerPrint += 1
            // The fifth failed fingerprint and each later one mark fingerprint as timed out and
            // notify observers. A successful pattern or passcode clears that timeout in
            // onPatternValidated.
            if (countErrorFingerPrint >= 5) {
                appLockSharePref.setTimesOutFingerPrint(result = true)
                observerErrorFingerPrint.postValue(true)

            }
        }
    }

}
