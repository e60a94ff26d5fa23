/*
 * Maps ThreadOverall to and from JSON; its only field, "ocs", goes through the ThreadOCS mapper.
 * parse walks the fields the same way as the ThreadOCS mapper: it takes the name, moves onto the
 * value and hands it to parseField, and skipChildren steps over what was not read. serialize
 * writes "ocs" only when it is set, so a ThreadOverall with no ocs becomes {}.
 */
package com.norsalor.talk.models.json.threads

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

// LoganSquare finds this mapper by its class name
class `ThreadOverall$$JsonObjectMapper` : JsonMapper<ThreadOverall>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ThreadOverall? {
        // A parser that has not been advanced yet is moved onto its first token before the check
        // below.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // A value that is not an object, such as null, is skipped and gives null.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        val instance = ThreadOverall()
        // Example: in {"ocs":{...},"x":[1,2]}, "ocs" goes to THREADOCS_MAPPER, which stops on the
        // inner END_OBJECT. "x" matches nothing, so the parser stays on START_ARRAY and
        // skipChildren jumps to its END_ARRAY.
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
    override fun parseField(instance: ThreadOverall, fieldName: String?, jsonParser: JsonParser) {
        // Any other field name is ignored here and skipped by parse.
        if ("ocs" == fieldName) {
            instance.ocs = THREADOCS_MAPPER.parse(jsonParser)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: ThreadOverall, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val ocs = `object`.ocs
        // A null field is left out, not written as null.
        if (ocs != null) {
            jsonGenerator.writeFieldName("ocs")
            THREADOCS_MAPPER.serialize(ocs, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val THREADOCS_MAPPER: JsonMapper<ThreadOCS> = LoganSquare.mapperFor(ThreadOCS::class.java)
    }
}
