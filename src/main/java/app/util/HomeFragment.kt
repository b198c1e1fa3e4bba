/*
 * Home screen that turns taps on its tiles into named action strings and passes them through an
 * ActionDispatcher to a listener, which opens the matching screen or starts the camera permission
 * flow. The listener is installed in observeViewModel once the view lifecycle is started. After
 * each navigation, navigateNext dismisses any auto-start sheet and clears the dispatcher two
 * seconds later. Separately, checkAutoStartPermission and onResume compute the same condition
 * (usage access and overlay granted, but auto-start or battery exemption missing) to show or
 * dismiss a single AutoStartPermissionBottomSheet, found by its tag.
 */
package app.util

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.applock.fingerprint.password.locker.lockapp.R
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentHomeBinding
import com.dortalor.begamob.fingerprintapplock.ui.guideline_permission.GuidelinePermissionActivity
import com.dortalor.begamob.fingerprintapplock.ui.home.HomeViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    /**
     * Scoped to the host activity, so its state and grant checks are shared with other fragments
     * of that activity.
     */
    private val homeViewModel by activityViewModels<HomeViewModel>()

    /**
     * Written to and read from the saved-state bundle under KEY_LAST_SHOW_AUTO_START; onResume
     * resets it to false whenever the sheet is not needed.
     */
    private var lastShowAutoStart = false

    /**
     * Holds the sheet this fragment showed; while it is non-null, checkAutoStartPermission will
     * not create another one. It is reset by the negative button, navigateNext and onDestroyView.
     */
    private var autoStartSheet: AutoStartPermissionBottomSheet? = null

    private var batteryOptimizeSheet: AutoStartPermissionBottomSheet? = null

    /**
     * Carries action strings from the click handlers and the camera-permission callbacks to the
     * listener set in observeViewModel.
     */
    private val actionEmitter = ActionDispatcher()

    /**
     * The first lambda runs when the camera permission is granted and forwards to the intruder
     * screen; the second runs on denial. Both clear the dispatcher before anything else.
     */
    private val cameraPermission = CameraPermissionHelper(
        this,
        arrayOf(Manifest.permission.CAMERA),
        {
            actionEmitter.clear()
            actionEmitter.dispatch("open_intruder_screen_action")
        },
        {
            actionEmitter.clear()
        }
    )


    override val layoutId = R.layout.fragment_home

    override fun setupListeners() {
        // Each view sends one fixed action string, and the when block in observeViewModel decides
        // the screen it leads to: btnSetting leads to the camera permission request, and
        // clIntruder leads to the app-lock screen.
        binding?.clFunction?.setViewClickListener {
            actionEmitter.dispatch("open_vault_screen_action")
        }
        binding?.btnSetting?.setViewClickListener {
            actionEmitter.dispatch("open_intruder_permission_action")
        }
        binding?.clLock?.setViewClickListener {
            actionEmitter.dispatch("open_theme_screen_action")
        }
        binding?.clIntruder?.setOnClickListener {
            actionEmitter.dispatch("open_app_lock_screen_action")
        }
        binding?.btnSecondarySetting?.setViewClickListener {
            actionEmitter.dispatch("open_setting_screen_action")
        }
    }

    override fun initData() {
        // Both collectors run in the view lifecycle scope, so they are cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { homeViewModel.appState.collectAppState(this@HomeFragment) }
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.permissionFlow.collectPermissionState(this@HomeFragment)
        }
        homeViewModel.initListApp()
    }

    fun checkAutoStartPermission() {
        val isGrantAutoStart = homeViewModel.isGrantAutoStart()
        val isGrantBatteryOptimize = homeViewModel.isGrantBatteryOptimize()
        val isAcceptAllPermission = context?.isUsageAccessAndOverlayGranted() ?: false
        // Example: with usage access and overlay granted, auto-start granted and the battery
        // exemption missing, the result is true && (false || true) = true. If usage access or
        // overlay is missing, the result is false whatever the other two are.
        val isShowAutoStart = isAcceptAllPermission && (!isGrantAutoStart || !isGrantBatteryOptimize)
        android.util.Log.d("HomeFragment", "checkAndShowAutoStartPermission: $isShowAutoStart autoStartGranted: $isGrantAutoStart batteryOptimizeGranted: $isGrantBatteryOptimize isAcceptAllPermission: $isAcceptAllPermission")
        if (isShowAutoStart) {
            // Only one sheet is created while the reference is set, so repeated calls show nothing
            // new until the negative button or a navigation clears it.
            if (autoStartSheet == null) {
                AutoStartPermissionBottomSheet().apply {
                    onPositive = { this@HomeFragment.autoStartPositiveAction() }
                    onNegative = { this@HomeFragment.autoStartNegativeAction() }
                    // The sheet receives both current grant flags under these keys.
                    arguments = Bundle().apply {
                        putBoolean(
                            "KEY_BATTERY_OPTIMIZE",
                            isGrantBatteryOptimize
                        )
                        putBoolean(
                            "KEY_AUTO_START",
                            isGrantAutoStart
                        )
                    }
                }.also {
                    it.show(childFragmentManager, "AutoStartPermissionBottomSheet")
                    autoStartSheet = it
                }

            }
        } else {
            // When the condition is false, any sheet still attached under the tag is dismissed,
            // including one the autoStartSheet reference does not point to.
            if (childFragmentManager.findFragmentByTag("AutoStartPermissionBottomSheet") != null) {
                (childFragmentManager.findFragmentByTag("AutoStartPermissionBottomSheet") as AutoStartPermissionBottomSheet).dismiss()
            }
        }
        // Logged on every call, whether or not the sheet is shown.
        AnalyticsLogger.logEvent(
            "screen_active",
            "action_type" to "screen",
            "action_name" to "home"
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing here keeps the sheets from outliving the view, and nulling the references
        // lets a later view show a fresh sheet.
        autoStartSheet?.dismiss()
        autoStartSheet = null
        batteryOptimizeSheet?.dismiss()
        batteryOptimizeSheet = null
        MediaUtils.clickPopupAdView()
    }

    override fun onResume() {
        super.onResume()
        val isGrantAutoStart = homeViewModel.isGrantAutoStart()
        val isGrantBatteryOptimize = homeViewModel.isGrantBatteryOptimize()
        val isAcceptAllPermission = context?.isUsageAccessAndOverlayGranted() ?: false
        val isShowAutoStart = isAcceptAllPermission && (!isGrantAutoStart || !isGrantBatteryOptimize)
        // Returning from the settings screens re-runs this check; once both permissions are
        // granted, or usage access or overlay is gone, any open sheet is closed. This path only
        // dismisses the sheet and never shows it.
        if (!isShowAutoStart) {
            lastShowAutoStart = false
            if (childFragmentManager.findFragmentByTag("AutoStartPermissionBottomSheet") != null) {
                (childFragmentManager.findFragmentByTag("AutoStartPermissionBottomSheet") as AutoStartPermissionBottomSheet).dismiss()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("KEY_LAST_SHOW_AUTO_START", lastShowAutoStart)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Defaults to false when there is no saved bundle, as on first creation.
        lastShowAutoStart = savedInstanceState?.getBoolean("KEY_LAST_SHOW_AUTO_START") ?: false
    }


    override fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The listener is assigned only once the view lifecycle reaches STARTED, replacing any
            // earlier listener.
            whenStarted {
                actionEmitter.listener = object : ActionListener {
                    override fun onAction(actionData: ActionData) {
                        when (actionData.action) {
                            "open_app_lock_screen_action" -> {
                                FragmentNavigator.navigateTo(
                                    AppLockFragment().apply {
                                        arguments = Bundle().apply {
                                            putBoolean("KEY_SHOW_PERMISSION", false)
                                            putBoolean("KEY_NAVIGATE_TO_SEARCH_APP", false)
                                        }
                                    },
                                    this@HomeFragment
                                )
                                // Each navigation branch ends with navigateNext, which closes the
                                // sheets and later clears the dispatcher.
                                navigateNext()
                            }

                            "open_intruder_permission_action" -> {
                                // Null when every permission is already granted (the granted callback has run)
                                val pendingRequest = cameraPermission.requestPermissions()
                                // A non-null result is the deferred request, which runs only if
                                // the user taps allow in the explanation dialog. Denying there, or
                                // getting null back, clears the dispatcher instead.
                                if (pendingRequest != null) {
                                    CameraPermissionDialog
                                        .withText(
                                            title = getString(R.string.camera_permission),
                                            description = getString(R.string.camera_permission_description)
                                        )
                                        .also { dialog ->
                                            dialog.onAllowed = {
                                                pendingRequest.invoke()
                                            }
                                            dialog.onDenied = {
                                                actionEmitter.clear()
                                            }
                                        }
                                        .show(
                                            childFragmentManager,
                                            CameraPermissionDialog::class.java.name
                                        )
                                } else {
                                    actionEmitter.clear()
                                }
                            }

                            "open_theme_screen_action" -> {
                                FragmentNavigator.navigateTo(
                                    ThemesTabFragment().apply {
                                        arguments = Bundle().apply {
                                            putBoolean("key.overlay", false)
                                        }
                                    },
                                    this@HomeFragment
                                )
                                navigateNext()
                            }

                            "open_intruder_screen_action" -> {
                                FragmentNavigator.navigateTo(
                                    IntruderSelfieFragment().apply { arguments = Bundle() },
                                    this@HomeFragment
                                )
                                navigateNext()
                            }

                            "open_vault_screen_action" -> {
                                FragmentNavigator.navigateTo(
                                    VaultFragment().apply { arguments = Bundle() },
                                    this@HomeFragment
                                )
                                navigateNext()
                            }

                            "open_setting_screen_action" -> {
                                FragmentNavigator.navigateTo(
                                    AppLockSettingFragment().apply { arguments = Bundle() }, this@HomeFragment
                                )
                                navigateNext()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun navigateNext() {
        viewLifecycleOwner.lifecycleScope.launch {
            whenStarted {
                autoStartSheet?.dismiss()
                autoStartSheet = null
                batteryOptimizeSheet?.dismiss()
                batteryOptimizeSheet = null
                MediaUtils.clickPopupAdView()
                // The clear comes two seconds after the dismissals. whenStarted suspends this
                // block while the view is below STARTED, so the clear can be delayed further if
                // the user has left the screen.
                delay(2_000)
                actionEmitter.clear()
            }
        }
    }

    override fun setupViews() {

    }

    /** Opens the phone maker's auto-start screen with its guide, asks for the battery exemption, and remembers it. */
    private fun autoStartPositiveAction() {
        val context = requireContext()
        AutoStartHelper().openSettings(context)
        startActivity(
            Intent(context, GuidelinePermissionActivity::class.java).putExtra("permission_name", "permission.auto.start")
        )
        if (homeViewModel.isGrantBatteryOptimize() != true) {
            startActivity(
                Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + context.packageName))
            )
        }
        // Auto-start is recorded as granted as soon as the screens are launched, without waiting
        // for the user to enable anything, so the next check treats it as granted.
        homeViewModel.setGrantAutoStart()
    }

    private fun autoStartNegativeAction() {
        // Dropping the reference lets the next checkAutoStartPermission call create and show a new
        // sheet.
        autoStartSheet = null
    }

}
