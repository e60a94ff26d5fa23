/*
 * Runs the account delete as a prepared SQLite statement inside a blocking Room call, and reports
 * how many rows were deleted.
 */
package com.norsalor.talk.data.storage

import androidx.room.RoomDatabase
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("unused")
public class ArbitraryStoragesDao_Impl(
  private val __db: RoomDatabase,
) : ArbitraryStoragesDao {
  /**
   * The two flags mark the call as a write and run it inside a transaction.
   */
  public override fun deleteArbitraryStorage(accountIdentifier: Long): Int = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM ArbitraryStorage WHERE accountIdentifier = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.bindLong(1, accountIdentifier)
      _stmt.step()
      // Read right after the step, this gives the number of rows the delete removed, or 0 when the
      // account had none.
      getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
