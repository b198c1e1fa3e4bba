/*
 * Passes album calls through to the database's album DAO: getAlbums streams one file type's
 * albums, and countAlbums counts albums with both the given name and type.
 */
package app.util

import com.dortalor.begamob.fingerprintapplock.data.AppLockDataBase
import com.dortalor.begamob.fingerprintapplock.model.vault.NewAlbumVaultEntity
import kotlinx.coroutines.flow.Flow

class VaultAlbumsRepository(appLockDataBase: AppLockDataBase) {
    private val vaultAlbumDao = appLockDataBase.vaultAlbumDao()

    fun getAlbums(fileType: String): Flow<List<NewAlbumVaultEntity>> = vaultAlbumDao.getAlbumsByFileType(fileType)

    suspend fun insertAlbum(album: NewAlbumVaultEntity) = vaultAlbumDao.insertAlbum(album)

    suspend fun countAlbums(albumName: String, fileType: String): Int =
        vaultAlbumDao.countAlbumsByNameAndType(albumName, fileType)
}
