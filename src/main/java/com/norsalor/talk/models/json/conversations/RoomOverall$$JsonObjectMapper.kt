/*
 * Maps the outer wrapper RoomOverall to and from JSON, whose only recognised field is "ocs". Its
 * value goes to the RoomOCS mapper, which in turn handles data and meta. parse loops over the
 * fields of one object, parseField picks out "ocs", and serialize writes it back only when
 * present.
 */
package com.norsalor.talk.models.json.conversations

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `RoomOverall$$JsonObjectMapper` : JsonMapper<RoomOverall>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): RoomOverall? {
        // Advances only when no token has been read yet, so the same method works at the top level
        // and when nested.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }

        // Anything other than an object start, including a JSON null, is skipped and returns null.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }

        val instance = RoomOverall()
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips the value of an unrecognised field that is an object or array, so the loop
            // resumes at the next field name.
            jsonParser.skipChildren()
        }

        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: RoomOverall, fieldName: String?, jsonParser: JsonParser) {
        // Any field other than "ocs" is ignored.
        if ("ocs" == fieldName) {
            instance.ocs = ROOMOCS_MAPPER.parse(jsonParser)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: RoomOverall, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // With false, the caller owns the enclosing braces.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        // A missing ocs produces no field at all, so an empty wrapper serialises as an empty
        // object.
        if (`object`.ocs != null) {
            jsonGenerator.writeFieldName("ocs")
            ROOMOCS_MAPPER.serialize(`object`.ocs!!, jsonGenerator, true)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * Looked up once and shared by every parse and serialize call.
         */
        private val ROOMOCS_MAPPER: JsonMapper<RoomOCS> = LoganSquare.mapperFor(RoomOCS::class.java)
    }
}
