/*
 * Turns an upstream flow of untyped values into a flow of ItemApp lists. collect wraps the
 * downstream collector in AppItemsCollector. For each upstream value, the collector casts it to a
 * list of AppLockEntity, maps every entity to an ItemApp and emits one mapped list downstream.
 */
package app.util

import com.dortalor.begamob.fingerprintapplock.model.app_lock.AppLockEntity
import com.dortalor.begamob.fingerprintapplock.model.app_lock.parsePackageName
import com.dortalor.begamob.fingerprintapplock.ui.model.AppType
import com.dortalor.begamob.fingerprintapplock.ui.model.ItemApp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppItemsFlow(
    private val upstream: Flow<Any?>
) : Flow<List<ItemApp>> {
    override suspend fun collect(collector: FlowCollector<List<ItemApp>>) {
        upstream.collect(AppItemsCollector(collector))
    }

    class AppItemsCollector(
        private val collector: FlowCollector<List<ItemApp>>
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Each upstream value must be a List of AppLockEntity.
            val data = value as List<AppLockEntity>
            val mapped = data.map {
                ItemApp(
                    name = it.appName ?: "",
                    isLocked = it.isLockApp,
                    type = when {
                        // The sensitive check runs first, so an app that is both a system app and
                        // in sensitiveAppList is typed SENSITIVE. The match uses the parsed
                        // package name, while the item keeps the raw packageName.
                        sensitiveAppList.contains(it.packageName.parsePackageName()) -> AppType.SENSITIVE
                        it.isSystemApp -> AppType.SYSTEM
                        else -> AppType.GENERAL
                    },
                    packageName = it.packageName
                )
            }
            collector.emit(mapped)
        }
    }
}
