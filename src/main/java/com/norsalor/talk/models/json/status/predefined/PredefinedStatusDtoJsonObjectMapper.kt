/*
 * Reads and writes a predefined status with LoganSquare and Jackson. parse walks the top object
 * and hands each value to parseField, which passes a clearAt object to parseClearAt. parseClearAt
 * leaves the parser on that object's closing brace, so the skip after parseField has nothing left
 * to step over. serialize writes the same keys back and leaves out the null ones.
 */
package com.norsalor.talk.models.json.status.predefined

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

// LoganSquare finds this mapper by its class name
class `PredefinedStatusDto$$JsonObjectMapper` : JsonMapper<PredefinedStatusDto>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): PredefinedStatusDto? {
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // A value that is not an object, such as null, is skipped and gives null.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        val instance = PredefinedStatusDto()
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
    override fun parseField(instance: PredefinedStatusDto, fieldName: String?, jsonParser: JsonParser) {
        // A clearAt that is JSON null or not an object becomes null; if it is an array, parse's
        // skip then passes over it.
        when (fieldName) {
            "id" -> instance.id = jsonParser.getValueAsString(null)
            "icon" -> instance.icon = jsonParser.getValueAsString(null)
            "message" -> instance.message = jsonParser.getValueAsString(null)
            "clearAt" -> instance.clearAt = if (jsonParser.currentToken == JsonToken.START_OBJECT) parseClearAt(jsonParser) else null
        }
    }

    private fun parseClearAt(jsonParser: JsonParser): PredefinedStatusDto.ClearAt {
        val clearAt = PredefinedStatusDto.ClearAt()
        // Runs to the closing brace of clearAt; values under other keys are skipped whole, so the
        // loop never stops inside a nested object.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            // getValueAsString gives a number's text, so "time": 3600 is kept as "3600"; JSON null
            // gives null.
            when (fieldName) {
                "type" -> clearAt.type = jsonParser.getValueAsString(null)
                "time" -> clearAt.time = jsonParser.getValueAsString(null)
                else -> jsonParser.skipChildren()
            }
        }
        return clearAt
    }

    @Throws(IOException::class)
    override fun serialize(`object`: PredefinedStatusDto, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) jsonGenerator.writeStartObject()
        `object`.id?.let { jsonGenerator.writeStringField("id", it) }
        `object`.icon?.let { jsonGenerator.writeStringField("icon", it) }
        `object`.message?.let { jsonGenerator.writeStringField("message", it) }
        // clearAt is written as a nested object holding only its non-null type and time, so a
        // ClearAt with both null becomes {}.
        `object`.clearAt?.let {
            jsonGenerator.writeObjectFieldStart("clearAt")
            it.type?.let { type -> jsonGenerator.writeStringField("type", type) }
            it.time?.let { time -> jsonGenerator.writeStringField("time", time) }
            jsonGenerator.writeEndObject()
        }
        if (writeStartAndEnd) jsonGenerator.writeEndObject()
    }
}
