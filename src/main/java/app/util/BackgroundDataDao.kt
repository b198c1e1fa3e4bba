/*
 * Declares the calls on the background_data table: insert one row, and watch all rows, or one row
 * by id, as flows.
 */
package app.util

import com.dortalor.begamob.fingerprintapplock.model.theme.BackgroundData
import kotlinx.coroutines.flow.Flow

interface BackgroundDataDao {
    fun insert(background: BackgroundData)

    fun getAll(): Flow<List<BackgroundData>>

    fun getById(id: Int): Flow<BackgroundData?>
}
