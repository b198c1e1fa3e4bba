/*
 * Runs the app-lock screen: a two-tab pager with unlocked apps at position 0 and locked apps at
 * position 1, whose item callbacks require the isUsageAccessAndOverlayGranted check before showing
 * a toast and flying the item's icon to the other tab. When that check fails, a
 * PermissionBottomSheet is shown, and each of its buttons sets an isCollect flag and opens a
 * settings screen; onResume later reads and clears those flags to refresh the sheet's icons and
 * log the result. startLockService runs on every resume and after each settings result, and once
 * permissions hold it binds AppLockService through the shared ServiceConnectionHolder and
 * broadcasts a reload.
 */
package app.util

import android.app.AppOpsManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.applock.fingerprint.password.locker.lockapp.R
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentAppLockBinding
import com.dortalor.begamob.fingerprintapplock.service.AppLockService
import com.dortalor.begamob.fingerprintapplock.service.AppLockServiceConnection
import com.dortalor.begamob.fingerprintapplock.ui.guideline_permission.GuidelinePermissionActivity
import com.dortalor.begamob.fingerprintapplock.ui.home.HomeActivity
import com.dortalor.begamob.fingerprintapplock.ui.home.HomeViewModel
import com.dortalor.begamob.fingerprintapplock.ui.home.apps.AppLockViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AppLockFragment : BaseFragment<FragmentAppLockBinding>() {
    /**
     * Scoped to this fragment, while homeViewModel below is shared with the host activity and
     * outlives this screen.
     */
    internal val appLockViewModel: AppLockViewModel by viewModels()

    internal val homeViewModel: HomeViewModel by activityViewModels()

    private lateinit var lockedAppsPage: LockAppsPage

    private lateinit var unlockedAppsPage: ListUnlockedAppsFragment

    /**
     * Replaced by a new sheet on every showPermissionGuide call; while null, the icon setters
     * called through ?. do nothing.
     */
    private var permissionGuideSheet: PermissionBottomSheet? = null

    /**
     * Each isCollect flag is true only between opening a settings screen and the next onResume,
     * which reports the result once and resets the flag to false; null and false both mean nothing
     * is pending.
     */
    private var isCollectUsageStatPermission: Boolean? = null
    private var requestUsageStatPermissionJob: Job? = null

    private var isCollectOverlayPermission: Boolean? = null
    private var requestOverlayPermissionJob: Job? = null

    private var isCollectDisplayPopupPermission: Boolean? = null
    private var requestDisplayPopupPermissionJob: Job? = null

    private var isCollectNotificationPermission: Boolean? = null

    private var isFromOtherApp = false

    private var isGoToSearchApp = false

    /**
     * Kept so the next lock or unlock cancels the toast still showing instead of queueing behind
     * it.
     */
    private var toast: Toast? = null

    /**
     * isGranted is ignored; the flag makes onResume read the real permission state and report it.
     */
    private val requestNotificationLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted->
        isCollectNotificationPermission = true
    }

    /**
     * Both settings launchers ignore the result code, because startLockService repeats the
     * permission check itself.
     */
    private val requestOverlayPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result->
        startLockService()
    }

    private val requestUsageStatPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result->
        startLockService()
    }

    /**
     * Cancels any earlier collector first, so repeated taps leave one running;
     * distinctUntilChanged means a log event is sent only when the popup state actually changes,
     * and the job ends with the view lifecycle.
     */
    private fun collectDisplayPopupPermission(){
        requestDisplayPopupPermissionJob?.cancel()
        requestDisplayPopupPermissionJob = viewLifecycleOwner.lifecycleScope.launch {
            PermissionStateSource.displayPopupPermissionState()
                .distinctUntilChanged()
                .collectLatest {
                    permissionGuideSheet?.setDisplayPopupIcon(it)
                    AnalyticsLogger.logEvent(
                        "permission",
                        "action_name" to "display_popup",
                        "measure_status" to if (it) "success" else "fail"
                    )
                }
        }
    }

    override val layoutId = R.layout.fragment_app_lock

    override fun setupListeners() {
        binding?.ivBack?.setOnClickListener {
            returnToHome()
        }
        binding?.ivSearch?.setOnClickListener {
            val searchAppsFragment = SearchAppsFragment()
            FragmentNavigator.navigateTo(searchAppsFragment, this)
        }
    }

    /**
     * lockedAppsPage is lateinit and assigned in setupViews, so that must run before the count
     * flow emits; repeatOnLifecycle stops collecting when the view drops below STARTED and
     * restarts on return.
     */
    override fun initData() {
        homeViewModel.checkInitListApp()
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                homeViewModel.countLockedAppState.collectLatest {
                    lockedAppsPage.onCountAppLocked(it)
                }
            }
        }
    }

    override fun setupViews() {
        // A missing argument reads as false, so the guide sheet and the jump to search both stay
        // off by default.
        isFromOtherApp = arguments?.getBoolean("KEY_SHOW_PERMISSION") ?: false
        isGoToSearchApp = arguments?.getBoolean("KEY_NAVIGATE_TO_SEARCH_APP") ?: false

        // Forwards KEY_SHOW_PERMISSION=true, the same key this fragment reads from its own
        // arguments, to the search screen.
        val navigateSearchFragment = {
            if (isGoToSearchApp){
                val bundle = Bundle().apply {
                    putBoolean("KEY_SHOW_PERMISSION", true)
                }
                val searchAppsFragment = SearchAppsFragment().apply {
                    arguments = bundle
                }
                FragmentNavigator.navigateTo(searchAppsFragment, this@AppLockFragment)
            }
        }

        AnalyticsLogger.logEvent("screen_active", "action_type" to "screen", "action_name" to "app_lock")
        // A null context also fails this check, so the guide is shown whenever the screen was
        // opened with the flag and the check did not return true.
        if (isFromOtherApp && context?.isUsageAccessAndOverlayGranted() != true){
            showPermissionGuide()
        }

        navigateSearchFragment()
        // Unlocking an app from the locked page sends its icon to tab 0, the unlocked tab; without
        // permissions nothing but the guide sheet happens.
        lockedAppsPage = LockAppsPage().also { page ->
            page.onUnlock = { sharedView ->
                run {
                    if (context?.isUsageAccessAndOverlayGranted() != true){
                        showPermissionGuide()
                        return@run
                    }
                    toast?.cancel()
                    toast =
                        Toast.makeText(requireContext(), getString(R.string.unlock_successfully), Toast.LENGTH_SHORT).also { it.show() }
                    val tabUnlockTitle = binding?.tabLayout?.getTabAt(0)
                    tabUnlockTitle?.view?.let {
                        flyIconToTab(sharedView, it)
                    }

                    AnalyticsLogger.logEvent("app_lock", "action_type" to "action", "action_name" to "unlock")
                }
            }
        }
        // Mirror of the unlock callback: locking sends the icon to tab 1, the locked tab.
        unlockedAppsPage = ListUnlockedAppsFragment().also { page ->
            page.onItemLocked = { sharedView ->
                run {
                    if (context?.isUsageAccessAndOverlayGranted() != true){
                        showPermissionGuide()
                        return@run
                    }
                    toast?.cancel()
                    toast = Toast.makeText(requireContext(), getString(R.string.lock_successfully), Toast.LENGTH_SHORT).also { it.show() }
                    val tabLockTitle = binding?.tabLayout?.getTabAt(1)
                    tabLockTitle?.view?.let {
                        flyIconToTab(sharedView, it)
                    }

                    AnalyticsLogger.logEvent("app_lock", "action_type" to "action", "action_name" to "lock")
                }
            }
        }

        // The tab count comes from the array length; the factory maps position 0 to the unlocked
        // page and every other position to the locked page.
        val tabTitle = resources.getStringArray(R.array.file_type)

        val pagerAdapter = AppLockPagerAdapter(
            this@AppLockFragment,
            tabTitle.size
        ) { position ->
            if (position == 0) unlockedAppsPage else lockedAppsPage
        }
        binding?.viewPager?.adapter = pagerAdapter
        binding?.viewPager?.isUserInputEnabled = true
        binding?.viewPager?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
        })

        // Only the first icon of each pair is used, e.g. position 0 gets ic_unlock_white and
        // position 1 gets ic_lock_dark.
        var focusIconResIds = listOf(
            Pair(R.drawable.ic_unlock_white, R.drawable.ic_unlock_primary),
            Pair(R.drawable.ic_lock_dark, R.drawable.ic_lock_light)
        )
        binding?.tabLayout?.let { tabLayout ->
            binding?.viewPager?.let { viewPager ->
                TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                    tab.text = resources.getStringArray(R.array.file_type)[position]
                    tab.setIcon(focusIconResIds[position].first)
                }.attach()
            }
        }
    }

    /**
     * Copies the source icon into a temporary ImageView on rootLayout, animates it over 700 ms to
     * the target tab while shrinking it to 0.7 and fading it to 0.3, then removes it; any
     * exception is printed and the animation is skipped.
     */
    private fun flyIconToTab(sourceImageView: ImageView?, targetTabView: TabLayout.TabView) {
        // A null source means the item gave no view to animate, so nothing is shown.
        if (sourceImageView == null) return
        try{
            val flyingIcon = ImageView(requireContext())
            // A null drawable leaves the flying view empty, but it still animates.
            flyingIcon.setImageBitmap(sourceImageView.drawable?.let { it.toBitmap() })

            // Reads the system status_bar_height dimen; a missing identifier or a failed lookup
            // gives 0, so no offset is applied.
            val statusBarHeight = context?.let {
                try {
                    val identifier = it.resources.getIdentifier("status_bar_height", "dimen", "android")
                    if (identifier > 0) it.resources.getDimensionPixelSize(identifier) else 0
                } catch (e: Exception) {
                    e.printStackTrace()
                    0
                }
            } ?: 0

            val source = IntArray(2)
            sourceImageView.getLocationInWindow(source)
            val startX = source[0] * 1f
            // Window coordinates are shifted up by the status bar height, e.g. a source at window
            // y 300 with a 24 px bar starts at y 276.
            val startY = source[1] * 1f - statusBarHeight

            flyingIcon.x = startX
            flyingIcon.y = startY
            val target = IntArray(2)
            targetTabView.getLocationInWindow(target)
            // Aims at the tab's horizontal centre minus the bar height, e.g. a tab at x 540 and
            // 540 px wide with a 24 px bar gives 540 + 270 - 24 = 786; measuredWidth / 2 is
            // integer division.
            val endX = target[0] * 1f + targetTabView.measuredWidth / 2 - statusBarHeight
            val endY = target[1] * 1f - statusBarHeight * 1f

            // If rootLayout is null the icon is never attached and nothing appears on screen.
            binding?.rootLayout?.addView(flyingIcon)

            flyingIcon.animate()
                .x(endX)
                .y(endY)
                .alpha(0.3f)
                .scaleX(0.7f)
                .scaleY(0.7f)
                .setDuration(700)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .withEndAction {
                    binding?.rootLayout?.removeView(flyingIcon)
                }
                .start()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Returns early unless the permission check is true; otherwise it shows the sensitive-apps
     * dialog once, enables locking, dismisses the guide, reloads the app list, rebinds the service
     * and broadcasts RELOAD_LIST_APP_LOCK.
     */
    fun startLockService(){
        if (context?.isUsageAccessAndOverlayGranted() != true) {
            return
        }

        if (appLockViewModel.isFirstTimeGrantAllPermission()){
            // The first-time flag is cleared before the dialog is shown, so a later resume or
            // settings result does not show it again.
            appLockViewModel.setFirstTimeGrantPermissionFalse()
            val dialog = SensitiveAppsDialog(
                appLockViewModel.listSensitiveApps(),
                SensitiveAppsLocker(this@AppLockFragment)
            )
            dialog.show(childFragmentManager, null)
        }

        appLockViewModel.setLockApp(true)
        permissionGuideSheet?.dismiss()
        homeViewModel.initListApp()

        (activity as BaseActivity).apply {
            val serviceContext = requireContext()
            // Any earlier binding is released before a new connection replaces it in the holder.
            if (ServiceConnectionHolder.isBound) ServiceConnectionHolder.connection?.let { serviceContext.unbindService(it) }
            ServiceConnectionHolder.connection = AppLockServiceConnection(serviceContext)

            val intent = Intent(serviceContext, AppLockService::class.java)
            serviceContext.bindService(intent, ServiceConnectionHolder.connection!!, Context.BIND_AUTO_CREATE)

            sendBroadcast(Intent("RELOAD_LIST_APP_LOCK"))
        }
    }

    /**
     * Unbinds only while the holder reports a binding and clears that mark, so the next resume can
     * bind again.
     */
    override fun onPause() {
        super.onPause()
        requireContext().apply {
            if (ServiceConnectionHolder.isBound) {
                ServiceConnectionHolder.connection?.let { unbindService(it) }
                ServiceConnectionHolder.isBound = false
            }
        }
    }

    /**
     * startLockService runs before the flag checks, so a permission just granted in settings
     * starts the service on the same resume.
     */
    override fun onResume() {
        startLockService()
        // Check usage stat permission
        if (isCollectUsageStatPermission == true){
            // Cleared before reporting, so a later resume that did not come from settings logs
            // nothing.
            isCollectUsageStatPermission = false
            permissionGuideSheet?.setUsageStatIcon(hasUsageStatsPermission())
            AnalyticsLogger.logEvent(
                "permission",
                "action_name" to "usage_stat",
                "measure_status" to if (hasUsageStatsPermission()) "success" else "fail"
            )
        }

        // Check overlay permission
        if (isCollectOverlayPermission == true){
            isCollectOverlayPermission = false
            // A null context counts as not granted.
            permissionGuideSheet?.setOverlayIcon(context?.let { Settings.canDrawOverlays(it) } ?: false)
            AnalyticsLogger.logEvent(
                "permission",
                "action_name" to "overlay",
                "measure_status" to if (context?.let { Settings.canDrawOverlays(it) } == true) "success" else "fail"
            )
        }

        // Check display popup permission
        if (isCollectDisplayPopupPermission == true){
            isCollectDisplayPopupPermission = false
            permissionGuideSheet?.setDisplayPopupIcon(hasDisplayPopupPermission())
            AnalyticsLogger.logEvent(
                "permission",
                "action_name" to "display_popup",
                "measure_status" to if (hasDisplayPopupPermission()) "success" else "fail"
            )
        }

        // Check notification permission
        if (isCollectNotificationPermission == true){
            isCollectNotificationPermission = false
            permissionGuideSheet?.setNotificationIcon(hasNotificationPermission())
            AnalyticsLogger.logEvent(
                "permission",
                "action_name" to "post_notification",
                "measure_status" to if (hasNotificationPermission()) "success" else "fail"
            )
        }
        // super.onResume is called last, after the service and flag handling above.
        super.onResume()
    }

    /**
     * Without an attached context the popup permission counts as not granted.
     */
    private fun hasDisplayPopupPermission(): Boolean {
        return context?.isPopupPermissionGranted() ?: false
    }

    private fun hasNotificationPermission(): Boolean {
        val context = context ?: return false
        // Below API 33 there is no runtime notification permission, so it always counts as granted
        // there.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
    }

    private fun hasUsageStatsPermission(): Boolean {
        val context = context ?: return false
        // Only MODE_ALLOWED counts as granted, so MODE_DEFAULT or MODE_IGNORED give false; an
        // unknown package name also gives false.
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

    /**
     * Takes one snapshot of all four permission states into a new sheet before showing it; later
     * changes reach the sheet only through its setters.
     */
    private fun showPermissionGuide() {
        val usageStatPermission = hasUsageStatsPermission()
        val overlayPermission = context?.let { Settings.canDrawOverlays(it) } ?: false
        val displayPopupPermission = hasDisplayPopupPermission()
        val notificationPermission = hasNotificationPermission()

        permissionGuideSheet = PermissionBottomSheet()
        permissionGuideSheet?.let {
            it.usageStatEnabled = usageStatPermission
            it.overlayEnabled = overlayPermission
            it.displayPopupEnabled = displayPopupPermission
            it.notificationEnabled = notificationPermission
            it.show(childFragmentManager, PermissionBottomSheet::class.java.simpleName)
        }

        // Each usage-access or overlay button starts a live state collector, sets its isCollect
        // flag, opens the settings screen for a result, and starts GuidelinePermissionActivity on
        // top with the settings action as permission_name.
        permissionGuideSheet?.let { permissionBottomSheet->
            permissionBottomSheet.onUsageStatGranted = {

                requestUsageStatPermissionJob?.cancel()
                requestUsageStatPermissionJob = viewLifecycleOwner.lifecycleScope.launch {
                    // A null flow skips live icon updates, but the flag is still set and settings
                    // still open below.
                    val grantState = PermissionStateSource.usageAppPermissionState()
                    if (grantState == null){
                        return@launch
                    }
                    // The collector is a child of the stored job, so cancelling that job also
                    // stops the collector.
                    launch {
                        grantState.collectLatest {
                            permissionBottomSheet.setUsageStatIcon(it)
                        }
                    }
                }
                isCollectUsageStatPermission = true

                requestUsageStatPermissionLauncher.launch(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
                val intent = Intent(permissionBottomSheet.context, GuidelinePermissionActivity::class.java)
                intent.putExtra("permission_name", Settings.ACTION_USAGE_ACCESS_SETTINGS)
                permissionBottomSheet.startActivity(intent)
            }

            // Same sequence as the usage-access button, using the overlay settings screen and its
            // own job and flag.
            permissionBottomSheet.onOverlayGranted = {
                requestOverlayPermissionJob?.cancel()
                requestOverlayPermissionJob = viewLifecycleOwner.lifecycleScope.launch {
                    val grantState = PermissionStateSource.overlayPermissionState()
                    if (grantState == null){
                        return@launch
                    }
                    launch {
                        grantState.collectLatest {
                            permissionBottomSheet.setOverlayIcon(it)
                        }
                    }
                }
                isCollectOverlayPermission = true

                requestOverlayPermissionLauncher.launch(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION))
                val intent = Intent(permissionBottomSheet.context, GuidelinePermissionActivity::class.java)
                intent.putExtra("permission_name", Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                permissionBottomSheet.startActivity(intent)
            }

            // Tries a device-specific permission editor action given this app's uid and package
            // name; if starting it throws, it falls back to this app's details settings, and a
            // second failure is ignored.
            permissionBottomSheet.onDisplayPopupGranted = {
                isCollectDisplayPopupPermission = true
                val context = requireContext()
                val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
                intent.putExtra("extra_package_uid", android.os.Process.myUid())
                intent.putExtra("extra_pkgname", context.packageName)
                intent.putExtra("extra_package_name", context.packageName)
                try {
                    collectDisplayPopupPermission()
                    startActivity(intent)
                } catch (e: Exception) {
                    try {
                        // Called again before the fallback; it cancels the collector started
                        // before the failed first attempt, so only one keeps running.
                        collectDisplayPopupPermission()
                        val intentNew = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        intentNew.data = Uri.parse("package:com.applock.fingerprint.password.locker.lockapp")
                        startActivity(intentNew)
                    } catch (innerException: Exception) {
                    }
                }
            }

            // Below API 33 the button does nothing, matching hasNotificationPermission treating
            // the permission as granted there.
            permissionBottomSheet.onNotificationGranted = {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                    isCollectNotificationPermission = true
                    requestNotificationLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }

    /**
     * Starts HomeActivity in a cleared task marked isFromAppLock; the permission jobs are
     * cancelled only after the start succeeds, so an ActivityNotFoundException leaves them
     * running.
     */
    private fun returnToHome() {
        try {
            val intent = Intent(context, HomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("isFromAppLock", true)
            startActivity(intent)
            requestUsageStatPermissionJob?.cancel()
            requestOverlayPermissionJob?.cancel()
            requestDisplayPopupPermissionJob?.cancel()
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Cancels any permission collectors still running when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        requestUsageStatPermissionJob?.cancel()
        requestOverlayPermissionJob?.cancel()
        requestDisplayPopupPermissionJob?.cancel()
    }

    /**
     * Consumes the back press and replaces this screen with HomeFragment after updateShowRate.
     */
    override fun onBackPressed(): Boolean {
        homeViewModel.updateShowRate()
        FragmentNavigator.replaceFragment(HomeFragment(), this)
        return true
    }

    companion object{
        const val INITIAL_STATE = 0
    }
}
