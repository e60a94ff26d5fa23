/*
 * Converts UpcomingEventsOCS to and from JSON for LoganSquare, using Jackson's streaming parser
 * and generator. parse walks the fields of one JSON object and hands each key to parseField.
 * parseField passes the "data" and "meta" values to the shared UpcomingEventsDataDto and
 * GenericMetaDto mappers kept in the companion, and other keys are ignored. serialize writes the
 * same two keys back through those mappers.
 */
package com.norsalor.talk.models.json.upcomingEvents

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.norsalor.talk.models.json.generic.GenericMetaDto

// Looked up by LoganSquare through its class name
class `UpcomingEventsOCS$$JsonObjectMapper` : JsonMapper<UpcomingEventsOCS>() {

    override fun parse(jsonParser: JsonParser): UpcomingEventsOCS? {
        var instance: UpcomingEventsOCS? = UpcomingEventsOCS()
        // A parser that has not been advanced yet has no current token, so one step forward puts
        // it on the first token of the value.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // Any value that is not an object, such as a JSON null or an array, is skipped whole and
        // gives null rather than an empty instance.
        if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            // Moves from the field name onto its value, so the delegate mapper starts on the
            // value's first token.
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // For an unknown key holding an object or array, this steps past its contents so the
            // next loop token is the following key or the closing brace.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: UpcomingEventsOCS?, fieldName: String, jsonParser: JsonParser) {
        if ("data".equals(fieldName)) {
            instance!!.data = COM_NEXTCLOUD_TALK_MODELS_JSON_UPCOMINGEVENTS_UPCOMINGEVENTSDATADTO__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("meta".equals(fieldName)) {
            instance!!.meta = COM_NEXTCLOUD_TALK_MODELS_JSON_GENERIC_GENERICMETADTO__JSONOBJECTMAPPER.parse(jsonParser)
        }
    }

    /**
     * Passing false lets a caller write these fields into an object it has already opened; nested
     * values are always written with their own braces.
     */
    override fun serialize(`object`: UpcomingEventsOCS?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // The object must not be null; null fields are left out rather than written as JSON null.
        if (`object`!!.data != null) {
            jsonGenerator.writeFieldName("data")
            COM_NEXTCLOUD_TALK_MODELS_JSON_UPCOMINGEVENTS_UPCOMINGEVENTSDATADTO__JSONOBJECTMAPPER.serialize(`object`.data, jsonGenerator, true)
        }
        if (`object`.meta != null) {
            jsonGenerator.writeFieldName("meta")
            COM_NEXTCLOUD_TALK_MODELS_JSON_GENERIC_GENERICMETADTO__JSONOBJECTMAPPER.serialize(`object`.meta, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    /**
     * Each mapper is looked up once, when the companion is first used, and is shared by every
     * call.
     */
    companion object {
        private val COM_NEXTCLOUD_TALK_MODELS_JSON_GENERIC_GENERICMETADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GenericMetaDto::class.java)
        private val COM_NEXTCLOUD_TALK_MODELS_JSON_UPCOMINGEVENTS_UPCOMINGEVENTSDATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(UpcomingEventsDataDto::class.java)
    }
}
