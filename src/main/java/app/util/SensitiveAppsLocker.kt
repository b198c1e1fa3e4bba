/*
 * When invoked, it passes the view model's sensitive apps to homeViewModel.locks, then launches
 * PostLockTask with them.
 */
package app.util

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class SensitiveAppsLocker(
    val owner: AppLockFragment
) : () -> Unit {
    override fun invoke() {
        try {
            val apps = owner.appLockViewModel.listSensitiveApps()
            owner.homeViewModel.locks(apps)
            // launch returns at once, so the catch covers only the two calls above, not failures
            // inside PostLockTask.
            owner.lifecycleScope.launch(block = PostLockTask(owner, apps))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
