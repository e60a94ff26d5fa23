/*
 * Implements the memberless ChatBlocksDao by keeping the database reference, and reports no
 * required type converters.
 */
package com.norsalor.talk.data.database.dao

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

@Suppress("unused")
public class ChatBlocksDao_Impl(
  private val __db: RoomDatabase,
) : ChatBlocksDao {
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
