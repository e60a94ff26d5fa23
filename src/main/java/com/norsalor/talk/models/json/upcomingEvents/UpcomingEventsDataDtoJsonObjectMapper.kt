/*
 * Maps UpcomingEventsDataDto to and from a JSON object with the fields "summary" and "start".
 * parse checks for an object, then hands each field's value to parseField, which converts it with
 * Jackson's lenient getters. serialize leaves out a null summary but always writes start.
 */
package com.norsalor.talk.models.json.upcomingEvents

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

// LoganSquare finds this mapper by its class name
class `UpcomingEventsDataDto$$JsonObjectMapper` : JsonMapper<UpcomingEventsDataDto>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): UpcomingEventsDataDto? {
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // A value that is not an object, such as null, is skipped and gives null.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        val instance = UpcomingEventsDataDto()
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
    override fun parseField(instance: UpcomingEventsDataDto, fieldName: String?, jsonParser: JsonParser) {
        if ("summary" == fieldName) {
            // getValueAsString(null) gives null for a JSON null and for an object or array value;
            // a number comes back as its text.
            instance.summary = jsonParser.getValueAsString(null)
        } else if ("start" == fieldName) {
            // getValueAsLong converts a numeric string such as "1700" to 1700, truncates a
            // fraction, and gives 0 for null or for a value it cannot convert.
            instance.start = jsonParser.getValueAsLong()
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: UpcomingEventsDataDto, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        `object`.summary?.let { jsonGenerator.writeStringField("summary", it) }
        // start is always written, so a JSON object without "start" comes back as "start":0 after
        // a round trip.
        jsonGenerator.writeNumberField("start", `object`.start)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
