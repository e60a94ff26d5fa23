/*
 * Reads and writes PredefinedStatusOverall JSON. It recognises only the "ocs" field and hands that
 * field's body to the PredefinedStatusOCS mapper, so a full response is parsed first as the
 * overall object, then as ocs, and then as data and meta. Its parse loop follows the same pattern
 * as the ocs mapper.
 */
package com.norsalor.talk.models.json.status.predefined

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `PredefinedStatusOverall$$JsonObjectMapper` : JsonMapper<PredefinedStatusOverall>() {

    override fun parse(jsonParser: JsonParser): PredefinedStatusOverall? {
        val predefinedStatusOverall = PredefinedStatusOverall()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Input that is not an object returns null and is skipped.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // parseField ignores any field other than "ocs", and skipChildren then skips its value so
        // the parser stays aligned.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(predefinedStatusOverall, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return predefinedStatusOverall
    }

    override fun parseField(instance: PredefinedStatusOverall, fieldName: String?, jsonParser: JsonParser) {
        if (fieldName == "ocs") {
            instance.ocs = predefinedStatusOCSMapper.parse(jsonParser)
        }
    }

    override fun serialize(
        predefinedStatusOverall: PredefinedStatusOverall,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // When ocs is null nothing is written for it, which gives {} if writeStartAndEnd is true.
        if (predefinedStatusOverall.ocs != null) {
            jsonGenerator.writeFieldName("ocs")
            // Passing true makes the nested mapper open and close the ocs value as its own object.
            predefinedStatusOCSMapper.serialize(predefinedStatusOverall.ocs!!, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val predefinedStatusOCSMapper = LoganSquare.mapperFor(PredefinedStatusOCS::class.java)
    }
}
