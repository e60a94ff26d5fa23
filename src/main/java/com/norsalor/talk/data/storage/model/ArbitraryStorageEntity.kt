package com.norsalor.talk.data.storage.model

import androidx.room.ColumnInfo
import androidx.room.Entity

/** A key/value setting of one account (e.g. per-conversation options), in the ArbitraryStorage table. */
@Entity(tableName = "ArbitraryStorage", primaryKeys = ["accountIdentifier", "key"])
data class ArbitraryStorageEntity(
    @ColumnInfo(name = "accountIdentifier") var accountIdentifier: Long = 0,
    @ColumnInfo(name = "key") var key: String = "",
    @ColumnInfo(name = "object") var storageObject: String? = null,
    @ColumnInfo(name = "value") var value: String? = null
)
