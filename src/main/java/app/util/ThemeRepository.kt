/*
 * Wraps the background DAO: inserts go straight through, getThemes streams every row, and
 * getBackgroundFlow streams the row with one id, turning a missing row into DefaultBackground so
 * observers never get null.
 */
package app.util

import com.dortalor.begamob.fingerprintapplock.data.AppLockDataBase
import com.dortalor.begamob.fingerprintapplock.model.theme.BackgroundData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The lock screen's background when none is chosen: the one the splash screen records
val DefaultBackground = BackgroundData(0, "")

class ThemeRepository(appLockDataBase: AppLockDataBase) {
    private val backgroundDataDao = appLockDataBase.backgroundDataDao()

    fun insertBackground(background: BackgroundData) = backgroundDataDao.insert(background)

    fun getBackgroundFlow(id: Int): Flow<BackgroundData> = backgroundDataDao.getById(id).map { it ?: DefaultBackground }

    fun getThemes(): Flow<List<BackgroundData>> = backgroundDataDao.getAll()
}
