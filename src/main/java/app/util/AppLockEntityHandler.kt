/*
 * Takes a nullable app-lock entity, launches AppLockEntityTask on the service's coroutine scope
 * when the entity's package name is non-empty, and then removes the service's lockNewAppOverlay.
 */
package app.util

import com.dortalor.begamob.fingerprintapplock.model.app_lock.AppLockEntity
import com.dortalor.begamob.fingerprintapplock.service.AppLockService
import kotlinx.coroutines.launch

class AppLockEntityHandler(private val service: AppLockService) : (AppLockEntity?) -> Unit {

    override fun invoke(appLockEntity: AppLockEntity?) {
        val packageName = appLockEntity?.packageName

        if (!packageName.isNullOrEmpty()) {
            service.serviceScope.launch(block = AppLockEntityTask(appLockEntity, service))
        }
        // This runs for null or empty input too, so the overlay is removed whether or not a task
        // was launched.
        service.windowManager.removeViewImmediate(service.lockNewAppOverlay)
    }
}
