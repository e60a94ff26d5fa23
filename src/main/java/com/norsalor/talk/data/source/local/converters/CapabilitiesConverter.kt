/*
 * Writes capabilities through the shared lenient JSON instance, and reads them back or returns
 * null.
 */
package com.norsalor.talk.data.source.local.converters

import androidx.room.TypeConverter
import com.norsalor.talk.models.json.capabilities.CapabilitiesDto
import kotlinx.serialization.json.Json

/** Capabilities stored as JSON; text that does not parse reads as null. */
class CapabilitiesConverter {
    @TypeConverter
    fun fromCapabilitiesToString(value: CapabilitiesDto?): String? = value?.let { JSON.encodeToString(it) }

    @TypeConverter
    fun fromStringToCapabilities(value: String): CapabilitiesDto? =
        try {
            // SerializationException extends IllegalArgumentException, so malformed text and
            // missing required fields both end up as null.
            JSON.decodeFromString<CapabilitiesDto>(value)
        } catch (_: IllegalArgumentException) {
            null
        }
}

/** Shared by the account converters: stored JSON may carry keys the current models do not know. */
internal val JSON = Json { ignoreUnknownKeys = true }
