/*
 * Converts PredefinedStatusOCS to and from JSON for LoganSquare, using Jackson's streaming parser
 * and generator. parse checks that the input is an object and then passes each field to
 * parseField. parseField builds the "data" list and the "meta" value through item mappers that the
 * companion object looks up once. serialize writes only the fields that are not null.
 */
package com.norsalor.talk.models.json.status.predefined

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.norsalor.talk.models.json.generic.GenericMetaDto

class `PredefinedStatusOCS$$JsonObjectMapper` : JsonMapper<PredefinedStatusOCS>() {

    override fun parse(jsonParser: JsonParser): PredefinedStatusOCS? {
        val predefinedStatusOCS = PredefinedStatusOCS()
        // A parser that has just been created has no current token, so one is read before the
        // object check.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Any value that is not an object, including JSON null, is skipped whole and gives null
        // rather than an empty instance.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass reads a field name, moves to its value and lets parseField consume it.
        // skipChildren then skips over a value that parseField ignored, such as "extra": {...},
        // which keeps the loop on the next field name.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(predefinedStatusOCS, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return predefinedStatusOCS
    }

    override fun parseField(instance: PredefinedStatusOCS, fieldName: String?, jsonParser: JsonParser) {
        // Field names other than "data" and "meta" fall through without changing the instance.
        when (fieldName) {
            "data" ->
                if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                    val list = ArrayList<PredefinedStatusDto>()
                    // Each array element goes to the item mapper, so a "data" array holding two
                    // objects gives a list of two entries.
                    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                        list.add(predefinedStatusDtoMapper.parse(jsonParser))
                    }
                    instance.data = list
                } else {
                    instance.data = null
                }
            "meta" -> instance.meta = genericMetaDtoMapper.parse(jsonParser)
        }
    }

    override fun serialize(predefinedStatusOCS: PredefinedStatusOCS, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val data = predefinedStatusOCS.data
        // Null fields are left out rather than written as JSON null, so an empty instance
        // serializes to {}.
        if (data != null) {
            jsonGenerator.writeFieldName("data")
            jsonGenerator.writeStartArray()
            // Null entries in the list are dropped from the written array.
            data.forEach { predefinedStatus ->
                predefinedStatus?.let { predefinedStatusDtoMapper.serialize(predefinedStatus, jsonGenerator, true) }
            }
            jsonGenerator.writeEndArray()
        }
        if (predefinedStatusOCS.meta != null) {
            jsonGenerator.writeFieldName("meta")
            genericMetaDtoMapper.serialize(predefinedStatusOCS.meta!!, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * Both mappers are looked up once when the class loads and are then shared by every call.
         */
        private val genericMetaDtoMapper = LoganSquare.mapperFor(GenericMetaDto::class.java)
        private val predefinedStatusDtoMapper = LoganSquare.mapperFor(PredefinedStatusDto::class.java)
    }
}
