package app.util

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class SensitiveAppsLocker(
    val owner: AppLockScreen
) : () -> Unit {
    override fun invoke() {
        try {
            owner.homeViewModel.locks(owner.sensitiveAppsSource.listSensitiveApps())
            owner.lifecycleScope.launch(block = PostLockTask(owner, null))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
