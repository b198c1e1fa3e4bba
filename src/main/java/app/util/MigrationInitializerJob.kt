/*
 * Holds a list of DataStore migrations and applies them to a receiving InitializerApi through
 * DataMigrationInitializer.runMigrations.
 */
package app.util

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataMigrationInitializer
import androidx.datastore.core.InitializerApi

class MigrationInitializerJob(
    private val migrations: List<DataMigration<Any>>,
) {
    private suspend inline fun InitializerApi<Any>.getInitializer() {
        DataMigrationInitializer.runMigrations(migrations, this)
    }
}
