/*
 * Converts the outer UpcomingEventsOverall object, whose only known key is "ocs", to and from JSON
 * for LoganSquare. parse loops over the object's fields and passes each one to parseField.
 * parseField hands the "ocs" value to the shared UpcomingEventsOCS mapper, which in turn reads
 * "data" and "meta".
 */
package com.norsalor.talk.models.json.upcomingEvents

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// Looked up by LoganSquare through its class name
class `UpcomingEventsOverall$$JsonObjectMapper` : JsonMapper<UpcomingEventsOverall>() {

    override fun parse(jsonParser: JsonParser): UpcomingEventsOverall? {
        var instance: UpcomingEventsOverall? = UpcomingEventsOverall()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // A top-level value that is not an object gives null.
        if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // For example, with {"x":[1,2],"ocs":{...}} the key x matches nothing, this call steps
            // over its array, and the loop then reads "ocs".
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: UpcomingEventsOverall?, fieldName: String, jsonParser: JsonParser) {
        if ("ocs".equals(fieldName)) {
            instance!!.ocs = COM_NEXTCLOUD_TALK_MODELS_JSON_UPCOMINGEVENTS_UPCOMINGEVENTSOCS__JSONOBJECTMAPPER.parse(jsonParser)
        }
    }

    override fun serialize(`object`: UpcomingEventsOverall?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // The object must not be null; when ocs is null and writeStartAndEnd is true, the output
        // is just {}.
        if (`object`!!.ocs != null) {
            jsonGenerator.writeFieldName("ocs")
            COM_NEXTCLOUD_TALK_MODELS_JSON_UPCOMINGEVENTS_UPCOMINGEVENTSOCS__JSONOBJECTMAPPER.serialize(`object`.ocs, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val COM_NEXTCLOUD_TALK_MODELS_JSON_UPCOMINGEVENTS_UPCOMINGEVENTSOCS__JSONOBJECTMAPPER = LoganSquare.mapperFor(UpcomingEventsOCS::class.java)
    }
}
