/*
 * Stores message parameters as JSON text and reads them back.
 */
package com.norsalor.talk.data.source.local.converters

import androidx.room.TypeConverter
import kotlinx.serialization.json.Json

/** Message parameters (name -> attributes) stored as a JSON object of objects; NULL reads as empty. */
class HashMapHashMapConverter {
    @TypeConverter
    fun fromDoubleHashMapToString(value: HashMap<String, HashMap<String, String>>?): String? =
        value?.let { Json.encodeToString<Map<String, Map<String, String>>>(it) }

    @TypeConverter
    fun fromStringToDoubleHashMap(value: String?): HashMap<String, HashMap<String, String>> {
        // An empty string is not valid JSON, so it is caught here before decoding.
        if (value.isNullOrEmpty()) return HashMap()
        val parsed = Json.decodeFromString<Map<String, Map<String, String>>>(value)
        // The outer map and each inner map are copied into HashMaps because the decoder returns
        // plain Maps; {"file":{"name":"a"}} reads back as one entry with one attribute.
        return parsed.mapValuesTo(HashMap()) { HashMap(it.value) }
    }
}
