/*
 * Stores the signaling server as JSON through the shared lenient instance, and reads it back or
 * returns null.
 */
package com.norsalor.talk.data.source.local.converters

import androidx.room.TypeConverter
import com.norsalor.talk.models.ExternalSignalingServer

/** External signaling server stored as JSON; unparsable text reads as null. */
class ExternalSignalingServerConverter {
    @TypeConverter
    fun fromExternalSignalingServerToString(value: ExternalSignalingServer?): String? =
        value?.let { JSON.encodeToString(it) }

    @TypeConverter
    fun fromStringToExternalSignalingServer(value: String): ExternalSignalingServer? =
        try {
            // Malformed text or a missing required field raises SerializationException, which is
            // an IllegalArgumentException, and so reads as null.
            JSON.decodeFromString<ExternalSignalingServer>(value)
        } catch (_: IllegalArgumentException) {
            null
        }
}
