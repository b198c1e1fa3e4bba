/*
 * Implements VaultAlbumDao over Room for the vault_albums table with three operations: one insert,
 * a live query for a file type's albums, and a count by name and type. Each operation binds its
 * arguments by position and runs through CoroutinesRoom. Cursor columns are looked up by name and
 * mapped to NewAlbumVaultEntity fields. The insert adapter is built once in init and reused, while
 * each query acquires its own statement.
 */
package app.util

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import com.dortalor.begamob.fingerprintapplock.model.vault.NewAlbumVaultEntity
import java.util.ArrayList
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

public class VaultAlbumDaoImpl(
  __db: RoomDatabase,
) : VaultAlbumDao {
  private val __db: RoomDatabase

  /**
   * Reused for every insertAlbum call; it binds the seven entity fields to the placeholders in
   * column order.
   */
  private val __insertAdapterOfNewAlbumVaultEntity: EntityInsertionAdapter<NewAlbumVaultEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfNewAlbumVaultEntity = object :
        EntityInsertionAdapter<NewAlbumVaultEntity>(__db) {
      // OR IGNORE skips a row that violates a constraint instead of failing, and the insert then
      // reports -1 as its id.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `vault_albums` (`name_album`,`is_Delete`,`create_at`,`delete_at`,`file_type`,`file_path`,`bookmark`) VALUES (?,?,?,?,?,?,?)"

      // Positions 1 to 7 must match the column list in createQuery. Each null field binds SQL
      // NULL, and the Int flags are widened to Long for bindLong.
      protected override fun bind(statement: SupportSQLiteStatement, entity: NewAlbumVaultEntity) {
        if (entity.nameAlbum == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.nameAlbum)
        }
        if (entity.isDelete == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, entity.isDelete.toLong())
        }
        if (entity.createAt == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.createAt)
        }
        if (entity.deleteAt == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.deleteAt)
        }
        if (entity.fileType == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.fileType)
        }
        if (entity.filePath == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, entity.filePath)
        }
        if (entity.isBookmark == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, entity.isBookmark.toLong())
        }
      }
    }
    object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "UPDATE vault_albums SET is_Delete = 1, delete_at = ? WHERE name_album = ?"
    }
    object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "delete from vault_albums where name_album = ? AND file_type = ?"
    }
    object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "UPDATE vault_albums SET name_album = ? WHERE file_type = ? AND name_album = ?"
    }
    object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "UPDATE vault_albums SET bookmark = ? WHERE file_type = ? AND name_album = ?"
    }
  }

  /**
   * Runs the insert inside an explicit transaction. setTransactionSuccessful comes before
   * endTransaction so the row is committed, while an exception skips it and the work rolls back.
   * Returns the new row id, or -1 when the insert was ignored.
   */
  public override suspend fun insertAlbum(album: NewAlbumVaultEntity): Long =
      CoroutinesRoom.execute(__db, true, object : Callable<Long> {
    public override fun call(): Long {
      __db.beginTransaction()
      try {
        val _result: Long = __insertAdapterOfNewAlbumVaultEntity.insertAndReturnId(album)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Only albums with is_Delete = 0 are returned; rows marked deleted stay in the table but are
   * filtered out here.
   */
  public override fun getAlbumsByFileType(fileType: String): Flow<List<NewAlbumVaultEntity>> {
    val _sql: String = "SELECT * FROM vault_albums where file_type = ? AND is_Delete = 0"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, fileType)
    // The Flow reruns call() whenever Room sees vault_albums invalidated, so collectors get a
    // fresh full list after each write to the table.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("vault_albums"), object :
        Callable<List<NewAlbumVaultEntity>> {
      public override fun call(): List<NewAlbumVaultEntity> {
        val _cursor: Cursor = __db.query(_statement, null)
        try {
          val _cursorIndexOfNameAlbum: Int = _cursor.getColumnIndexOrThrow("name_album")
          val _cursorIndexOfIsDelete: Int = _cursor.getColumnIndexOrThrow("is_Delete")
          val _cursorIndexOfCreateAt: Int = _cursor.getColumnIndexOrThrow("create_at")
          val _cursorIndexOfDeleteAt: Int = _cursor.getColumnIndexOrThrow("delete_at")
          val _cursorIndexOfFileType: Int = _cursor.getColumnIndexOrThrow("file_type")
          val _cursorIndexOfFilePath: Int = _cursor.getColumnIndexOrThrow("file_path")
          val _cursorIndexOfIsBookmark: Int = _cursor.getColumnIndexOrThrow("bookmark")
          // Sized from the row count so the list does not regrow; no rows gives an empty list.
          val _result: MutableList<NewAlbumVaultEntity> = ArrayList<NewAlbumVaultEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: NewAlbumVaultEntity
            val _tmpNameAlbum: String?
            if (_cursor.isNull(_cursorIndexOfNameAlbum)) {
              _tmpNameAlbum = null
            } else {
              _tmpNameAlbum = _cursor.getString(_cursorIndexOfNameAlbum)
            }
            val _tmpIsDelete: Int?
            if (_cursor.isNull(_cursorIndexOfIsDelete)) {
              _tmpIsDelete = null
            } else {
              _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete)
            }
            val _tmpCreateAt: String?
            if (_cursor.isNull(_cursorIndexOfCreateAt)) {
              _tmpCreateAt = null
            } else {
              _tmpCreateAt = _cursor.getString(_cursorIndexOfCreateAt)
            }
            val _tmpDeleteAt: String?
            if (_cursor.isNull(_cursorIndexOfDeleteAt)) {
              _tmpDeleteAt = null
            } else {
              _tmpDeleteAt = _cursor.getString(_cursorIndexOfDeleteAt)
            }
            val _tmpFileType: String?
            if (_cursor.isNull(_cursorIndexOfFileType)) {
              _tmpFileType = null
            } else {
              _tmpFileType = _cursor.getString(_cursorIndexOfFileType)
            }
            val _tmpFilePath: String?
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath)
            }
            val _tmpIsBookmark: Int?
            if (_cursor.isNull(_cursorIndexOfIsBookmark)) {
              _tmpIsBookmark = null
            } else {
              _tmpIsBookmark = _cursor.getInt(_cursorIndexOfIsBookmark)
            }
            // name_album and file_type are non-null asserted, so a row with NULL in either throws
            // NullPointerException and fails the query; the other columns stay nullable.
            _item = NewAlbumVaultEntity(_tmpNameAlbum!!,_tmpIsDelete,_tmpCreateAt,_tmpDeleteAt,_tmpFileType!!,_tmpFilePath,_tmpIsBookmark)
            _result.add(_item)
          }
          return _result
        } finally {
          // Closing in finally releases the cursor even when mapping a row throws.
          _cursor.close()
        }
      }

      // The statement stays acquired for the Flow's whole life because call() reruns it; it
      // returns to the pool only when this callable is finalized.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Counts rows matching both name and type. A null argument binds NULL, and since = NULL never
   * matches in SQL, the count is then 0.
   */
  public override suspend fun countAlbumsByNameAndType(albumName: String?, albumType: String?):
      Int {
    val _sql: String = "SELECT count(*) FROM vault_albums where name_album = ? AND file_type = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    if (albumName == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, albumName)
    }
    _argIndex = 2
    if (albumType == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, albumType)
    }
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    val _callable = object : Callable<Int> {
      public override fun call(): Int {
        val _cursor: Cursor = __db.query(_statement, null)
        try {
          val _result: Int
          // count(*) without GROUP BY returns one row, so the else branch with 0 is only a guard.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0)
          } else {
            _result = 0
          }
          return _result
        } finally {
          _cursor.close()
          // The statement is released after its single use, unlike in the Flow query, so it must
          // not be touched after call() returns.
          _statement.release()
        }
      }
    }
    // The CancellationSignal lets a cancelled coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, _callable)
  }
}
