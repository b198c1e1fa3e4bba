/*
 * Shares the activity's `HomeViewModel` and shows its `listAppLock` while the page is started.
 * Tapping an app's lock icon opens an unlock sheet. Confirming it calls `unlock` on the view model
 * and then the host's `onUnlock` with the tapped view. The empty state follows the count that the
 * host pushes in.
 */
package app.util

import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.applock.fingerprint.password.locker.lockapp.R
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentListAppsLockedBinding
import com.dortalor.begamob.fingerprintapplock.ui.home.HomeViewModel
import kotlinx.coroutines.launch

/** The Locked tab: the locked apps; a tap asks, then unlocks the app. */
class LockAppsPage : BaseFragment<FragmentListAppsLockedBinding>() {

    private val homeViewModel by activityViewModels<HomeViewModel>()

    private val adapter by lazy { AppInfoAdapter() }

    /**
     * Kept so that a count given before the view exists is still applied in `setupViews`.
     */
    private var lockedCount = 0

    var onUnlock: ((ImageView?) -> Unit)? = null

    override val layoutId = R.layout.fragment_list_apps_locked

    fun onCountAppLocked(count: Int) {
        lockedCount = count
        // With no view yet, the count is only stored.
        binding?.imgEmpty?.isVisible = count == 0
        binding?.tvEmpty?.isVisible = count == 0
    }

    override fun setupViews() {
        binding?.rcvAppsLocked?.adapter = adapter
        onCountAppLocked(lockedCount)
    }

    override fun setupListeners() {
        adapter.itemLockCallback = { appItem, _, targetView ->
            UnlockAppsBottomSheet().apply {
                appName = appItem.name
                onUnlock = {
                    homeViewModel.unlock(appItem)
                    this@LockAppsPage.onUnlock?.invoke(targetView)
                }
            }.show(childFragmentManager, UnlockAppsBottomSheet::class.java.simpleName)
        }
    }

    override fun initData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses below STARTED and resumes when the page is started again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                homeViewModel.listAppLock.collect { adapter.submitList(it) }
            }
        }
    }
}
