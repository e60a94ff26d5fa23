/*
 * Reads and writes TalkBanOCS as JSON with streaming Jackson tokens, delegating the meta object
 * and each list entry to the mappers LoganSquare returns for GenericMetaDto and TalkBanDto. parse
 * walks the object's fields and hands each value to parseField, then skips whatever parseField
 * left unread. serialize writes only non-null fields.
 */
package com.norsalor.talk.models.json.participants

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.norsalor.talk.models.json.generic.GenericMetaDto

// LoganSquare finds this mapper by its class name
class `TalkBanOCS$$JsonObjectMapper` : JsonMapper<TalkBanOCS>() {
  override fun parse(jsonParser: JsonParser): TalkBanOCS? {
    val instance = TalkBanOCS()
    // At the top level the parser has not read any token yet, so it is moved onto the first one.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken()
    }
    // Anything other than an object, such as an array or a scalar, is skipped whole and gives null
    // rather than an empty instance.
    if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
      jsonParser.skipChildren()
      return null
    }
    while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
      val fieldName = jsonParser.getCurrentName()
      jsonParser.nextToken()
      parseField(instance, fieldName, jsonParser)
      // Skips the rest of any value parseField did not consume, such as an unknown field's object,
      // so the loop resumes at the next field name.
      jsonParser.skipChildren()
    }
    return instance
  }

  override fun parseField(
    instance: TalkBanOCS,
    fieldName: String?,
    jsonParser: JsonParser
  ) {
    if ("data".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        val list = ArrayList<TalkBanDto>()
        // Each pass moves onto the next element's first token, which the TalkBanDto mapper then
        // reads.
        while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
          list.add(COM_NEXTCLOUD_TALK_MODELS_JSON_PARTICIPANTS_TALKBANDTO__JSONOBJECTMAPPER.parse(jsonParser))
        }
        instance.data = list
      } else {
        instance.data = null
      }
    } else if ("meta".equals(fieldName)) {
      instance.meta = COM_NEXTCLOUD_TALK_MODELS_JSON_GENERIC_GENERICMETADTO__JSONOBJECTMAPPER.parse(jsonParser)
    }
  }

  override fun serialize(
        obj: TalkBanOCS,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
      ) {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }
    val data = obj.data
    if (data != null) {
      jsonGenerator.writeFieldName("data")
      jsonGenerator.writeStartArray()
      for (dto in data) {
        // Null entries are dropped, so a list of three with one null writes a two-element array.
        if (dto != null) {
          COM_NEXTCLOUD_TALK_MODELS_JSON_PARTICIPANTS_TALKBANDTO__JSONOBJECTMAPPER.serialize(dto, jsonGenerator, true)
        }
      }
      jsonGenerator.writeEndArray()
    }
    if (obj.meta != null) {
      jsonGenerator.writeFieldName("meta")
      COM_NEXTCLOUD_TALK_MODELS_JSON_GENERIC_GENERICMETADTO__JSONOBJECTMAPPER.serialize(obj.meta, jsonGenerator, true)
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject()
    }
  }

  private val COM_NEXTCLOUD_TALK_MODELS_JSON_GENERIC_GENERICMETADTO__JSONOBJECTMAPPER =
        LoganSquare.mapperFor(GenericMetaDto::class.java)
  private val COM_NEXTCLOUD_TALK_MODELS_JSON_PARTICIPANTS_TALKBANDTO__JSONOBJECTMAPPER =
        LoganSquare.mapperFor(TalkBanDto::class.java)}
