/*
 * Implements VaultFileDao with hand-written SQL over vault_files: writes go through the database's
 * write helper with positional arguments, and each list is one SELECT * with a WHERE clause,
 * streamed as a Flow and mapped row by row through read.
 */
package app.util

import android.database.Cursor
import androidx.room.RoomDatabase
import com.dortalor.begamob.fingerprintapplock.model.vault.NewFileVaultEntity
import kotlinx.coroutines.flow.Flow

class VaultFileDaoImpl(private val __db: RoomDatabase) : VaultFileDao {

    /**
     * INSERT OR REPLACE makes a row that clashes on a unique key replace the stored one instead of
     * failing; the ten values follow the column list in order.
     */
    override fun insert(file: NewFileVaultEntity) {
        __db.write(
            "INSERT OR REPLACE INTO `vault_files` (`file_path`,`name_file`,`is_Delete`,`create_at`,`delete_at`,`file_type`,`size_file`,`bucket_name`,`duration`,`original_path`) VALUES (?,?,?,?,?,?,?,?,?,?)",
            file.filePath, file.nameFile, file.isDelete, file.createAt, file.deleteAt,
            file.fileType, file.sizeFile, file.bucketName, file.duration, file.originalPath
        )
    }

    override fun getFiles(fileType: String): Flow<List<NewFileVaultEntity>> =
        files("WHERE file_type = ? AND is_Delete = 0", fileType)

    override fun getFilesInAlbum(fileType: String, bucketName: String): Flow<List<NewFileVaultEntity>> =
        files("WHERE file_type = ? AND bucket_name = ? AND is_Delete = 0", fileType, bucketName)

    /**
     * Only rows with is_Delete 1; the two live queries take only 0, so a row with NULL or any
     * other value appears in no list.
     */
    override fun getDeletedFiles(): Flow<List<NewFileVaultEntity>> = files("WHERE is_Delete = 1")

    override fun moveToTrash(path: String, deleteAt: String?, isDelete: Int): Int =
        __db.write("UPDATE vault_files SET is_Delete = ?, delete_at = ? WHERE file_path = ?", isDelete, deleteAt, path)

    override fun deleteFile(path: String): Int =
        __db.write("DELETE FROM vault_files WHERE file_path = ?", path)

    private fun files(where: String, vararg args: Any?): Flow<List<NewFileVaultEntity>> =
        __db.queryFlow("vault_files", "SELECT * FROM vault_files $where", args, ::read)

    /**
     * Columns are read by position in the INSERT's order, which holds only while SELECT * returns
     * them that way; columns 2 and 6 are checked for NULL first, so a missing flag or size stays
     * null instead of reading as 0.
     */
    private fun read(c: Cursor) = NewFileVaultEntity(
        c.getString(0), c.getString(1), (if (c.isNull(2)) null else c.getInt(2)), c.getString(3), c.getString(4),
        c.getString(5), (if (c.isNull(6)) null else c.getLong(6)), c.getString(7), c.getString(8), c.getString(9)
    )
}
