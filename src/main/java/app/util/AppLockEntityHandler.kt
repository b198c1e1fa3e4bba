package app.util

import com.dortalor.begamob.fingerprintapplock.model.app_lock.AppLockEntity
import com.dortalor.begamob.fingerprintapplock.service.AppLockService
import kotlinx.coroutines.launch

class AppLockEntityHandler(private val context: AppLockService) : (AppLockEntity?) -> Unit {

    override fun invoke(appLockEntity: AppLockEntity?) {
        val packageName = appLockEntity?.packageName

        if (!packageName.isNullOrEmpty()) {
            context.serviceScope.launch(block = AppLockEntityTask(appLockEntity, context))
        }
        context.windowManager.removeViewImmediate(context.lockNewAppOverlay)
        System.currentTimeMillis()
    }
}
