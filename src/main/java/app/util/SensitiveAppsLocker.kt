package app.util

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class SensitiveAppsLocker(
    val owner: AppLockFragment
) : () -> Unit {
    override fun invoke() {
        try {
            owner.homeViewModel.locks(owner.appLockViewModel.listSensitiveApps())
            owner.lifecycleScope.launch(block = PostLockTask(owner))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
