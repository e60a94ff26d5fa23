/*
 * Maps ThreadsOverall to and from JSON; its only field, "ocs", goes through the ThreadsOCS mapper.
 * parse checks for an object and then walks its fields. It moves onto each value before parseField
 * and skips anything parseField did not read. serialize leaves out an ocs that is null, so an
 * empty ThreadsOverall is written as {}.
 */
package com.norsalor.talk.models.json.threads

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

// LoganSquare finds this mapper by its class name
class `ThreadsOverall$$JsonObjectMapper` : JsonMapper<ThreadsOverall>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ThreadsOverall? {
        // A parser that has not been advanced yet has no current token, so it is moved onto the
        // first token.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // A value that is not an object, such as null, is skipped and gives null.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        val instance = ThreadsOverall()
        // Each turn starts on a field name and ends once the value is consumed or skipped, so the
        // loop stops at this object's own END_OBJECT.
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
    override fun parseField(instance: ThreadsOverall, fieldName: String?, jsonParser: JsonParser) {
        // Field names other than "ocs" match nothing and are skipped by parse.
        if ("ocs" == fieldName) {
            instance.ocs = THREADSOCS_MAPPER.parse(jsonParser)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: ThreadsOverall, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val ocs = `object`.ocs
        // A null field is left out, not written as null.
        if (ocs != null) {
            jsonGenerator.writeFieldName("ocs")
            THREADSOCS_MAPPER.serialize(ocs, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val THREADSOCS_MAPPER: JsonMapper<ThreadsOCS> = LoganSquare.mapperFor(ThreadsOCS::class.java)
    }
}
