/*
 * Reads and writes a ThreadAttendee with LoganSquare, keeping only its notificationLevel. parse
 * walks the object's keys, hands each value to parseField and skips what is left, so every other
 * key is dropped, nested or not.
 */
package com.norsalor.talk.models.json.threads

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

// LoganSquare finds this mapper by its class name
class `ThreadAttendee$$JsonObjectMapper` : JsonMapper<ThreadAttendee>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ThreadAttendee? {
        // At the start of a stream no token has been read yet, so the first is fetched before
        // checking for an object.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // A value that is not an object, such as null, is skipped and gives null.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        val instance = ThreadAttendee()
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
    override fun parseField(instance: ThreadAttendee, fieldName: String?, jsonParser: JsonParser) {
        if ("notificationLevel" == fieldName) {
            // Numeric text is converted too; null, objects and arrays give 0.
            instance.notificationLevel = jsonParser.valueAsInt
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: ThreadAttendee, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Written even when the key was absent on reading, so the output always carries it.
        jsonGenerator.writeNumberField("notificationLevel", `object`.notificationLevel)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
