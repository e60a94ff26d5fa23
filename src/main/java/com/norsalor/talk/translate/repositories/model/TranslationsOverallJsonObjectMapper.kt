/*
 * Reads and writes TranslationsOverall as JSON for LoganSquare, passing its single "ocs" object to
 * the TranslateOCS mapper. The overriding methods only delegate to companion functions: _parse
 * walks one object's fields through parseField, and _serialize writes ocs only when it is set.
 */
package com.norsalor.talk.translate.repositories.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by its class name
class `TranslationsOverall$$JsonObjectMapper` : JsonMapper<TranslationsOverall>() {
    companion object {
        private val TRANSLATE_OCS__JSONOBJECTMAPPER: JsonMapper<TranslateOCS> = LoganSquare.mapperFor(TranslateOCS::class.java)

        fun _parse(jsonParser: JsonParser): TranslationsOverall? {
            var instance = TranslationsOverall()
            // A parser not yet advanced is moved onto its first token so that the object check
            // below has a token to test.
            if (jsonParser.currentToken == null) {
                jsonParser.nextToken()
            }
            if (jsonParser.currentToken != JsonToken.START_OBJECT) {
                // Input that is not an object, such as an array or a scalar, is skipped whole and
                // yields null.
                jsonParser.skipChildren()
                return null
            }
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                val fieldName = jsonParser.currentName
                jsonParser.nextToken()
                parseField(instance, fieldName, jsonParser)
                // Skips any nested value left at the current token, so that unknown fields holding
                // objects or arrays are passed over whole.
                jsonParser.skipChildren()
            }
            return instance
        }

        fun parseField(
            instance: TranslationsOverall,
            fieldName: String?,
            jsonParser: JsonParser
        ) {
            // Any other field name is ignored, so ocs stays null when the key is absent.
            when (fieldName) {
                "ocs" -> instance.ocs = TRANSLATE_OCS__JSONOBJECTMAPPER.parse(jsonParser)
            }
        }

        fun _serialize(instance: TranslationsOverall, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
            // With false, only the fields are written, into an object the caller opens and closes.
            if (writeStartAndEnd) {
                jsonGenerator.writeStartObject()
            }
            // A null ocs leaves the key out entirely rather than writing a JSON null.
            if (instance.ocs != null) {
                jsonGenerator.writeFieldName("ocs")
                TRANSLATE_OCS__JSONOBJECTMAPPER.serialize(instance.ocs, jsonGenerator, true)
            }
            if (writeStartAndEnd) {
                jsonGenerator.writeEndObject()
            }
        }
    }

    override fun parse(jsonParser: JsonParser): TranslationsOverall? = _parse(jsonParser)
    override fun parseField(instance: TranslationsOverall, fieldName: String?, jsonParser: JsonParser) {
        Companion.parseField(instance, fieldName, jsonParser)
    }

    override fun serialize(`object`: TranslationsOverall, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        _serialize(`object`, jsonGenerator, writeStartAndEnd)
    }
}
