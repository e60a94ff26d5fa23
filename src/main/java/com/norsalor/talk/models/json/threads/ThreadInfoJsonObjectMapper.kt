/*
 * Reads and writes a ThreadInfo by delegating its four nested objects to the mappers for Thread,
 * ThreadAttendee and ChatMessageJson. parse walks the top object's keys, and parseField hands each
 * value to the matching mapper, which consumes the whole nested object. The skip that follows then
 * has nothing left, while it still steps over the values of other keys. serialize writes each
 * non-null part under its key.
 */
package com.norsalor.talk.models.json.threads

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.norsalor.talk.models.json.chat.ChatMessageJson
import java.io.IOException

// LoganSquare finds this mapper by its class name
class `ThreadInfo$$JsonObjectMapper` : JsonMapper<ThreadInfo>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ThreadInfo? {
        // At the start of a stream no token has been read yet, so the first is fetched before
        // checking for an object.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // A value that is not an object, such as null, is skipped and gives null.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        val instance = ThreadInfo()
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
    override fun parseField(instance: ThreadInfo, fieldName: String?, jsonParser: JsonParser) {
        if ("thread" == fieldName) {
            // A nested parse returns null for JSON null or a non-object, so that part is set to
            // null.
            instance.thread = THREAD_MAPPER.parse(jsonParser)
        } else if ("attendee" == fieldName) {
            instance.attendee = THREADATTENDEE_MAPPER.parse(jsonParser)
        } else if ("first" == fieldName) {
            // first and last share one mapper, because both are chat messages.
            instance.first = CHATMESSAGEJSON_MAPPER.parse(jsonParser)
        } else if ("last" == fieldName) {
            instance.last = CHATMESSAGEJSON_MAPPER.parse(jsonParser)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: ThreadInfo, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val thread = `object`.thread
        // A null field is left out, not written as null.
        if (thread != null) {
            jsonGenerator.writeFieldName("thread")
            // true makes the nested mapper write its own braces after the field name.
            THREAD_MAPPER.serialize(thread, jsonGenerator, true)
        }
        val attendee = `object`.attendee
        // A null field is left out, not written as null.
        if (attendee != null) {
            jsonGenerator.writeFieldName("attendee")
            THREADATTENDEE_MAPPER.serialize(attendee, jsonGenerator, true)
        }
        val first = `object`.first
        // A null field is left out, not written as null.
        if (first != null) {
            jsonGenerator.writeFieldName("first")
            CHATMESSAGEJSON_MAPPER.serialize(first, jsonGenerator, true)
        }
        val last = `object`.last
        // A null field is left out, not written as null.
        if (last != null) {
            jsonGenerator.writeFieldName("last")
            CHATMESSAGEJSON_MAPPER.serialize(last, jsonGenerator, true)
        }
        // Closes the object only if this call opened it.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * Looked up once for all instances; LoganSquare.mapperFor finds the mapper for Thread by
         * its class name, Thread$$JsonObjectMapper.
         */
        private val THREAD_MAPPER: JsonMapper<Thread> = LoganSquare.mapperFor(Thread::class.java)
        private val THREADATTENDEE_MAPPER: JsonMapper<ThreadAttendee> = LoganSquare.mapperFor(ThreadAttendee::class.java)
        private val CHATMESSAGEJSON_MAPPER: JsonMapper<ChatMessageJson> = LoganSquare.mapperFor(ChatMessageJson::class.java)
    }
}
