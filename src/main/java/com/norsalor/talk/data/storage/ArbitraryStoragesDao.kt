/*
 * Declares the one delete of an account's ArbitraryStorage rows, which returns how many rows it
 * removed.
 */
package com.norsalor.talk.data.storage

import androidx.room.Dao

/** Access to the ArbitraryStorage table (see ArbitraryStorageEntity). */
@Dao
interface ArbitraryStoragesDao {
    fun deleteArbitraryStorage(accountIdentifier: Long): Int
}
