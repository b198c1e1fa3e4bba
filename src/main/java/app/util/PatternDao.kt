/*
 * Storage for the single pattern: save it, observe it, and observe how many are stored.
 */
package app.util

import com.dortalor.begamob.fingerprintapplock.model.pattern.PatternEntity
import kotlinx.coroutines.flow.Flow

interface PatternDao {
    fun createPattern(pattern: PatternEntity)

    fun getPattern(): Flow<PatternEntity?>

    fun isPatternCreated(): Flow<Int>
}
