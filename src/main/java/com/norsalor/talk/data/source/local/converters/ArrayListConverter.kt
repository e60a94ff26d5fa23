/*
 * Stores string lists as JSON text and reads them back.
 */
package com.norsalor.talk.data.source.local.converters

import androidx.room.TypeConverter
import kotlinx.serialization.json.Json

/** A string list stored as a JSON array; NULL or empty text reads as an empty list. */
class ArrayListConverter {
    @TypeConverter
    fun arrayListToString(value: ArrayList<String>?): String? = value?.let { Json.encodeToString<List<String>>(it) }

    /**
     * ["a","b"] reads back as [a, b], while text that is not a JSON string array throws instead of
     * falling back.
     */
    @TypeConverter
    fun stringToArrayList(value: String?): ArrayList<String> =
        if (value.isNullOrEmpty()) ArrayList() else ArrayList(Json.decodeFromString<List<String>>(value))
}
