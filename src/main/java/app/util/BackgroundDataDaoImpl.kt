/*
 * Implements BackgroundDataDao with raw SQL on a Room database. Reads are flows that queryFlow
 * ties to the background_data table, with each row mapped through read.
 */
package app.util

import android.database.Cursor
import androidx.room.RoomDatabase
import com.dortalor.begamob.fingerprintapplock.model.theme.BackgroundData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class BackgroundDataDaoImpl(private val __db: RoomDatabase) : BackgroundDataDao {

    // The splash screen inserts the default background (id 0) on every start: keep the first
    override fun insert(background: BackgroundData) {
        // OR IGNORE leaves an existing row with the same key untouched, so a later insert with a
        // different url or isChecked has no effect.
        __db.write(
            "INSERT OR IGNORE INTO `background_data` (`id`,`url`,`category`,`isChecked`) VALUES (?,?,?,?)",
            background.id, background.url, background.category, background.isChecked
        )
    }

    override fun getAll(): Flow<List<BackgroundData>> =
        __db.queryFlow("background_data", "SELECT * FROM background_data", arrayOf(), ::read)

    /**
     * When no row has the given id, the flow emits an empty list, which becomes null.
     */
    override fun getById(id: Int): Flow<BackgroundData?> =
        __db.queryFlow("background_data", "SELECT * FROM background_data WHERE id = ?", arrayOf(id), ::read)
            .map { it.firstOrNull() }

    /**
     * The indexes follow insert's column order: id, url, category, isChecked; isChecked is stored
     * as an integer.
     */
    private fun read(cursor: Cursor) =
        BackgroundData(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3) != 0)
}
