/*
 * Shows a searchable list of apps from HomeViewModel and lets the user lock or unlock each one,
 * but only once every required permission is granted. A tap with something missing opens a
 * PermissionBottomSheet. Each button on the sheet opens a settings screen and sets a pending flag,
 * starts a polling or collecting job, or does both. onResume reads the pending flags to refresh
 * the sheet icons and log each result, and binds the lock service once nothing is missing.
 * Whichever job first sees its grant relaunches HomeActivity as a fresh task and cancels the other
 * permission jobs.
 */
package app.util

import android.Manifest
import android.app.AppOpsManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.applock.fingerprint.password.locker.lockapp.R
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentSearchAppsBinding
import com.dortalor.begamob.fingerprintapplock.service.AppLockService
import com.dortalor.begamob.fingerprintapplock.service.AppLockServiceConnection
import com.dortalor.begamob.fingerprintapplock.ui.guideline_permission.GuidelinePermissionActivity
import com.dortalor.begamob.fingerprintapplock.ui.home.HomeActivity
import com.dortalor.begamob.fingerprintapplock.ui.home.HomeViewModel
import com.dortalor.begamob.fingerprintapplock.ui.home.apps.AppLockViewModel
import com.dortalor.begamob.fingerprintapplock.ui.home.search.WrapContentLinearLayoutManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class SearchAppsFragment : BaseFragment<FragmentSearchAppsBinding>() {

    private val appLockViewModel by viewModels<AppLockViewModel>()
    private lateinit var searchAdapter: AppListAdapter

    private var permissionSheet: PermissionBottomSheet? = null

    /**
     * Each flag is set to true only when its settings screen or permission request is launched.
     * onResume acts only on true and then resets it to false, so each trip to settings is logged
     * once. null and false behave the same.
     */
    private var usageGrantPending: Boolean? = null
    private var overlayGrantPending: Boolean? = null
    private var displayPopupGrantPending: Boolean? = null
    private var notificationGrantPending: Boolean? = null

    /**
     * Kept so each job can be cancelled before it is restarted, which leaves at most one search
     * job and one poller per permission running. onDestroy cancels all four.
     */
    private var searchJob: Job? = null
    private var usageJob: Job? = null
    private var overlayJob: Job? = null
    private var popupJob: Job? = null

    private var showPermissionOnStart = false

    /**
     * The system property is read through reflection, and any failure gives null.
     * TextUtils.isEmpty treats null as empty, so the flag is then false. When true,
     * hasMissingPermissions also requires the display-popup permission.
     */
    private val isMiui: Boolean = !TextUtils.isEmpty(
        try {
            val clazz = Class.forName("android.os.SystemProperties")
            clazz.getMethod("get", String::class.java)
                .invoke(null, "ro.miui.ui.version.name") as String
        } catch (e: Exception) {
            null
        }
    )

    internal val homeViewModel by activityViewModels<HomeViewModel>()

    override val layoutId: Int
        get() = R.layout.fragment_search_apps

    override fun setupViews() {
        // A missing argument or missing arguments bundle falls back to false.
        showPermissionOnStart = arguments?.getBoolean("KEY_SHOW_PERMISSION") ?: false
        searchAdapter = AppListAdapter()
        AnalyticsLogger.logEvent(
            name = "screen_active",
            params = *arrayOf(
                "action_type" to "screen",
                "action_name" to "search"
            )
        )
        // The comparison is against true, so a null context also counts as not granted and opens
        // the sheet when the caller asked for it.
        if (showPermissionOnStart
            && context?.isUsageAccessAndOverlayGranted() != true
        ) {
            // A null callback means dismissing this sheet triggers nothing further.
            showPermissionSheet(onDismissCallback = null)
        }
        binding?.rclSearchApps?.apply {
            layoutManager = WrapContentLinearLayoutManager(context)
            adapter = searchAdapter
        }
        binding?.root?.let { root ->
            UiUtils.setTouchToHideKeyboard(this, root)
        }
    }

    override fun observeViewModel() {
        // Collected on the view lifecycle, so it stops with the view. Both empty-state views
        // follow whether each emitted list is empty.
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.listApp.collect { list ->
                searchAdapter.submitList(list)
                binding?.tvEmpty?.isVisible = list.isEmpty()
                binding?.imgEmpty?.isVisible = list.isEmpty()
            }
        }

        homeViewModel.updateListApp()

        binding?.layoutSearchApp?.edtSearch?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {}

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {}

                override fun afterTextChanged(s: Editable?) {
                    // A null Editable is ignored, while empty text still starts a search job.
                    s ?: return

                    // Cancelling first drops any job still running for older text. Typing "a" then
                    // "ab" quickly cancels the job for "a", leaving only the latest text's job.
                    searchJob?.cancel()

                    // Inside the TextWatcher this resolves to the fragment's lifecycleScope, not
                    // the view's, so the job can outlive the view until onDestroy cancels it.
                    searchJob = lifecycleScope.launch(
                        block = SearchQueryUpdate(this@SearchAppsFragment, s)
                    )
                }
            }
        )

        binding?.layoutSearchApp?.imgClose?.setViewClickListener {
                activity?.let { UiUtils.hideKeyboard(it) }
                // Clearing the text fires afterTextChanged with empty text, which starts a fresh
                // search job.
                binding?.layoutSearchApp?.edtSearch?.text?.clear()
        }
    }

    override fun setupListeners() {
        binding?.imgBack?.setViewClickListener {
                onBackPressed()
        }
        // With a permission missing, the tap doesn't toggle anything. Instead the sheet opens, and
        // on dismiss the adapter's deny callback runs only if something is still missing. With
        // nothing missing, the app's current isLocked value picks the opposite action.
        searchAdapter.onItemClick = { app, onPermissionDenyCallback ->
            hasMissingPermissions().let { needShowPermission ->
                if (needShowPermission) {
                    showPermissionSheet {
                        if (hasMissingPermissions()) {
                            onPermissionDenyCallback()
                        }
                    }
                } else {
                    if (app.isLocked) {
                        homeViewModel.unlock(app)
                    } else {
                        homeViewModel.lock(app)
                    }
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Pops back to the entry named after AppLockFragment's simple name. Flag 0 keeps that
        // entry on the stack.
        parentFragmentManager.popBackStack(AppLockFragment::class.java.simpleName, 0)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        searchJob?.cancel()
        usageJob?.cancel()
        overlayJob?.cancel()
        popupJob?.cancel()
    }

    override fun onPause() {
        super.onPause()
        val context = requireContext()
        // Unbinds only when the shared holder says it is bound, then clears the flag so a second
        // pause won't unbind again.
        if (ServiceConnectionHolder.isBound) {
            ServiceConnectionHolder.connection?.let { context.unbindService(it) }
            ServiceConnectionHolder.isBound = false
        }
    }

    override fun onResume() {
        // Runs on every resume, so returning from a settings screen with all grants in place binds
        // the service and dismisses the sheet. The icon updates below still go to the dismissed
        // sheet because permissionSheet keeps its reference.
        startAppLockService()
        // For example, if the user returns from usage-access settings without granting, the sheet
        // icon is set to not granted and "fail" is logged.
        if (usageGrantPending == true) {
            usageGrantPending = false
            permissionSheet?.setUsageStatIcon(hasUsageStatsPermission())
            AnalyticsLogger.logEvent(
                name = "permission",
                params = *arrayOf(
                    "action_name" to "usage_stat",
                    "measure_status" to (if (hasUsageStatsPermission()) "success" else "fail")
                )
            )
        }
        if (overlayGrantPending == true) {
            overlayGrantPending = false
            permissionSheet?.setOverlayIcon(hasOverlayPermission())
            AnalyticsLogger.logEvent(
                name = "permission",
                params = *arrayOf(
                    "action_name" to "overlay",
                    "measure_status" to (if (hasOverlayPermission()) "success" else "fail")
                )
            )
        }

        if (displayPopupGrantPending == true) {
            displayPopupGrantPending = false
            permissionSheet?.setDisplayPopupIcon(hasDisplayPopupPermission())
            AnalyticsLogger.logEvent(
                name = "permission",
                params = *arrayOf(
                    "action_name" to "display_popup",
                    "measure_status" to (if (hasDisplayPopupPermission()) "success" else "fail")
                )
            )
        }

        if (notificationGrantPending == true) {
            notificationGrantPending = false
            permissionSheet?.setNotificationIcon(hasNotificationPermission())
            AnalyticsLogger.logEvent(
                name = "permission",
                params = *arrayOf(
                    "action_name" to "post_notification",
                    "measure_status" to (if (hasNotificationPermission()) "success" else "fail")
                )
            )
        }
        super.onResume()
    }

    /**
     * These three launchers are registered as property initializers, which is before the fragment
     * starts, as registerForActivityResult requires. Their results are ignored because onResume
     * reads the outcome through the pending flags.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { _ -> }


    private val overlayPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ -> }

    private val usagePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ -> }

    /**
     * Builds a new sheet from the four current checks and keeps it in permissionSheet. Each
     * handler on the sheet records what it launched in a pending flag and/or a job, so onResume
     * and the pollers can react when the user comes back.
     */
    private fun showPermissionSheet(onDismissCallback: (() -> Unit)?) {
        permissionSheet = PermissionBottomSheet().apply {
            usageStatEnabled = hasUsageStatsPermission()
            overlayEnabled = hasOverlayPermission()
            displayPopupEnabled = hasDisplayPopupPermission()
            notificationEnabled = hasNotificationPermission()
        }.also {
            it.show(childFragmentManager, PermissionBottomSheet::class.java.simpleName)
            it.onDismissCallback = onDismissCallback
            // Cancels any earlier poller, launches the usage-access settings screen, and opens
            // GuidelinePermissionActivity on top of it with that settings action as an extra.
            it.onUsageStatGranted = {
                usageJob?.cancel()
                usageJob = viewLifecycleOwner.lifecycleScope.launch {
                    // Checks once per 1000 ms, so a grant is noticed within about a second. The
                    // loop stops if the view lifecycle ends.
                    while (!hasUsageStatsPermission()) {
                        delay(1000)
                    }
                    openHomeAndCancelJobs()
                }
                usageGrantPending = true
                val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                usagePermissionLauncher.launch(intent)
                it.startActivity(
                    Intent(
                        it.context,
                        GuidelinePermissionActivity::class.java
                    ).apply {
                        putExtra("permission_name", Settings.ACTION_USAGE_ACCESS_SETTINGS)
                    }
                )
            }

            // Follows the same steps as the usage handler, but for the overlay permission and
            // overlayJob.
            it.onOverlayGranted = {
                overlayJob?.cancel()
                overlayJob = viewLifecycleOwner.lifecycleScope.launch {
                    while (!hasOverlayPermission()) {
                        delay(1000)
                    }
                    openHomeAndCancelJobs()
                }
                overlayGrantPending = true
                val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                overlayPermissionLauncher.launch(intent)
                it.startActivity(
                    Intent(
                        it.context,
                        GuidelinePermissionActivity::class.java
                    ).apply {
                        putExtra("permission_name", Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                    }
                )
            }

            // Targets MIUI's permission editor using this process's uid and package name.
            // Collection starts before startActivity so it is already running when the user comes
            // back. If either step throws, collection restarts and the app details screen opens
            // instead. If that also fails, nothing further happens.
            it.onDisplayPopupGranted = {
                displayPopupGrantPending = true
                val context = requireContext()
                val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
                intent.putExtra("extra_package_uid", Process.myUid())
                intent.putExtra("extra_pkgname", context.packageName)
                intent.putExtra("extra_package_name", context.packageName)
                try {
                    collectDisplayPopupPermission()
                    startActivity(intent)
                } catch (e: Exception) {
                    // Fall back to the app details screen when the MIUI permission editor is unavailable
                    try {
                        collectDisplayPopupPermission()
                        val detailsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        detailsIntent.data =
                            Uri.parse("package:com.applock.fingerprint.password.locker.lockapp")
                        startActivity(detailsIntent)
                    } catch (ignored: Exception) {
                    }
                }
            }

            // Below API 33 this does nothing, since hasNotificationPermission already reports true
            // there.
            it.onNotificationGranted = {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    notificationGrantPending = true
                    notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }

    /**
     * Acts only when nothing is missing. It marks locking enabled, dismisses the sheet, and stores
     * a new connection in the shared holder. It then binds with BIND_AUTO_CREATE so the service is
     * created if needed, and broadcasts the reload action.
     */
    private fun startAppLockService() {
        if (!hasMissingPermissions()) {
            appLockViewModel.setLockApp(true)
            permissionSheet?.dismiss()
            val baseActivity = activity as BaseActivity
            val serviceContext = requireContext()
            ServiceConnectionHolder.connection = AppLockServiceConnection(serviceContext)
            val intent = Intent(serviceContext, AppLockService::class.java)
            serviceContext.bindService(
                intent,
                ServiceConnectionHolder.connection!!,
                Context.BIND_AUTO_CREATE
            )
            baseActivity.sendBroadcast(Intent("RELOAD_LIST_APP_LOCK"))
        }
    }

    /**
     * Only MODE_ALLOWED counts as granted, so MODE_DEFAULT, MODE_IGNORED and MODE_ERRORED all
     * return false. A detached fragment or a lookup failure for its own package also returns
     * false.
     */
    private fun hasUsageStatsPermission(): Boolean {
        val context = context ?: return false
        return try {
            val applicationInfo = context.packageManager.getApplicationInfo(context.packageName, 0)
            val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            appOpsManager.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                applicationInfo.uid,
                applicationInfo.packageName
            ) == AppOpsManager.MODE_ALLOWED
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun hasOverlayPermission(): Boolean {
        val context = context ?: return false
        return Settings.canDrawOverlays(context)
    }

    private fun hasDisplayPopupPermission(): Boolean {
        val context = context ?: return false
        return context.isPopupPermissionGranted()
    }

    /**
     * Before API 33 no runtime permission exists for this, so it returns true.
     */
    private fun hasNotificationPermission(): Boolean {
        val context = context ?: return false

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                context, Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }

    /**
     * On a device where isMiui is false and the API is below 33, with usage access and overlay
     * granted, each term is false and the result is false. On MIUI, a missing display-popup grant
     * alone makes it true.
     */
    private fun hasMissingPermissions(): Boolean {
        return !hasUsageStatsPermission()
            || !hasOverlayPermission()
            || (isMiui && !hasDisplayPopupPermission())
            || !hasNotificationPermission()
    }

    /**
     * Cancels any earlier collector and collects the display-popup state with repeated equal
     * values dropped. The first value that reaches the collector opens Home and cancels this job,
     * so at most one value is handled.
     */
    private fun collectDisplayPopupPermission() {
        popupJob?.cancel()
        popupJob = viewLifecycleOwner.lifecycleScope.launch {
            FilteredFlow(
                PermissionStateSource.displayPopupPermissionState()
                    .distinctUntilChanged()
            ).collectLatest {
                openHomeAndCancelJobs()
                popupJob?.cancel()
            }
        }
    }

    /**
     * The new-task and clear-task flags replace the whole current task with HomeActivity. The
     * three permission jobs are cancelled only after startActivity returns, and the search job is
     * left running. If the activity isn't found, the trace is printed and no job is cancelled.
     */
    private fun openHomeAndCancelJobs() {
        try {
            Intent(context, HomeActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                putExtra(
                    "isFromSearchApp",
                    true
                )
                putExtra(
                    "PACKAGE_NAME_SELECTED_KEY",
                    true
                )
            }.also { intent ->
                startActivity(intent)

                // When the calling job is one of these, cancelling it takes effect at its next
                // suspension point, so the rest of this block still runs.
                usageJob?.cancel()
                overlayJob?.cancel()
                popupJob?.cancel()
            }
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    companion object {
        const val zeroIndex = 0
    }
}
