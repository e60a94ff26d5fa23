package com.norsalor.talk.translate.repositories.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

// LoganSquare finds this mapper by its class name
class `TranslateOCS$$JsonObjectMapper` : JsonMapper<TranslateOCS>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): TranslateOCS? {
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // A value that is not an object, such as null, is skipped and gives null.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        val instance = TranslateOCS()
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
    override fun parseField(instance: TranslateOCS, fieldName: String?, jsonParser: JsonParser) {
        // The app reads no field of this object, so every key is skipped.
    }

    @Throws(IOException::class)
    override fun serialize(`object`: TranslateOCS, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
            jsonGenerator.writeEndObject()
        }
    }
}
