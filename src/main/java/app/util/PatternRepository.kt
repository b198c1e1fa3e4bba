/*
 * Passes the pattern reads and the save through to the DAO taken from the database.
 */
package app.util

import com.dortalor.begamob.fingerprintapplock.data.AppLockDataBase
import com.dortalor.begamob.fingerprintapplock.model.pattern.PatternEntity
import kotlinx.coroutines.flow.Flow

class PatternRepository(appLockDataBase: AppLockDataBase) {
    private val patternDao = appLockDataBase.patternDao()

    fun patternCreatedFlow(): Flow<Int> = patternDao.isPatternCreated()

    fun getPatternFlow(): Flow<PatternEntity?> = patternDao.getPattern()

    fun savePattern(pattern: PatternEntity) = patternDao.createPattern(pattern)
}
