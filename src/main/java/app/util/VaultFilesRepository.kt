/*
 * Forwards vault file calls to the database's file DAO: the two getFiles overloads stream a type's
 * live files, either all of them or one album's, keyed by bucket name.
 */
package app.util

import com.dortalor.begamob.fingerprintapplock.data.AppLockDataBase
import com.dortalor.begamob.fingerprintapplock.model.vault.NewFileVaultEntity
import kotlinx.coroutines.flow.Flow

class VaultFilesRepository(appLockDataBase: AppLockDataBase) {
    private val vaultFileDao = appLockDataBase.vaultFileDao()

    fun getFiles(fileType: String): Flow<List<NewFileVaultEntity>> = vaultFileDao.getFiles(fileType)

    fun getFiles(fileType: String, bucketName: String): Flow<List<NewFileVaultEntity>> =
        vaultFileDao.getFilesInAlbum(fileType, bucketName)

    // isDelete 1 with the date moves the file to the trash; 0 with no date restores it
    fun moveToTrash(isDelete: Int, path: String, date: String?) = vaultFileDao.moveToTrash(path, date, isDelete)

    /**
     * Drops only the database row; no file on disk is touched here.
     */
    fun deleteFile(path: String) = vaultFileDao.deleteFile(path)
}
