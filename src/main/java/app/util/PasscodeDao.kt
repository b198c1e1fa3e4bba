/*
 * Storage for the 4- and 6-digit passcodes: one save, and a Flow for each length.
 */
package app.util

import com.dortalor.begamob.fingerprintapplock.model.passcode.PasscodeEntity
import kotlinx.coroutines.flow.Flow

interface PasscodeDao {
    fun save(passcode: PasscodeEntity)

    fun flow4Digit(): Flow<String?>

    fun flow6Digit(): Flow<String?>
}
