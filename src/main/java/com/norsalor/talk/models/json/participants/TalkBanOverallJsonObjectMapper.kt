/*
 * Reads and writes TalkBanOverall as JSON with the same token loop as the TalkBanOCS mapper. parse
 * accepts only an object, passes each field to parseField and skips unread values. The ocs field
 * is delegated to the mapper LoganSquare returns for TalkBanOCS.
 */
package com.norsalor.talk.models.json.participants

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by its class name
class `TalkBanOverall$$JsonObjectMapper` : JsonMapper<TalkBanOverall>() {
  override fun parse(jsonParser: JsonParser): TalkBanOverall? {
    val instance = TalkBanOverall()
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken()
    }
    if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
      jsonParser.skipChildren()
      return null
    }
    while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
      val fieldName = jsonParser.getCurrentName()
      jsonParser.nextToken()
      parseField(instance, fieldName, jsonParser)
      // parseField leaves every field other than ocs unread, and it is skipped here, so unknown
      // keys are ignored.
      jsonParser.skipChildren()
    }
    return instance
  }

  override fun parseField(
    instance: TalkBanOverall,
    fieldName: String?,
    jsonParser: JsonParser
  ) {
    if ("ocs".equals(fieldName)) {
      instance.ocs = COM_NEXTCLOUD_TALK_MODELS_JSON_PARTICIPANTS_TALKBANOCS__JSONOBJECTMAPPER.parse(jsonParser)
    }
  }

  override fun serialize(
        obj: TalkBanOverall,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
      ) {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }
    // A null ocs writes no field at all, so an empty wrapper with writeStartAndEnd true serializes
    // as {}.
    if (obj.ocs != null) {
      jsonGenerator.writeFieldName("ocs")
      COM_NEXTCLOUD_TALK_MODELS_JSON_PARTICIPANTS_TALKBANOCS__JSONOBJECTMAPPER.serialize(obj.ocs, jsonGenerator, true)
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject()
    }
  }

  private val COM_NEXTCLOUD_TALK_MODELS_JSON_PARTICIPANTS_TALKBANOCS__JSONOBJECTMAPPER =
        LoganSquare.mapperFor(TalkBanOCS::class.java)}
