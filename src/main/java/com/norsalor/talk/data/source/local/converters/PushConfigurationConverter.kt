/*
 * Stores push state as JSON and always reads back a non-null state.
 */
package com.norsalor.talk.data.source.local.converters

import androidx.room.TypeConverter
import com.norsalor.talk.models.json.push.PushConfigurationState

/** Push state stored as JSON; NULL or unparsable text reads as a fresh (unregistered) state. */
class PushConfigurationConverter {
    /**
     * The parameter is not nullable, so this writer always produces JSON text, never NULL.
     */
    @TypeConverter
    fun fromPushConfigurationToString(value: PushConfigurationState): String = JSON.encodeToString(value)

    @TypeConverter
    fun fromStringToPushConfiguration(value: String?): PushConfigurationState =
        if (value.isNullOrEmpty()) {
            PushConfigurationState()
        } else {
            // SerializationException is an IllegalArgumentException, so malformed or incomplete
            // stored JSON yields a fresh state rather than an error.
            try {
                JSON.decodeFromString<PushConfigurationState>(value)
            } catch (_: IllegalArgumentException) {
                PushConfigurationState()
            }
        }
}
