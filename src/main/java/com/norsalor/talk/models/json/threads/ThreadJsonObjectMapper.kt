/*
 * Reads and writes a Thread with LoganSquare and Jackson. parse walks the object's keys,
 * parseField sets the six known fields, and skipChildren steps over the value of any other key,
 * nested or not. Fields absent from the JSON keep the constructor defaults. serialize always
 * writes the numbers and writes the strings only when they are set.
 */
package com.norsalor.talk.models.json.threads

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

// LoganSquare finds this mapper by its class name
class `Thread$$JsonObjectMapper` : JsonMapper<Thread>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): Thread? {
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
        val instance = Thread()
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
    override fun parseField(instance: Thread, fieldName: String?, jsonParser: JsonParser) {
        // Numbers are read with conversion, so "id": "42" gives 42 and null gives 0; strings
        // become null for JSON null.
        when (fieldName) {
            "id" -> instance.id = jsonParser.valueAsLong
            "roomToken" -> instance.roomToken = jsonParser.getValueAsString(null)
            "title" -> instance.title = jsonParser.getValueAsString(null)
            "lastMessageId" -> instance.lastMessageId = jsonParser.valueAsLong
            "lastActivity" -> instance.lastActivity = jsonParser.valueAsLong
            "numReplies" -> instance.numReplies = jsonParser.valueAsInt
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: Thread, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // A missing id read as 0 is written back as 0, so id, lastMessageId, lastActivity and
        // numReplies are always present.
        jsonGenerator.writeNumberField("id", `object`.id)
        // A null field is left out, not written as null.
        `object`.roomToken?.let { jsonGenerator.writeStringField("roomToken", it) }
        `object`.title?.let { jsonGenerator.writeStringField("title", it) }
        jsonGenerator.writeNumberField("lastMessageId", `object`.lastMessageId)
        jsonGenerator.writeNumberField("lastActivity", `object`.lastActivity)
        jsonGenerator.writeNumberField("numReplies", `object`.numReplies)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
