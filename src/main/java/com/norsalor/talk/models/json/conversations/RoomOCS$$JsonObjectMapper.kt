/*
 * Converts RoomOCS to and from JSON with LoganSquare over a Jackson token stream, covering a
 * "data" object and a "meta" object. parse walks the fields of one JSON object and hands each
 * value to parseField, which passes it to the shared ConversationDto or GenericMetaDto mapper in
 * the companion. serialize writes each present field through the same two mappers, so both
 * directions share one set of field names.
 */
package com.norsalor.talk.models.json.conversations

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.norsalor.talk.models.json.generic.GenericMetaDto
import java.io.IOException

class `RoomOCS$$JsonObjectMapper` : JsonMapper<RoomOCS>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): RoomOCS? {
        // A fresh parser has no current token yet, so it is advanced once; a parser already placed
        // on a value by an enclosing mapper is left where it is.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }

        // A value that is not an object, such as a JSON null or an array, is skipped whole and
        // yields null rather than an empty RoomOCS.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }

        val instance = RoomOCS()
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            // Moves from the field name to its value, so parseField starts on the value token.
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // An unknown field whose value is an object or array is skipped to its matching end
            // here; for scalars, and for objects a nested mapper has already read to their end,
            // this does nothing.
            jsonParser.skipChildren()
        }

        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: RoomOCS, fieldName: String?, jsonParser: JsonParser) {
        // Names are matched exactly; any other field is ignored here and its value skipped by
        // parse.
        if ("data" == fieldName) {
            instance.data = CONVERSATIONDTO_MAPPER.parse(jsonParser)
        } else if ("meta" == fieldName) {
            instance.meta = GENERICMETADTO_MAPPER.parse(jsonParser)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: RoomOCS, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        // A null field is left out rather than written as JSON null, and parsing leaves a missing
        // field null, so both cases round-trip to null.
        if (`object`.data != null) {
            jsonGenerator.writeFieldName("data")
            CONVERSATIONDTO_MAPPER.serialize(`object`.data!!, jsonGenerator, true)
        }

        if (`object`.meta != null) {
            jsonGenerator.writeFieldName("meta")
            GENERICMETADTO_MAPPER.serialize(`object`.meta!!, jsonGenerator, true)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * Both mappers are looked up once, when the companion is initialised, and reused by every
         * call.
         */
        private val GENERICMETADTO_MAPPER: JsonMapper<GenericMetaDto> =
            LoganSquare.mapperFor(GenericMetaDto::class.java)
        private val CONVERSATIONDTO_MAPPER: JsonMapper<ConversationDto> =
            LoganSquare.mapperFor(ConversationDto::class.java)
    }
}
