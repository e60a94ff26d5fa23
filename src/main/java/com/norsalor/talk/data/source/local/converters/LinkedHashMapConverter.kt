/*
 * Stores reaction counts as JSON text and reads them back.
 */
package com.norsalor.talk.data.source.local.converters

import androidx.room.TypeConverter
import kotlinx.serialization.json.Json

/** Reactions (emoji -> count) stored as a JSON object, keeping their order; NULL reads as empty. */
class LinkedHashMapConverter {
    @TypeConverter
    fun linkedHashMapToString(value: LinkedHashMap<String, Int>?): String? =
        value?.let { Json.encodeToString<Map<String, Int>>(it) }

    /**
     * The copy keeps the decoded key order, so {"x":2,"y":1} reads back with x first; a count that
     * is not an integer throws.
     */
    @TypeConverter
    fun stringToLinkedHashMap(value: String?): LinkedHashMap<String, Int> =
        if (value.isNullOrEmpty()) LinkedHashMap() else LinkedHashMap(Json.decodeFromString<Map<String, Int>>(value))
}
