/*
 * Reads and writes the conversation-list "ocs" object for LoganSquare by hand. parse walks the
 * object's fields and hands each to parseField, which sends meta to the GenericMetaDto mapper and
 * each list element to the ConversationDto mapper. serialize writes the two fields back through
 * the same mappers.
 */
package com.norsalor.talk.models.json.conversations

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.norsalor.talk.models.json.generic.GenericMetaDto
import java.io.IOException

// LoganSquare finds this mapper by its class name
class `RoomsOCS$$JsonObjectMapper` : JsonMapper<RoomsOCS>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): RoomsOCS? {
        // On a parser not yet advanced there is no current token, so it steps to the first.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // A value that is not an object, such as null, is skipped and gives null.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        val instance = RoomsOCS()
        // Each round moves to a field name, then to its value, so parseField always starts on the
        // value's first token; the loop ends on the object's closing brace.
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
    override fun parseField(instance: RoomsOCS, fieldName: String?, jsonParser: JsonParser) {
        if ("meta" == fieldName) {
            instance.meta = GENERICMETADTO_MAPPER.parse(jsonParser)
        } else if ("data" == fieldName) {
            // A "data" that isn't an array, such as null or an object, sets the list to null, and
            // an object's contents are then skipped by the skipChildren in parse.
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val list = ArrayList<ConversationDto>()
                // Ends on the array's closing bracket, where the later skipChildren does nothing.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // Elements the mapper returns null for are dropped, so the list can be shorter
                    // than the JSON array.
                    CONVERSATIONDTO_MAPPER.parse(jsonParser)?.let { list.add(it) }
                }
                instance.data = list
            } else {
                instance.data = null
            }
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: RoomsOCS, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Passing false lets a caller that already opened the object add these fields into it.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val meta = `object`.meta
        // A null field is left out, not written as null.
        if (meta != null) {
            jsonGenerator.writeFieldName("meta")
            GENERICMETADTO_MAPPER.serialize(meta, jsonGenerator, true)
        }
        val data = `object`.data
        // A null field is left out, not written as null.
        if (data != null) {
            jsonGenerator.writeFieldName("data")
            jsonGenerator.writeStartArray()
            for (item in data) {
                // true, so each conversation is written as its own object inside the array.
                CONVERSATIONDTO_MAPPER.serialize(item, jsonGenerator, true)
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * Looked up once when the class loads and shared by every call.
         */
        private val GENERICMETADTO_MAPPER: JsonMapper<GenericMetaDto> = LoganSquare.mapperFor(GenericMetaDto::class.java)
        private val CONVERSATIONDTO_MAPPER: JsonMapper<ConversationDto> = LoganSquare.mapperFor(ConversationDto::class.java)
    }
}
