/*
 * Suspending extension on AppLockService that passes an AppLockEntity to its lockAppsRepository
 * insert call.
 */
package app.util

import com.dortalor.begamob.fingerprintapplock.model.app_lock.AppLockEntity
import com.dortalor.begamob.fingerprintapplock.service.AppLockService

suspend fun AppLockService.insertDatabase(appLockEntity: AppLockEntity) {
    lockAppsRepository.insert(appLockEntity)
}
