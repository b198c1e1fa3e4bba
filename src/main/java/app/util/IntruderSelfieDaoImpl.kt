/*
 * Room-style data access for the intruder_selfie table, run through the helpers `queryFlow` and
 * `write` on the database. Reads are exposed as a Flow of mapped rows, while inserts and deletes
 * run SQL with `?` placeholders bound to the values given.
 */
package app.util

import androidx.room.RoomDatabase
import com.dortalor.begamob.fingerprintapplock.model.intruder_selfie.IntruderSelfieEntity
import kotlinx.coroutines.flow.Flow

class IntruderSelfieDaoImpl(private val __db: RoomDatabase) : IntruderSelfieDao {

    override fun getAll(): Flow<List<IntruderSelfieEntity>> =
        __db.queryFlow("intruder_selfie", "SELECT * FROM intruder_selfie", arrayOf()) {
            // Columns are read by position (0 to 3 as text, 4 as a nullable int), so this relies
            // on the table's column order matching the constructor's argument order.
            IntruderSelfieEntity(it.getString(0), it.getString(1), it.getString(2), it.getString(3), (if (it.isNull(4)) null else it.getInt(4)))
        }

    override fun insert(selfie: IntruderSelfieEntity) {
        // With OR REPLACE, a row that clashes on a key of the table overwrites the old row instead
        // of making the insert fail.
        __db.write(
            "INSERT OR REPLACE INTO `intruder_selfie` (`filePath`,`createAt`,`hourAt`,`package_name`,`isSeen`) VALUES (?,?,?,?,?)",
            selfie.filePath, selfie.createAt, selfie.hourAt, selfie.packageName, selfie.isSeen
        )
    }

    override fun deleteByPaths(paths: List<String>) {
        // One placeholder is made per path, joined with ", ", so three paths give `IN (?, ?, ?)`
        // bound to the three values in order.
        __db.write("DELETE FROM intruder_selfie WHERE filePath IN (${paths.joinToString { "?" }})", *paths.toTypedArray())
    }

    override fun deleteByPath(path: String) {
        __db.write("DELETE FROM intruder_selfie WHERE filePath = ?", path)
    }
}
