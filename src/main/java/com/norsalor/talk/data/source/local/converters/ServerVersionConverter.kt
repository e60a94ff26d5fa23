/*
 * Stores the server version as JSON through the shared lenient instance, and reads it back or
 * returns null.
 */
package com.norsalor.talk.data.source.local.converters

import androidx.room.TypeConverter
import com.norsalor.talk.models.json.capabilities.ServerVersionDto

/** Server version stored as JSON; the column default '' (and unparsable text) reads as null. */
class ServerVersionConverter {
    @TypeConverter
    fun fromServerVersionToString(value: ServerVersionDto?): String? = value?.let { JSON.encodeToString(it) }

    @TypeConverter
    fun fromStringToServerVersion(value: String): ServerVersionDto? =
        if (value.isEmpty()) {
            // Empty text is handled before parsing because it is not JSON; both this path and a
            // failed parse give null.
            null
        } else {
            try {
                // Malformed text raises SerializationException, which the IllegalArgumentException
                // catch below also covers.
                JSON.decodeFromString<ServerVersionDto>(value)
            } catch (_: IllegalArgumentException) {
                null
            }
        }
}
