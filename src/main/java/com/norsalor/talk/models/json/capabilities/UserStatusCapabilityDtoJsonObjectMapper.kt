/*
 * Converts UserStatusCapabilityDto to and from JSON for LoganSquare using Jackson's streaming
 * tokens. parse starts from a default instance with every flag false and fills it field by field
 * through parseField, so keys absent from the input stay false.
 */
package com.norsalor.talk.models.json.capabilities

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare looks this mapper up by the "$$JsonObjectMapper" class name suffix
class `UserStatusCapabilityDto$$JsonObjectMapper` : JsonMapper<UserStatusCapabilityDto>() {

    override fun parse(jsonParser: JsonParser): UserStatusCapabilityDto? {
        val instance = UserStatusCapabilityDto()
        // A fresh parser has no current token yet. If the value is not an object, such as a JSON
        // null, it is skipped and null is returned.
        if (jsonParser.currentToken == null) jsonParser.nextToken()
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // parseField leaves unknown keys unread, so this step skips any object or array value
            // whole. That leaves the next token on the following key or on END_OBJECT.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: UserStatusCapabilityDto, fieldName: String?, jsonParser: JsonParser) {
        if ("enabled" == fieldName) instance.enabled = jsonParser.valueAsBoolean
        else if ("restore" == fieldName) instance.restore = jsonParser.valueAsBoolean
        else if ("supports_emoji" == fieldName) instance.supportsEmoji = jsonParser.valueAsBoolean
    }

    /**
     * When writeStartAndEnd is false, the caller must open and close the enclosing object itself.
     */
    override fun serialize(`object`: UserStatusCapabilityDto, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) jsonGenerator.writeStartObject()
        jsonGenerator.writeBooleanField("enabled", `object`.enabled)
        jsonGenerator.writeBooleanField("restore", `object`.restore)
        jsonGenerator.writeBooleanField("supports_emoji", `object`.supportsEmoji)
        if (writeStartAndEnd) jsonGenerator.writeEndObject()
    }
}
