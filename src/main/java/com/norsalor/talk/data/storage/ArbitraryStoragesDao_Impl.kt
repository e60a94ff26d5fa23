package com.norsalor.talk.data.storage

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

@Suppress("unused")
public class ArbitraryStoragesDao_Impl(
  private val __db: RoomDatabase,
) : ArbitraryStoragesDao {
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
