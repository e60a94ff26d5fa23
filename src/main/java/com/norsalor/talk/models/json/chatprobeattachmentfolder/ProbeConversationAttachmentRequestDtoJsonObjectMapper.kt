/*
 * Converts the attachment request between JSON and its object form with Jackson's streaming parser
 * and generator. parse walks one JSON object and hands each value to parseField, which fills
 * fileNames and allowUpdate and ignores any other key. serialize writes the same two keys back and
 * leaves out the null ones. The two directions share nothing but the parser or generator position
 * each is given.
 */
package com.norsalor.talk.models.json.chatprobeattachmentfolder

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

// LoganSquare resolves mappers by the "$$JsonObjectMapper" class name suffix
class `ProbeConversationAttachmentRequestDto$$JsonObjectMapper` :
    JsonMapper<ProbeConversationAttachmentRequestDto>() {
    /**
     * Returns null when the input is not an object; otherwise it returns a new instance with only
     * the keys found set.
     */
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ProbeConversationAttachmentRequestDto? {
        val instance: ProbeConversationAttachmentRequestDto = ProbeConversationAttachmentRequestDto()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips any object or array value that parseField left unread, so the next turn starts
            // on a field name.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(
        instance: ProbeConversationAttachmentRequestDto,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        if ("allowUpdate" == fieldName) {
            // A JSON null stores null here and replaces the default false.
            instance.allowUpdate = (
                if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL
                ) jsonParser.getValueAsBoolean() else null
                )
        } else if ("fileNames" == fieldName) {
            // Only an array sets the list; null or any other value sets fileNames to null.
            if (jsonParser.getCurrentToken() === JsonToken.START_ARRAY) {
                val values = ArrayList<String?>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    values.add(jsonParser.getValueAsString(null))
                }
                instance.fileNames = values
            } else {
                instance.fileNames = null
            }
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        obj: ProbeConversationAttachmentRequestDto,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // A null flag is omitted, so parsing the output again yields the default false.
        if (obj.allowUpdate != null) {
            jsonGenerator.writeBooleanField("allowUpdate", obj.allowUpdate!!)
        }
        val lstfileNames = obj.fileNames
        if (lstfileNames != null) {
            jsonGenerator.writeFieldName("fileNames")
            jsonGenerator.writeStartArray()
            for (objfileNames in lstfileNames) {
                // Null entries are dropped, so a list of a, null, b is written as ["a","b"].
                if (objfileNames != null) {
                    jsonGenerator.writeString(objfileNames)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
