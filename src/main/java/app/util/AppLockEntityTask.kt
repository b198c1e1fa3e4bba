package app.util

import com.dortalor.begamob.fingerprintapplock.model.app_lock.AppLockEntity
import com.dortalor.begamob.fingerprintapplock.service.AppLockService
import kotlinx.coroutines.CoroutineScope

/** Stores the app the user chose to lock and makes the service lock it from now on. */
class AppLockEntityTask(
    private val appLockEntity: AppLockEntity,
    private val service: AppLockService,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The row is stored first, so the reload below reads it.
        service.insertDatabase(appLockEntity)
        service.reloadLockedApps()
    }
}
