package app.util

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

// What the hand-written DAO implementations share: a query read row by row, the same query
// as a Flow re-run when its table changes, and a write inside a Room transaction.

internal fun <T> RoomDatabase.queryList(sql: String, args: Array<out Any?>, read: (Cursor) -> T): List<T> =
    query(SimpleSQLiteQuery(sql, args), null).use { cursor ->
        List(cursor.count) { cursor.moveToNext(); read(cursor) }
    }

/**
 * Re-runs the whole query after each change to table and emits the new list; false means the read
 * runs outside a transaction.
 */
internal fun <T> RoomDatabase.queryFlow(table: String, sql: String, args: Array<out Any?>, read: (Cursor) -> T): Flow<List<T>> =
    CoroutinesRoom.createFlow(this, false, arrayOf(table), Callable { queryList(sql, args, read) })

/**
 * Returns the number of rows an UPDATE or DELETE changed; the transaction makes the statement
 * all-or-nothing.
 */
internal fun RoomDatabase.write(sql: String, vararg args: Any?): Int = runInTransaction(Callable {
    compileStatement(sql).use { statement ->
        SimpleSQLiteQuery.bind(statement, args)
        statement.executeUpdateDelete()
    }
})
