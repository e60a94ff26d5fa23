/*
 * Lets LoganSquare read and write ChatMessageDto by handing the JSON to kotlinx serialization.
 * parse copies one object out of the Jackson stream as text and decodes it. serialize encodes the
 * message and writes it in raw.
 */
package com.norsalor.talk.models.json.chat

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException
import java.io.StringWriter
import kotlinx.serialization.json.Json

// LoganSquare finds this mapper by its class name. The message is read and written by its
// kotlinx serializer, the same one the chat endpoints use, so both read the same keys.
class `ChatMessageDto$$JsonObjectMapper` : JsonMapper<ChatMessageDto>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ChatMessageDto? {
        // A fresh parser has no current token yet, so it is moved to the first one.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // A value that is not an object, such as null, is skipped and gives null.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        val text = StringWriter()
        // copyCurrentStructure consumes through the matching end of the object, leaving the
        // caller's parser on its closing brace.
        JsonFactory().createGenerator(text).use { it.copyCurrentStructure(jsonParser) }
        return JSON.decodeFromString(ChatMessageDto.serializer(), text.toString())
    }

    @Throws(IOException::class)
    override fun parseField(instance: ChatMessageDto, fieldName: String?, jsonParser: JsonParser) {
        // parse reads the whole object at once.
        jsonParser.skipChildren()
    }

    @Throws(IOException::class)
    override fun serialize(`object`: ChatMessageDto, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Under kotlinx's defaults, properties equal to their default value are left out of the
        // text, and decoding restores them from the same defaults.
        jsonGenerator.writeRawValue(JSON.encodeToString(ChatMessageDto.serializer(), `object`))
    }

    private companion object {
        /**
         * Keys the server sends without a matching property are ignored instead of failing the
         * decode.
         */
        val JSON = Json { ignoreUnknownKeys = true }
    }
}
