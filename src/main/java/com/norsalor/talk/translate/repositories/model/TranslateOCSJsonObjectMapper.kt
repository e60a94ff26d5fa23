/*
 * Reads and writes the translation response's ocs object with Jackson's streaming API for
 * LoganSquare. The TranslateOCS mapper walks the outer object's fields and hands the data value to
 * a shared TranslateData mapper that fills text, from and message. Each parse leaves the parser on
 * the closing token of what it read, so a caller's loop can continue with the next field.
 */
package com.norsalor.talk.translate.repositories.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

// LoganSquare finds this mapper by its class name
class `TranslateOCS$$JsonObjectMapper` : JsonMapper<TranslateOCS>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): TranslateOCS? {
        // A fresh parser has no current token yet; a nested parse is already positioned on its
        // value.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // A value that is not an object, such as null, is skipped and gives null.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        val instance = TranslateOCS()
        // Each turn starts on a FIELD_NAME; the loop ends on this object's END_OBJECT.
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
    override fun parseField(instance: TranslateOCS, fieldName: String?, jsonParser: JsonParser) {
        // A nested parse ends on the data object's END_OBJECT, so the skipChildren that follows
        // does nothing; other names are ignored and their values skipped there.
        if ("data" == fieldName) {
            instance.data = DATA_MAPPER.parse(jsonParser)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: TranslateOCS, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // With writeStartAndEnd false the caller supplies the braces and only the fields are
        // written.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        `object`.data?.let {
            jsonGenerator.writeFieldName("data")
            // True so the nested data is written as its own braced object.
            DATA_MAPPER.serialize(it, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val DATA_MAPPER = `TranslateData$$JsonObjectMapper`()
    }
}

// LoganSquare finds this mapper by its class name
class `TranslateData$$JsonObjectMapper` : JsonMapper<TranslateData>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): TranslateData? {
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // A value that is not an object, such as null, is skipped and gives null.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Example: {"text":"Hallo","from":"de"} yields text Hallo, from de and message null; an
        // unlisted field is skipped.
        val instance = TranslateData()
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
    override fun parseField(instance: TranslateData, fieldName: String?, jsonParser: JsonParser) {
        // getValueAsString(null) returns strings as they are, other scalars as text (5 becomes
        // "5"), and null for JSON null or an object or array value.
        when (fieldName) {
            "text" -> instance.text = jsonParser.getValueAsString(null)
            "from" -> instance.from = jsonParser.getValueAsString(null)
            "message" -> instance.message = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: TranslateData, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // A null field is left out, not written as null.
        `object`.text?.let { jsonGenerator.writeStringField("text", it) }
        `object`.from?.let { jsonGenerator.writeStringField("from", it) }
        `object`.message?.let { jsonGenerator.writeStringField("message", it) }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
