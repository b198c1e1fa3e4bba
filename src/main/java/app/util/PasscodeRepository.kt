/*
 * Passes the passcode reads and the save through to the DAO taken from the database.
 */
package app.util

import com.dortalor.begamob.fingerprintapplock.data.AppLockDataBase
import com.dortalor.begamob.fingerprintapplock.model.passcode.PasscodeEntity
import kotlinx.coroutines.flow.Flow

class PasscodeRepository(appLockDataBase: AppLockDataBase) {
    /**
     * The DAO is fetched once, when the repository is built.
     */
    private val passcodeDao = appLockDataBase.passcodeDao()

    fun observePassword4Digit(): Flow<String?> = passcodeDao.flow4Digit()

    fun observePassword6Digit(): Flow<String?> = passcodeDao.flow6Digit()

    fun savePasscode(passcode: PasscodeEntity) = passcodeDao.save(passcode)
}
