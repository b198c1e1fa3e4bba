/*
 * Album storage: an insert yields a Long, albums stream per file type, and a count matches both
 * name and type.
 */
package app.util

import com.dortalor.begamob.fingerprintapplock.model.vault.NewAlbumVaultEntity
import kotlinx.coroutines.flow.Flow

interface VaultAlbumDao {
    suspend fun insertAlbum(album: NewAlbumVaultEntity): Long

    fun getAlbumsByFileType(fileType: String): Flow<List<NewAlbumVaultEntity>>

    suspend fun countAlbumsByNameAndType(albumName: String?, albumType: String?): Int
}
