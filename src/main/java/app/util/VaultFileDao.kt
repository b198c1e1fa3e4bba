/*
 * Vault file storage: live files stream by type or by type and album, getDeletedFiles streams the
 * trash, and moveToTrash and deleteFile act on the row with a given path.
 */
package app.util

import com.dortalor.begamob.fingerprintapplock.model.vault.NewFileVaultEntity
import kotlinx.coroutines.flow.Flow

interface VaultFileDao {
    fun insert(file: NewFileVaultEntity)

    fun getFiles(fileType: String): Flow<List<NewFileVaultEntity>>

    fun getFilesInAlbum(fileType: String, bucketName: String): Flow<List<NewFileVaultEntity>>

    fun getDeletedFiles(): Flow<List<NewFileVaultEntity>>

    fun moveToTrash(path: String, deleteAt: String?, isDelete: Int): Int

    fun deleteFile(path: String): Int
}
