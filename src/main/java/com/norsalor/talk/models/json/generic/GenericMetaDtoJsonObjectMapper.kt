/*
 * Reads the OCS meta object with LoganSquare and Jackson by walking its tokens and keeping none,
 * so parse returns an empty GenericMetaDto for any object and null for anything else. Each value,
 * nested or not, is passed over by skipChildren.
 */
package com.norsalor.talk.models.json.generic

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

// LoganSquare finds this mapper by its class name
class `GenericMetaDto$$JsonObjectMapper` : JsonMapper<GenericMetaDto>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): GenericMetaDto? {
        // At the start of a stream no token has been read yet, so the first one is fetched before
        // its kind is checked.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // A value that is not an object, such as null, is skipped and gives null.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        val instance = GenericMetaDto()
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
    override fun parseField(instance: GenericMetaDto, fieldName: String?, jsonParser: JsonParser) {
        // The app reads no field of this object, so every key is skipped.
    }

    @Throws(IOException::class)
    override fun serialize(`object`: GenericMetaDto, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // With no fields, only the braces are written, and nothing at all when the caller writes
        // them itself.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
            jsonGenerator.writeEndObject()
        }
    }
}
