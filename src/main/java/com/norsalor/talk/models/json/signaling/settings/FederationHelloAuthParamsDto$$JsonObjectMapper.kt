/*
 * Reads and writes FederationHelloAuthParamsDto as JSON through Jackson's streaming parser and
 * generator. parse walks one object field by field and hands each name and value to parseField,
 * which recognizes only "token". serialize writes token only when it is non-null, and can leave
 * out the braces so the fields land inside an object the caller already opened.
 */
package com.norsalor.talk.models.json.signaling.settings

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

// LoganSquare finds this mapper by the model's class name plus "$$JsonObjectMapper"
class `FederationHelloAuthParamsDto$$JsonObjectMapper` : JsonMapper<FederationHelloAuthParamsDto>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): FederationHelloAuthParamsDto? {
        val objectInternal = FederationHelloAuthParamsDto()
        // A fresh parser has no current token yet, so it is advanced once to reach the first one.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Any value other than an object, such as JSON null or an array, is skipped whole and
        // yields null rather than an empty DTO.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(objectInternal, fieldName, jsonParser)
            // This discards nested objects or arrays under unknown names, so the loop resumes at
            // the next field name.
            jsonParser.skipChildren()
        }
        return objectInternal
    }

    @Throws(IOException::class)
    override fun parseField(
        instance: FederationHelloAuthParamsDto?,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        if ("token" == fieldName) {
            // getValueAsString(null) gives null for JSON null and for object or array values.
            instance!!.token = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        obj: FederationHelloAuthParamsDto?,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (obj!!.token != null) {
            jsonGenerator.writeStringField("token", obj.token)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
