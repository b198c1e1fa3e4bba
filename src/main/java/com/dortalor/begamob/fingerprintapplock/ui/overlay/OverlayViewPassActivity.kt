/*
 * Shows a full-screen unlock screen over a locked app and accepts a passcode, a pattern or a
 * fingerprint. onCreate reads the locked package from the intent and shows either the passcode or
 * the pattern view, depending on the view model's password type. It also connects the view model's
 * LiveData to observer classes that react to background, success, fingerprint-error and
 * take-picture events. A finished passcode goes to the view model after a short delay. Fingerprint
 * listening restarts on every resume and is cancelled on pause, and
 * AppLockService.isLockScreenShown is set on create and cleared 300 ms after stop.
 */
package com.dortalor.begamob.fingerprintapplock.ui.overlay

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.util.AnalyticsLogger
import app.util.BaseActivity
import app.util.FingerprintAuthenticator
import app.util.FingerprintFailureAnimJob
import app.util.FingerprintScanner
import app.util.IntruderCapture
import app.util.IntruderCaptureCallback
import app.util.PatternLockListener
import app.util.UiUtils
import app.util.VibratorHolder
import app.util.VibrationEffectFactory
import app.util.OnBackgroundChanged
import app.util.OnSuccessChanged
import app.util.OnUnlockAppSuccessChanged
import app.util.OnErrorFingerPrintChanged
import app.util.OnTakePictureChanged
import app.util.fadeInView
import app.util.viewShake
import com.dortalor.begamob.fingerprintapplock.AppLockApplication
import com.dortalor.begamob.fingerprintapplock.base.customView.PassCodeView
import com.dortalor.begamob.fingerprintapplock.databinding.ActivityOverlayViewPassBinding
import com.dortalor.begamob.fingerprintapplock.service.AppLockService
import com.applock.fingerprint.password.locker.lockapp.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as the passcode view's listener, so it receives each key press and every complete passcode.
 */
class OverlayViewPassActivity : BaseActivity(), PassCodeView.PasscodeListener {
    lateinit var binding: ActivityOverlayViewPassBinding
    val viewModel: OverlayViewPassViewModel by viewModels()
    /**
     * Holds the raw intent extra, which may carry a suffix after a dash.
     */
    private var lockPackageName: String? = null
    /**
     * Created and initialised on first access, which is either onPause or
     * startFingerprintListening, whichever runs first.
     */
    val fingerprintIdentify by lazy { FingerprintScanner(this).apply {
        init()
    } }

    /**
     * Built at the end of onCreate from the view model's intruder picture file, with
     * onPictureTaken set to IntruderCaptureCallback.
     */
    var intruderCapture: IntruderCapture? = null

    /**
     * Back press opens the home screen instead of returning to the locked app, then closes this
     * screen.
     */
    override fun onBackPressed() {
        val startMain = Intent(Intent.ACTION_MAIN)
        startMain.addCategory(Intent.CATEGORY_HOME)
        startActivity(startMain)
        finish()
    }

    /**
     * Keeps only the part before the first dash, so "com.example.app-2" gives "com.example.app". A
     * value with no dash comes back whole, and a missing extra gives null.
     */
    fun getLockPackageName(): String? {
        return lockPackageName?.split("-")?.getOrElse(0) { "" }
    }

    companion object {
        /**
         * Runs only while the activity is resumed: it shakes the icon, switches it to the failure
         * drawable and starts FingerprintFailureAnimJob. A failure reported in any other state
         * leaves the views as they are.
         */
        fun showFingerprintFailure(activity: OverlayViewPassActivity) {
            if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
                activity.binding.fingerprintImage.viewShake()
                activity.binding.fingerprintImage.setImageResource(R.drawable.ic_finger_scan_fail)
                activity.lifecycleScope.launch(block = FingerprintFailureAnimJob(activity))
            }
        }
    }

    /**
     * Gives a keyboard-tap haptic only when the view model's vibration setting is on.
     */
    override fun onNumberPress(view: View) {
        if (viewModel.isVibratorOn) {
            view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        // The split-touch window flag is added before super.onCreate.
        window.addFlags(WindowManager.LayoutParams.FLAG_SPLIT_TOUCH)
        super.onCreate(bundle)
        // Marks the lock screen as shown for the service; onStop clears the mark after a delay.
        AppLockService.isLockScreenShown = true
        binding = DataBindingUtil.setContentView(this, R.layout.activity_overlay_view_pass)
        UiUtils.hideSystemBars(this)
        viewModel.background.observe(this, OnBackgroundChanged(this))
        viewModel.isSuccess.observe(this, OnSuccessChanged(this))
        viewModel.isUnlockAppSuccess.observe(this, OnUnlockAppSuccessChanged(this))
        viewModel.observerErrorFingerPrint.observe(this, OnErrorFingerPrintChanged(this))
        viewModel.takePicture.observe(this, OnTakePictureChanged(this))
        // finish() only schedules closing, so the remaining setup below still runs when the
        // package name is blank.
        lockPackageName = intent.getStringExtra("KEY_LOCK_PACKAGE_NAME")
        if (getLockPackageName().isNullOrBlank()) {
            finish()
        }
        AnalyticsLogger.logEvent(
            "unlock_app", "action_type" to "start",
            "from" to getLockPackageName()
        )
        viewModel.getDownloadedTheme()

        // init password
        when (viewModel.passwordType) {
            "PassCode6Digit" -> {
                binding.passCodeView.visibility = View.VISIBLE
                binding.patternLockView.visibility = View.GONE
                binding.passCodeView.setPasscodeLength(6)
            }

            "PassCode4Digit" -> {
                binding.passCodeView.visibility = View.VISIBLE
                binding.patternLockView.visibility = View.GONE
                binding.passCodeView.setPasscodeLength(4)
            }

            "Pattern" -> {
                binding.passCodeView.visibility = View.GONE
                binding.patternLockView.visibility = View.VISIBLE
            }
        }

        // A password type other than the three handled leaves both views with the visibility the
        // layout gives them.
        AnalyticsLogger.logEvent(
            "screen_active", "action_type" to "screen",
            "action_name" to "overlay_password_activity"
        )

        // passcode
        binding.passCodeView.listener = this

        // pattern
        binding.patternLockView.setInStealthMode(!viewModel.isShowDrawPattern)
        // Pattern input goes to PatternLockListener; the line above hides the drawn path unless
        // isShowDrawPattern is set.
        binding.patternLockView.addPatternLockListener(PatternLockListener(this))

        // Opens HomeActivity by class name, with key.screen set to screen_theme so that it shows
        // the theme screen.
        binding.themeImage.setOnClickListener {
            startActivity(
                Intent().setClassName(this, "com.dortalor.begamob.fingerprintapplock.ui.home.HomeActivity")
                    .putExtra("key.screen", "screen_theme")
            )
        }

        binding.titleTextView.fadeInView()
        binding.passwordLayout.fadeInView()

        // The intruder picture file comes from the view model and is handed to IntruderCapture
        // together with this activity twice.
        val file =  viewModel.getIntruderPictureImageFile()
        intruderCapture = IntruderCapture(file, this, this).also {
            it.onPictureTaken = IntruderCaptureCallback(this)
        }
    }

    /**
     * Waits 100 ms before passing the passcode to the view model and clearing the input. Because
     * the coroutine runs in lifecycleScope, it is dropped if the activity is destroyed during the
     * wait.
     */
    override fun onPasscodeEntered(passcode: String) {
        lifecycleScope.launch {
            delay(100L)
            viewModel.setInputPass(passcode)
            binding.passCodeView.clearInput()
        }
    }

    override fun onLockScreenHidden() {
    }

    /**
     * Shows the status bars again: on API 30 and above through the insets controller, on older
     * versions by clearing the fullscreen flag. It also resets the view model's last uninstall
     * package to an empty string.
     */
    override fun onDestroy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.show(WindowInsets.Type.statusBars())
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        viewModel.setLastUnInstallPackage("")
        finish()
        super.onDestroy()
    }

    /**
     * Marks the authenticator as cancelled before stopping it; onResume starts listening again.
     */
    override fun onPause() {
        super.onPause()
        val authenticator = fingerprintIdentify.authenticator
        authenticator?.apply {
            cancelled = true
            cancel()
        }
    }

    /**
     * Re-registers the icon click on every call, so tapping the icon restarts listening.
     */
    fun startFingerprintListening() {
        binding.fingerprintImage.setOnClickListener { startFingerprintListening() }
        // Fingerprint is offered only if the preference is on and the view model reports no
        // fingerprint timeout.
        val isFingerprintEnabled = appLockSharePref.isFingerPrintEnabled && !viewModel.isTimesOutFingerPrint()
        // The final && requires scanner.isFingerprintAvailable, so the icon shows exactly when
        // that property is true, whatever the hardware state says.
        val fingerprintSetting = if (isFingerprintEnabled) {
            // a fresh scanner is used only to check the current fingerprint state
            val scanner = FingerprintScanner(this)
            scanner.init()
            val fingerprintAvailable = scanner.isFingerprintAvailable
            (fingerprintAvailable || (scanner.hardwareState?.available
                ?: false)) && scanner.isFingerprintAvailable
        } else false
        binding.fingerprintImage.visibility =
            if (fingerprintSetting) View.VISIBLE else View.GONE

        if (fingerprintSetting) {
            // onSuccess and onHelp cancel the authenticator and all four callbacks vibrate.
            // Success, fail and error pass a tag naming the callback to validateFingerPrints, and
            // fail and error also run the failure animation.
            val fingerprintIdentifyCallback = object : FingerprintAuthenticator.Callback {

                override fun onSuccess() {
                    val activity = this@OverlayViewPassActivity
                    activity.fingerprintIdentify.authenticator?.apply {
                        cancelled = true
                        cancel()
                    }
                    // The Vibrator is fetched once and cached in the shared VibratorHolder. API 26
                    // and above plays the factory's effect; older versions vibrate for 250 ms.
                    if (VibratorHolder.vibrator == null) {
                        VibratorHolder.vibrator =
                            activity.let { context ->
                                ContextCompat.getSystemService(context, Vibrator::class.java)
                            }
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        VibratorHolder.vibrator?.vibrate(VibrationEffectFactory.createEffect())
                    } else {
                        VibratorHolder.vibrator?.vibrate(250L)
                    }
                    activity.viewModel.validateFingerPrints("onSuccess")
                }

                override fun onFail() {
                    val activity = this@OverlayViewPassActivity
                    if (VibratorHolder.vibrator == null) {
                        VibratorHolder.vibrator =
                            activity.let { context ->
                                ContextCompat.getSystemService(context, Vibrator::class.java)
                            }
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        VibratorHolder.vibrator?.vibrate(VibrationEffectFactory.createEffect())
                    } else {
                        VibratorHolder.vibrator?.vibrate(250L)
                    }
                    activity.viewModel.validateFingerPrints("onFail")
                    showFingerprintFailure(activity)
                }

                override fun onError() {
                    val activity = this@OverlayViewPassActivity
                    if (VibratorHolder.vibrator == null) {
                        VibratorHolder.vibrator =
                            activity.let { context ->
                                ContextCompat.getSystemService(context, Vibrator::class.java)
                            }
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        VibratorHolder.vibrator?.vibrate(VibrationEffectFactory.createEffect())
                    } else {
                        VibratorHolder.vibrator?.vibrate(250L)
                    }
                    activity.viewModel.validateFingerPrints("onError")
                    showFingerprintFailure(activity)
                }

                // Help events stop listening and vibrate but report nothing to the view model.
                override fun onHelp() {
                    val activity = this@OverlayViewPassActivity
                    activity.fingerprintIdentify.authenticator?.apply {
                        cancelled = true
                        cancel()
                    }
                    if (VibratorHolder.vibrator == null) {
                        VibratorHolder.vibrator =
                            activity.let { context ->
                                ContextCompat.getSystemService(context, Vibrator::class.java)
                            }
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        VibratorHolder.vibrator?.vibrate(VibrationEffectFactory.createEffect())
                    } else {
                        VibratorHolder.vibrator?.vibrate(250L)
                    }
                }

            }
            // Authentication uses the lazy scanner, not the temporary one above. Each start resets
            // the limit to 5 attempts, clears the failure count and the cancelled flag, and then
            // calls identify().
            val identify = fingerprintIdentify
            if (identify.isFingerprintAvailable) {
                val authenticator = identify.authenticator
                authenticator.maxAvailableTimes = 5
                authenticator.callback = fingerprintIdentifyCallback
                authenticator.cancelled = false
                authenticator.failureCount = 0
                authenticator.identify()
            }
        }
    }

    /**
     * The flag is cleared 300 ms later on the main looper rather than immediately.
     */
    override fun onStop() {
        super.onStop()
        Handler(Looper.getMainLooper()).postDelayed({ AppLockService.isLockScreenShown = false }, 300L)
    }

    /**
     * Restarts fingerprint listening on every resume, which pairs with the cancel in onPause, and
     * marks the application active.
     */
    override fun onResume() {
        super.onResume()
        startFingerprintListening()
        AppLockApplication.markActive()
    }

}
