/*
 * Shows the unlocked apps in a sectioned list and lets the user lock one from it. initData
 * collects the unlocked-app flow from the shared home view model while the view is started, builds
 * a flat list of an ad row, section headers and app rows, and submits it to the adapter. A lock
 * tap runs the permission checks set up in setupListeners. The app is handed to the view model
 * only when every check passes, but onItemLocked fires either way.
 */
package app.util

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.applock.fingerprint.password.locker.lockapp.R
import com.dortalor.begamob.fingerprintapplock.base.mvvm.BaseViewModel
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentListAppsUnlockedBinding
import com.dortalor.begamob.fingerprintapplock.ui.home.HomeViewModel
import com.dortalor.begamob.fingerprintapplock.ui.model.AppType
import com.dortalor.begamob.fingerprintapplock.ui.model.ItemApp
import kotlinx.coroutines.launch

class ListUnlockedAppsFragment: BaseFragment<FragmentListAppsUnlockedBinding>() {

    private val baseViewModel: BaseViewModel by viewModels()

    private val adapter by lazy {
        AppInfoAdapter()
    }

    /**
     * Read once at construction through reflection on SystemProperties. Any exception gives null,
     * which isEmpty treats as empty, so the flag is then false.
     */
    private val isMiui = !TextUtils.isEmpty(
        try {
            Class.forName("android.os.SystemProperties")
                .getMethod("get", String::class.java)
                .invoke(null, "ro.miui.ui.version.name") as String
        } catch (e: Exception) {
            null
        }
    )

    /**
     * Called with the tapped view after every lock tap, whether or not the app was actually
     * locked.
     */
    var onItemLocked :((ImageView) -> Unit)? = null

    /**
     * Scoped to the activity, so the lock call and the unlocked-app flow go through the same
     * instance the activity and its other fragments use.
     */
    private val homeViewModel by activityViewModels<HomeViewModel>()
    override val layoutId: Int
        get() = R.layout.fragment_list_apps_unlocked

    override fun setupListeners() {
        adapter.itemLockCallback = { appItem, pos, targetView ->

            val checkUsagePermission = context?.let {
                try {
                    val applicationInfo = it.packageManager.getApplicationInfo(it.packageName, 0)
                    val appOps = it.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                    appOps.checkOpNoThrow(
                        AppOpsManager.OPSTR_GET_USAGE_STATS,
                        applicationInfo.uid,
                        applicationInfo.packageName
                    ) == AppOpsManager.MODE_ALLOWED
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }
            } ?: false
            val checkOverLayMode =  context?.let { Settings.canDrawOverlays(it) } == true
            val checkMiUi = if(isMiui){
                 context?.isPopupPermissionGranted() ?: false
            }else
                true
            val checkPermissionNoti = context?.let {
                // Before Android 13 there is no runtime notification permission, so it counts as
                // granted.
                Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                    ContextCompat.checkSelfPermission(it, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
            } ?: false

            // Lock only when every required permission is granted
            if (checkUsagePermission && checkOverLayMode && checkMiUi && checkPermissionNoti) {
                homeViewModel.lock(appItem)
            }

            onItemLocked?.invoke(targetView)
        }
    }


    override fun setupViews() {
        AnalyticsLogger.logEvent("screen_active", "action_type" to "layout", "action_name" to "unlocked")

        binding?.recyclerView?.adapter = adapter

    }

    override fun initData() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                homeViewModel.listAppUnlock.collect {
                    // onEach changes the items in place. Resetting layoutType to -1 clears first,
                    // last and single marks left from an earlier emission, so rows in the middle
                    // of a section end up with -1.
                    val apps = it.onEach { app -> app.layoutType = -1 }
                    val result = mutableListOf<ItemApp>()

                    // The ad row (view type 2) leads the list only when at least one app exists.
                    // Headers use view type 1.
                    if (apps.isNotEmpty()) {
                        result.add(
                            ItemApp(
                                name = "Ad Native",
                                itemViewType = 2
                            )
                        )
                    }

                    val sensitive = apps.filter { app -> app.type == AppType.SENSITIVE }.toList()
                    val system = apps.filter { app -> app.type == AppType.SYSTEM }.toList()
                    val general = apps.filter { app -> app.type == AppType.GENERAL }.toList()

                    // An empty section adds nothing, not even its header.
                    fun addSection(title: String, list: List<ItemApp>) {
                        if (list.isEmpty()) return
                        result.add(
                            ItemApp(
                                name = title,
                                itemViewType = 1
                            )
                        )
                        // A one-app section marks its app 2. A section of three apps is marked 0,
                        // -1, 1 from top to bottom.
                        if (list.size == 1) {
                            // Only one item → mark as single
                            val single = list.first()
                            single.layoutType = 2
                            list.lastOrNull()?.layoutType = 2
                        } else {
                            // First item
                            list.first().layoutType = 0
                            // Last item
                            list.lastOrNull()?.layoutType = 1

                        }
                        result.addAll(list)
                    }

                    // Sections always appear in this fixed order, after the ad row.
                    addSection("Sensitive", sensitive)
                    addSection("System", system)
                    addSection("General", general)

                    // A new list is built and submitted on every emission from the flow.
                    adapter.submitList(result)
                }
            }
        }
    }
}
