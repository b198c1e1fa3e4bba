/*
 * Runs the launch screen. It binds AppLockService when app locking is switched on and the service
 * isn't already running, and asks for the notification permission where needed. On first run it
 * also saves default lock settings. Its timed work lives in initViews, which is reached either
 * directly or from the permission callback, never both in one onCreate. The service connection is
 * kept in ServiceConnectionHolder so onPause can unbind it while the holder's isBound flag is set.
 */
package com.dortalor.begamob.fingerprintapplock.ui.splash

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
import androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.util.AnalyticsLogger
import app.util.BaseActivity
import app.util.ConfirmExitDialog
import androidx.core.app.NotificationManagerCompat
import app.util.PatternCreatedHandler
import app.util.ServiceConnectionHolder
import app.util.SplashMoveToMainJob
import app.util.SplashStateJob
import app.util.UiUtils
import com.applock.fingerprint.password.locker.lockapp.R
import com.dortalor.begamob.fingerprintapplock.databinding.ActivitySplashBinding
import com.dortalor.begamob.fingerprintapplock.service.AppLockService
import com.dortalor.begamob.fingerprintapplock.service.AppLockServiceConnection
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity() {


    /**
     * The view model reads the lock, password and onboarding flags from preferences once, when it
     * is created, so the values used below are a snapshot from that moment.
     */
    val viewModel by viewModels<SplashViewModel>()

    // Register the permissions callback, which handles the user's response to the
    // system permissions dialog. Save the return value, an instance of
    // ActivityResultLauncher, as an instance variable.
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                AnalyticsLogger.logEvent("notification_permission_allow")
                // Both outcomes call initViews, so the splash continues whether the user allows or
                // denies; only the logged event differs.
                initViews()
            } else {
                AnalyticsLogger.logEvent("notification_permission_deny")
                initViews()
                Log.e(null, "Khong duoc cho phep notification permission")
            }
        }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        appLockSharePref.saveLastUnlockedApp("com.applock.fingerprint.password.locker.lockapp")
        val binding: ActivitySplashBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_splash)
        Log.e("tracking", "SplashActivity")
        AnalyticsLogger.logEvent(
            "screen_active",
            Pair("action_type", "screen"),
            Pair("action_name", "splash")
        )
        // The running-service check and bind happen only when the lock-apps preference is on.
        if (viewModel.isLockApp) {
            val manager = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            var isService = false
            // isService becomes true if any running service's class name matches AppLockService;
            // no entries leaves it false.
            for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
                if (AppLockService::class.java.name == service.service.className) {
                    isService = true
                }
            }
            if (!isService) {
                // The holder keeps this connection so onPause can unbind the same instance later.
                ServiceConnectionHolder.connection = AppLockServiceConnection(this)
                val intent = Intent(this, AppLockService::class.java)
                // With BIND_AUTO_CREATE, binding also creates the service when it is not running.
                bindService(
                    intent,
                    ServiceConnectionHolder.connection!!,
                    BIND_AUTO_CREATE
                )
            }
        }

        // Below Android 13 with notifications enabled go straight on, otherwise ask for the permission
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
            NotificationManagerCompat.from(this).areNotificationsEnabled()
        ) {
            // On Android 13 and newer the request below is always launched, even if the permission
            // is already granted, so there initViews runs only from the launcher callback.
            initViews()
        } else {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }

        val passwordType =  viewModel.getPasswordType()
        // A null or empty password type is treated as a first run: fingerprint and uninstall
        // locking get their defaults.
        if ( passwordType.isNullOrEmpty()){
            // Password type not save or cancel all
            val canAuthenticate = biometricManager.canAuthenticate(BIOMETRIC_WEAK)
            // Fingerprint is enabled when weak biometrics work or when hardware is present but
            // nothing is enrolled; any other result, for example no hardware, leaves it unchanged.
            when (canAuthenticate) {
                BIOMETRIC_SUCCESS,
                BIOMETRIC_ERROR_NONE_ENROLLED -> {
                    viewModel.setFingerPrint()
                }
                else -> {

                }
            }
            viewModel.setLockWhenUnInstallApp()
        }

        UiUtils.hideSystemBars(this)
    }

    override fun onPause() {
        super.onPause()
        // The flag is cleared after unbinding so a later pause does not unbind a connection that
        // is already released.
        if (ServiceConnectionHolder.isBound) {
            ServiceConnectionHolder.connection?.let { unbindService(it) }
            ServiceConnectionHolder.isBound = false
        }
    }

    private fun initViews() {
        // The delay runs in lifecycleScope, so if the activity is destroyed within 4000 ms the
        // move-to-main job is never launched.
        lifecycleScope.launch {
            delay(4000)
            viewModel.viewModelScope.launch(block = SplashMoveToMainJob(this@SplashActivity))
        }

        // isPatternCreated only gets values once the view model's initData starts collecting.
        viewModel.isPatternCreated.observe(
            this,
            PatternCreatedHandler(this)
        )


        // Launched in viewModelScope, so this job runs until the view model is cleared rather than
        // ending with the activity.
        viewModel.viewModelScope.launch(block = SplashStateJob(this))
    }



    override fun onBackPressed() {
        // With more than one entry the top fragment is popped; with one or none an exit
        // confirmation is shown instead.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            val dialog = ConfirmExitDialog.newInstance()
            dialog.show(supportFragmentManager, "confirmExitAppDialog")
            // The callback is attached after show, and choosing exit finishes this activity.
            dialog.onExit = {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
