/*
 * Keeps at most one pattern row. `createPattern` replaces it in a transaction, and the reads turn
 * its JSON back into the dot metadata.
 */
package app.util

import androidx.room.RoomDatabase
import com.dortalor.begamob.fingerprintapplock.model.pattern.PatternDotMetadata
import com.dortalor.begamob.fingerprintapplock.model.pattern.PatternEntity
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The pattern is stored as the JSON of its dots
class PatternDaoImpl(private val __db: RoomDatabase) : PatternDao {
    private val gson = Gson()

    override fun createPattern(pattern: PatternEntity) {
        __db.runInTransaction {
            // The old pattern is removed first, so only the newest one is kept.
            __db.write("DELETE FROM pattern")
            __db.write("INSERT INTO `pattern` (`pattern_metadata`) VALUES (?)", gson.toJson(pattern.patternMetadata))
        }
    }

    override fun getPattern(): Flow<PatternEntity?> =
        __db.queryFlow("pattern", "SELECT * FROM pattern LIMIT 1", arrayOf()) {
            PatternEntity(gson.fromJson(it.getString(0), PatternDotMetadata::class.java))
        }.map { it.firstOrNull() }

    override fun isPatternCreated(): Flow<Int> =
        __db.queryFlow("pattern", "SELECT count(*) FROM pattern", arrayOf()) { it.getInt(0) }.map { it.first() }
}
