/*
 * Keeps the passcode table to a single row. Each save replaces the row inside a transaction, and
 * each Flow reads one column of the first row.
 */
package app.util

import androidx.room.RoomDatabase
import com.dortalor.begamob.fingerprintapplock.model.passcode.PasscodeEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PasscodeDaoImpl(private val __db: RoomDatabase) : PasscodeDao {

    // One stored row: callers pass id 0, which would add a row on each save
    override fun save(passcode: PasscodeEntity) {
        // The delete and the insert commit together, so a failed insert keeps the old row.
        __db.runInTransaction {
            __db.write("DELETE FROM passcode")
            __db.write(
                "INSERT INTO `passcode` (`passcode_4_digit`,`passcode_6_digit`) VALUES (?,?)",
                passcode.passcode4Digit, passcode.passcode6Digit
            )
        }
    }

    override fun flow4Digit(): Flow<String?> = column("passcode_4_digit")

    override fun flow6Digit(): Flow<String?> = column("passcode_6_digit")

    private fun column(name: String): Flow<String?> =
        __db.queryFlow("passcode", "SELECT $name FROM passcode LIMIT 1", arrayOf()) { it.getString(0) }
            .map { it.firstOrNull() }
}
