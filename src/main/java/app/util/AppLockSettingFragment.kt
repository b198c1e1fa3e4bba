/*
 * Backs the app-lock settings screen. initData copies each stored preference from
 * SettingAppLockViewModel into a switch or label and checks what biometrics the device supports.
 * setupListeners wires each row: toggles write back through the view model, and other rows open
 * dialogs, fragments or system intents. The two biometric flags are filled in initData and read
 * later by the fingerprint switch listener, so that listener depends on initData having run first.
 * onResume refreshes the auto-start row from AutoStartHelper, and onPause unbinds any connection
 * held in ServiceConnectionHolder.
 */
package app.util

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import com.applock.fingerprint.password.locker.lockapp.R
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentSettingAppLockBinding
import com.dortalor.begamob.fingerprintapplock.service.AppLockService
import com.dortalor.begamob.fingerprintapplock.ui.setting.SettingAppLockViewModel

class AppLockSettingFragment :
    BaseFragment<FragmentSettingAppLockBinding>() {

    /**
     * Null until initData queries the BiometricManager, and it stays null when the host activity
     * is not a BaseActivity. The fingerprint listener treats null the same as false.
     */
    private var canUseBiometric: Boolean? = null
    /**
     * True when a biometric sensor exists, whether it is ready or just has no enrolled biometrics.
     * It controls whether the fingerprint row is shown and whether turning it on opens the
     * enrollment settings.
     */
    private var hasBiometricHardware: Boolean? = null
    val viewModel: SettingAppLockViewModel by viewModels()
    private val autoStartHelper = AutoStartHelper()

    override fun setupListeners() {
        binding?.apply {
            ivBack.setViewClickListener {
                navigateBack()
            }
            changeTypePassItem.setViewClickListener {
                activity?.let {
                    // Falls back to the four-digit passcode type when nothing is stored, so the
                    // dialog always has a selection.
                    val currentType = viewModel.passwordType() ?: "PassCode4Digit"
                    PasswordTypeDialog(it).apply {
                        selectedType = currentType
                        listener = PasswordTypeListener {
                            // Any type other than Pattern is labelled PIN. The label changes
                            // before the new password is validated, and the chosen type is then
                            // passed to ValidatePasswordFragment.
                            changeTypePassItem.setTextMessage(if (it == "Pattern") "Pattern" else "PIN")
                            FragmentNavigator.navigateTo(ValidatePasswordFragment.newInstance(2, it), this@AppLockSettingFragment)
                        }
                    }.show()
                }
            }
            // Turning the switch off stores false at once. Turning it on stores true only when
            // biometrics can be used right now. Otherwise nothing is stored, and the user is sent
            // to enrollment only if a sensor exists.
            activeFingerprintItem.setOnClickSwitchView { isCheck ->
                if (!isCheck) viewModel.setEnableFingerPrint(false)
                else {
                    if (canUseBiometric == true) { // có cảm biến + sẵn sàng ngay
                        viewModel.setEnableFingerPrint(true)
                    } else {
                        // Có thể chưa kích hoạt sẵn trong Settings -> mở đúng trang Settings
                        if (hasBiometricHardware == true) {
                            // startActivity throws if no activity on the device handles the
                            // intent, and the catch keeps the screen from crashing.
                            try {
                                // Picks the most specific enrollment screen the OS offers. API 30
                                // and later use biometric enroll limited to strong authenticators,
                                // API 28–29 use fingerprint enroll, and older versions fall back
                                // to the general security settings.
                                val intent = when {
                                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ->
                                        Intent(Settings.ACTION_BIOMETRIC_ENROLL)
                                            .putExtra(
                                                Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                                                Authenticators.BIOMETRIC_STRONG
                                            )
                                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ->
                                        Intent(Settings.ACTION_FINGERPRINT_ENROLL)
                                    else ->
                                        Intent(Settings.ACTION_SECURITY_SETTINGS)
                                }
                                startActivity(intent)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
            showPatternItem.setOnClickSwitchView { isCheck ->
                viewModel.setShowDrawPattern(isCheck)
            }
            changePassItem.setViewClickListener {
                FragmentNavigator.navigateTo(
                    ValidatePasswordFragment.newInstance(2, null),
                    this@AppLockSettingFragment
                )
            }
            enableLockItem.setOnClickSwitchView {
                // The lock flag is saved before AppLockService is started or stopped to match it.
                viewModel.setLockApp(it)
                if (!it) {
                    requireContext().stopServiceLock<AppLockService>()
                } else {
                    requireContext().startServiceLock<AppLockService>()
                }
            }
            autoStartItem.setOnClickListener {
                try {
                    // Opens the system overlay-permission page for this package through a package:
                    // URI. The row's switch is read again from the view model in onResume after
                    // the user returns.
                    val intent = Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        "package:${requireContext().packageName}".toUri()
                    )
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            vibrateItem.setOnClickSwitchView {
                if (it) {
                    // Reuses the vibrator cached in VibratorHolder, or else fetches the system
                    // service and caches it. When context is null, the also block writes null into
                    // the cache.
                    val vibrator = VibratorHolder.vibrator ?: context?.let { c ->
                        ContextCompat.getSystemService(c, Vibrator::class.java)
                    }.also { v ->
                        VibratorHolder.vibrator = v
                    }
                    // A 250 ms one-shot buzz previews the setting, but only when it is switched
                    // on. VibrationEffect needs API 26, so older devices use the deprecated
                    // millisecond overload.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator?.vibrate(VibrationEffect.createOneShot(250, VibrationEffect.DEFAULT_AMPLITUDE))
                    } else {
                        @Suppress("DEPRECATION")
                        vibrator?.vibrate(250)
                    }
                }
                // The setting is saved whether or not the preview vibration ran.
                viewModel.setVibratorOn(it)
            }
            preventUninstallItem.setOnClickSwitchView {
                viewModel.setLockWhenUnInstallApp(it)
            }
            lockNewAppItem.setOnClickSwitchView {
                viewModel.setIsLockNewApp(it)
            }
            shareAppItem.setViewClickListener {
                context?.apply {
                    // The shared text embeds this app's own package name in a store listing link.
                    val app = packageName
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "Check out the App at: https://play.google.com/store/apps/details?id=$app"
                    )
                    sendIntent.type = "text/plain"
                    startActivity(sendIntent)
                }
            }
            privacyPolicyItem.setViewClickListener {
                context?.apply {
                    try {
                        val url = "https://privacy.example/policy.html"
                        val intent = Intent(Intent.ACTION_VIEW, url.toUri()).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        // resolveActivity returns null when nothing can open the URL, and in that
                        // case the tap does nothing instead of throwing.
                        if (intent.resolveActivity(packageManager) != null) {
                            startActivity(intent)
                        }
                    } catch (e: Exception) {
                        Log.e("AppLockSettingFragment", "openBrowser," + e.stackTraceToString())
                    }
                }
            }
            rateAppItem.setViewClickListener {
                val bundle = Bundle()
                // The flag is passed as a fragment argument so that it survives when the dialog is
                // recreated.
                bundle.putBoolean("show_question", true)
                val dialog = ShowQuestionDialog()
                dialog.arguments = bundle
                dialog.show(
                    childFragmentManager,
                    ShowQuestionDialog::class.java.simpleName
                )
                // The listener keeps a reference to this fragment.
                dialog.listener = RateQuestionListener(this@AppLockSettingFragment)
            }
            languageItem.setViewClickListener {
                FragmentNavigator.navigateTo(
                    LanguageFragment.newInstance(),
                    this@AppLockSettingFragment
                )
            }
        }
    }

    /**
     * Logs a screen-view event, then mirrors stored preferences into the UI. Each of the five
     * nullable preferences below defaults to enabled when unset.
     */
    override fun initData() {
        AnalyticsLogger.logEvent(
            "screen_active",
            "action_type" to "screen",
            "action_name" to "setting"
        )
        binding?.apply {
            enableLockItem?.updateSwitch(viewModel.isLockApp() ?: true)
            showPatternItem?.updateSwitch(viewModel.isShowPattern() ?: true)
            preventUninstallItem?.updateSwitch(viewModel.isLockWhenUnInstallApp() ?: true)
        }

        binding?.apply {
            lockNewAppItem?.updateSwitch(viewModel.isLockNewApp() ?: true)
        }
        binding?.apply {
            vibrateItem?.updateSwitch(viewModel.isVibratorOn() ?: true)
        }
        // The auto-start and fingerprint switches take the view model values without any fallback.
        binding?.autoStartItem?.updateSwitch(viewModel.isOpenAutoStart())
        binding?.activeFingerprintItem?.updateSwitch(viewModel.isEnableFingerPrint())
        val biometricManager = (activity as? BaseActivity)?.biometricManager
        // With weak or strong authenticators allowed, canAuthenticate returns BIOMETRIC_SUCCESS
        // only when a sensor is present and something is enrolled.
        canUseBiometric =
            biometricManager?.canAuthenticate(Authenticators.BIOMETRIC_WEAK or Authenticators.BIOMETRIC_STRONG)
                ?.let { it == BiometricManager.BIOMETRIC_SUCCESS }

        // Có phần cứng & đã enroll chưa?
        hasBiometricHardware =
            biometricManager?.canAuthenticate(Authenticators.BIOMETRIC_WEAK or Authenticators.BIOMETRIC_STRONG)
                ?.let {
                    // Example: a device with a fingerprint sensor but no enrolled finger returns
                    // BIOMETRIC_ERROR_NONE_ENROLLED. hasBiometricHardware is then true while
                    // canUseBiometric is false, so switching fingerprint on opens enrollment
                    // settings.
                    it == BiometricManager.BIOMETRIC_SUCCESS || it == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
                }
        // The row is hidden both when no sensor exists and when the manager is unavailable and the
        // flag is null.
        if (hasBiometricHardware == true) {
            binding?.activeFingerprintItem?.visibility = View.VISIBLE
        } else {
            binding?.activeFingerprintItem?.visibility = View.GONE
        }
        val type = viewModel.passwordType() ?: "PassCode4Digit"
        binding?.changeTypePassItem?.setTextMessage(if (type == "Pattern") "Pattern" else "PIN")
        binding?.languageItem?.apply {
            // Refreshes the locale state before reading the current code. A code not found in
            // LanguageList is shown as English.
            LocaleManager.getInstance().refresh()
            val currentCode = LocaleManager.currentLanguage()
            val languageName = LanguageList.getLanguages().firstOrNull {
                it.code == currentCode
            }?.name ?: "English"
            setTextMessage(languageName)
        }
        binding?.versionItem?.apply {
            // Leaves the version row unchanged if the fragment is no longer attached to a context.
            val context = this@AppLockSettingFragment.context ?: return@apply
            val packageInfo = try {
                val packageManager = context.packageManager
                val packageName = context.packageName
                // Flags of 0 request only the basic package info, which still includes
                // versionName.
                packageManager.getPackageInfo(packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                null
            }
            setTextMessage(packageInfo?.versionName ?: null)
        }
    }

    override fun onPause() {
        super.onPause()
        val context = requireContext()
        // Unbind the service if it was bound
        if (ServiceConnectionHolder.isBound) {
            ServiceConnectionHolder.connection?.let { context.unbindService(it) }
            ServiceConnectionHolder.isBound = false
        }
    }

    override fun onResume() {
        super.onResume()
        binding?.autoStartItem?.apply {
            // Checked again on every resume so that changes made in system settings show up. The
            // row is hidden when the check returns false.
            val isGranted = autoStartHelper.check(requireContext(), false)
            setVisibility(if (isGranted) View.VISIBLE else View.GONE)
        }

        binding?.autoStartItem?.updateSwitch(viewModel.isOpenAutoStart())
    }

    override val layoutId = R.layout.fragment_setting_app_lock

    /**
     * Nothing is observed here. The screen reads view model values directly in initData and
     * onResume.
     */
    override fun observeViewModel() {

    }

    override fun onBackPressed(): Boolean {
        navigateBack()
        // Returning true marks the back press as handled after navigating back.
        return true
    }
}
