/*
 * Reads a conversation ban into a TalkBanDto with LoganSquare: parse walks the object's keys,
 * hands each value to parseField, then skips whatever parseField left unread. Keys it does not
 * know leave the constructor defaults in place.
 */
package com.norsalor.talk.models.json.participants

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

// LoganSquare finds this mapper by its class name
class `TalkBanDto$$JsonObjectMapper` : JsonMapper<TalkBanDto>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): TalkBanDto? {
        // At the start of a stream no token has been read yet, so the first is fetched before
        // checking that it is an object.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // A value that is not an object, such as null, is skipped and gives null.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        val instance = TalkBanDto()
        // Stops on the object's closing brace; each value is fully consumed before the next key is
        // read.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Steps over the value of an unknown field.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: TalkBanDto, fieldName: String?, jsonParser: JsonParser) {
        // Strings become null for JSON null; numbers accept numeric text too, so "id": "7" gives
        // 7, and other values give 0.
        when (fieldName) {
            "id" -> instance.id = jsonParser.valueAsInt
            "bannedActorType" -> instance.bannedActorType = jsonParser.getValueAsString(null)
            "bannedActorId" -> instance.bannedActorId = jsonParser.getValueAsString(null)
            "bannedDisplayName" -> instance.bannedDisplayName = jsonParser.getValueAsString(null)
            "bannedTime" -> instance.bannedTime = jsonParser.valueAsLong
            "internalNote" -> instance.internalNote = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: TalkBanDto, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
            jsonGenerator.writeEndObject()
        }
    }
}
