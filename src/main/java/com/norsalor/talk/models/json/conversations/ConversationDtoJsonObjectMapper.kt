/*
 * Converts a conversation between JSON and its object form with Jackson's streaming API. It hands
 * enum-like fields to converter instances and the nested last message to the mapper LoganSquare
 * supplies for ChatMessageDto. parse walks one object and passes each value to parseField, which
 * matches the key against a fixed list and ignores unknown keys; several JSON keys differ from the
 * properties they fill, such as readOnly, isFavorite and recordingConsent. serialize writes the
 * fields in a fixed order, using the same keys parseField reads. The converters and the nested
 * mapper live in the companion object, so every use of this mapper shares one set.
 */
package com.norsalor.talk.models.json.conversations

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.norsalor.talk.models.json.chat.ChatMessageDto
import com.norsalor.talk.models.json.converters.ConversationObjectTypeConverter
import com.norsalor.talk.models.json.converters.EnumLobbyStateConverter
import com.norsalor.talk.models.json.converters.EnumNotificationLevelConverter
import com.norsalor.talk.models.json.converters.EnumParticipantTypeConverter
import com.norsalor.talk.models.json.converters.EnumReadOnlyConversationConverter
import com.norsalor.talk.models.json.converters.EnumRoomTypeConverter
import java.io.IOException

// LoganSquare resolves mappers by the "$$JsonObjectMapper" class name suffix
class `ConversationDto$$JsonObjectMapper` : JsonMapper<ConversationDto>() {
    /**
     * Returns null for input that is not an object; otherwise only keys present in the JSON change
     * the new instance, and every other property keeps the value ConversationDto gives it.
     */
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ConversationDto? {
        val instance: ConversationDto = ConversationDto()
        // A fresh parser has no current token yet, so it is advanced once; a parser already placed
        // on the opening brace, as happens when an outer mapper delegates here, is left where it
        // is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // Any value other than an object, including a JSON null, is skipped whole so that a
        // calling parser stays in step.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each turn begins on a field name, and the next call steps onto its value before
        // dispatch.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips nested content parseField left unread, such as an object under an unknown key
            // or an object under a key read as a scalar, so the next turn lands on a field name.
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Keys are compared exactly and case-sensitively; an unmatched key leaves the instance
     * unchanged.
     */
    @Throws(IOException::class)
    override fun parseField(
        instance: ConversationDto,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        if ("actorId" == fieldName) {
            instance.actorId = jsonParser.getValueAsString(null)
        } else if ("actorType" == fieldName) {
            instance.actorType = jsonParser.getValueAsString(null)
        } else if ("attributes" == fieldName) {
            // Nullable numbers such as attributes store null for an explicit JSON null, whereas
            // the plain getValueAs calls below fall back to 0, 0L or false for null.
            instance.attributes = (
                if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL
                ) jsonParser.getValueAsInt() else null
                )
        } else if ("avatarVersion" == fieldName) {
            instance.avatarVersion = jsonParser.getValueAsString(null)
        } else if ("callFlag" == fieldName) {
            // getValueAsInt converts a numeric string, so "5" gives 5, and returns its default 0
            // for null or non-numeric tokens.
            instance.callFlag = jsonParser.getValueAsInt()
        } else if ("callRecording" == fieldName) {
            instance.callRecording = jsonParser.getValueAsInt()
        } else if ("callStartTime" == fieldName) {
            instance.callStartTime = jsonParser.getValueAsLong()
        } else if ("canDeleteConversation" == fieldName) {
            // getValueAsBoolean gives true for JSON true, for a non-zero integer and for the
            // string "true"; null, 0 and anything else give false.
            instance.canDeleteConversation = jsonParser.getValueAsBoolean()
        } else if ("canLeaveConversation" == fieldName) {
            instance.canLeaveConversation = jsonParser.getValueAsBoolean()
        } else if ("canStartCall" == fieldName) {
            instance.canStartCall = jsonParser.getValueAsBoolean()
        } else if ("readOnly" == fieldName) {
            // The JSON key readOnly fills conversationReadOnlyState, and the converter reads the
            // value at the current token.
            instance.conversationReadOnlyState =
                COM_NEXTCLOUD_TALK_MODELS_JSON_CONVERTERS_ENUMREADONLYCONVERSATIONCONVERTER.parse(jsonParser)
        } else if ("description" == fieldName) {
            instance.description = jsonParser.getValueAsString(null)
        } else if ("displayName" == fieldName) {
            instance.displayName = jsonParser.getValueAsString(null)
        } else if ("isFavorite" == fieldName) {
            // Keys with an is prefix fill differently named properties: isFavorite fills favorite
            // and isArchived fills hasArchived.
            instance.favorite = jsonParser.getValueAsBoolean()
        } else if ("isArchived" == fieldName) {
            instance.hasArchived = jsonParser.getValueAsBoolean()
        } else if ("hasCall" == fieldName) {
            instance.hasCall = jsonParser.getValueAsBoolean()
        } else if ("isCustomAvatar" == fieldName) {
            instance.hasCustomAvatar = jsonParser.getValueAsBoolean()
        } else if ("isImportant" == fieldName) {
            instance.hasImportant = jsonParser.getValueAsBoolean()
        } else if ("hasPassword" == fieldName) {
            instance.hasPassword = jsonParser.getValueAsBoolean()
        } else if ("isSensitive" == fieldName) {
            instance.hasSensitive = jsonParser.getValueAsBoolean()
        } else if ("hiddenPinnedId" == fieldName) {
            // Like attributes, this nullable long keeps a JSON null as null instead of 0.
            instance.hiddenPinnedId = (
                if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL
                ) jsonParser.getValueAsLong() else null
                )
        } else if ("invalidParticipants" == fieldName) {
            // Only an object builds the map; any other value, including null, sets
            // invalidParticipants to null.
            if (jsonParser.getCurrentToken() === JsonToken.START_OBJECT) {
                val values = HashMap<String?, MutableList<String?>?>()
                while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                    // Inside the loop the current token is the key itself, so getText returns the
                    // key name.
                    val key = jsonParser.getText()
                    jsonParser.nextToken()
                    // For each key, a JSON null and a scalar non-array value both store a null
                    // entry, so {"a":["x"],"b":5} maps a to [x] and b to null.
                    if (jsonParser.getCurrentToken() === JsonToken.VALUE_NULL) {
                        values.put(key, null)
                    } else {
                        if (jsonParser.getCurrentToken() === JsonToken.START_ARRAY) {
                            val valueList = ArrayList<String?>()
                            while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                                // Each element is read as text, and a JSON null element is kept as
                                // a null entry.
                                valueList.add(jsonParser.getValueAsString(null))
                            }
                            values.put(key, valueList)
                        } else {
                            values.put(key, null)
                        }
                    }
                }
                // A key that appears twice keeps only its last value, because HashMap.put replaces
                // the earlier entry.
                instance.invalidParticipants = values
            } else {
                instance.invalidParticipants = null
            }
        } else if ("lastActivity" == fieldName) {
            instance.lastActivity = jsonParser.getValueAsLong()
        } else if ("lastCommonReadMessage" == fieldName) {
            instance.lastCommonReadMessage = jsonParser.getValueAsInt()
        } else if ("lastMessage" == fieldName) {
            // Hands the nested object to the ChatMessageDto mapper held in the companion object,
            // which reads from the same parser position.
            instance.lastMessage = COM_NEXTCLOUD_TALK_MODELS_JSON_CHAT_CHATMESSAGEDTO__JSONOBJECTMAPPER.parse(
                jsonParser
            )
        } else if ("lastPing" == fieldName) {
            instance.lastPing = jsonParser.getValueAsLong()
        } else if ("lastPinnedId" == fieldName) {
            // Nullable long: a JSON null is stored as null.
            instance.lastPinnedId = (
                if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL
                ) jsonParser.getValueAsLong() else null
                )
        } else if ("lastReadMessage" == fieldName) {
            instance.lastReadMessage = jsonParser.getValueAsInt()
        } else if ("lobbyState" == fieldName) {
            instance.lobbyState = COM_NEXTCLOUD_TALK_MODELS_JSON_CONVERTERS_ENUMLOBBYSTATECONVERTER.parse(jsonParser)
        } else if ("lobbyTimer" == fieldName) {
            instance.lobbyTimer = jsonParser.getValueAsLong()
        } else if ("messageExpiration" == fieldName) {
            instance.messageExpiration = jsonParser.getValueAsInt()
        } else if ("name" == fieldName) {
            instance.name = jsonParser.getValueAsString(null)
        } else if ("notificationCalls" == fieldName) {
            instance.notificationCalls = jsonParser.getValueAsInt()
        } else if ("notificationLevel" == fieldName) {
            instance.notificationLevel =
                COM_NEXTCLOUD_TALK_MODELS_JSON_CONVERTERS_ENUMNOTIFICATIONLEVELCONVERTER.parse(jsonParser)
        } else if ("objectId" == fieldName) {
            instance.objectId = jsonParser.getValueAsString(null)
        } else if ("objectType" == fieldName) {
            instance.objectType =
                COM_NEXTCLOUD_TALK_MODELS_JSON_CONVERTERS_CONVERSATIONOBJECTTYPECONVERTER.parse(jsonParser)
        } else if ("participantType" == fieldName) {
            instance.participantType =
                COM_NEXTCLOUD_TALK_MODELS_JSON_CONVERTERS_ENUMPARTICIPANTTYPECONVERTER.parse(jsonParser)
        } else if ("permissions" == fieldName) {
            instance.permissions = jsonParser.getValueAsInt()
        } else if ("recordingConsent" == fieldName) {
            // The JSON key recordingConsent fills recordingConsentRequired.
            instance.recordingConsentRequired = jsonParser.getValueAsInt()
        } else if ("remoteServer" == fieldName) {
            instance.remoteServer = jsonParser.getValueAsString(null)
        } else if ("remoteToken" == fieldName) {
            instance.remoteToken = jsonParser.getValueAsString(null)
        } else if ("sessionId" == fieldName) {
            instance.sessionId = jsonParser.getValueAsString(null)
        } else if ("status" == fieldName) {
            instance.status = jsonParser.getValueAsString(null)
        } else if ("statusClearAt" == fieldName) {
            // Nullable long: a JSON null is stored as null rather than 0.
            instance.statusClearAt = (
                if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL
                ) jsonParser.getValueAsLong() else null
                )
        } else if ("statusIcon" == fieldName) {
            instance.statusIcon = jsonParser.getValueAsString(null)
        } else if ("statusMessage" == fieldName) {
            instance.statusMessage = jsonParser.getValueAsString(null)
        } else if ("tagIds" == fieldName) {
            // Only an array sets tagIds; each element is read as text, so ["1",null] gives the
            // entries 1 and null.
            if (jsonParser.getCurrentToken() === JsonToken.START_ARRAY) {
                val values = ArrayList<String?>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    values.add(jsonParser.getValueAsString(null))
                }
                instance.tagIds = values
            } else {
                instance.tagIds = null
            }
        } else if ("token" == fieldName) {
            instance.token = jsonParser.getValueAsString(null)
        } else if ("type" == fieldName) {
            // The JSON key type is read through the room type converter.
            instance.type = COM_NEXTCLOUD_TALK_MODELS_JSON_CONVERTERS_ENUMROOMTYPECONVERTER.parse(jsonParser)
        } else if ("unreadMention" == fieldName) {
            instance.unreadMention = jsonParser.getValueAsBoolean()
        } else if ("unreadMentionDirect" == fieldName) {
            instance.unreadMentionDirect = jsonParser.getValueAsBoolean()
        } else if ("unreadMessages" == fieldName) {
            instance.unreadMessages = jsonParser.getValueAsInt()
        }
    }

    /**
     * When writeStartAndEnd is false, only the fields are written, for a caller that has already
     * opened the enclosing object.
     */
    @Throws(IOException::class)
    override fun serialize(
        obj: ConversationDto,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Nullable strings are left out when null, so parsing the output again leaves those
        // properties at their defaults.
        if (obj.actorId != null) {
            jsonGenerator.writeStringField("actorId", obj.actorId)
        }
        if (obj.actorType != null) {
            jsonGenerator.writeStringField("actorType", obj.actorType)
        }
        // Nullable numbers are written only when set, so an explicit null never reaches the
        // output.
        if (obj.attributes != null) {
            jsonGenerator.writeNumberField("attributes", obj.attributes!!)
        }
        if (obj.avatarVersion != null) {
            jsonGenerator.writeStringField("avatarVersion", obj.avatarVersion)
        }
        // Non-null numbers and booleans are always written, so a property that parse never set is
        // still written with the value it holds.
        jsonGenerator.writeNumberField("callFlag", obj.callFlag)
        jsonGenerator.writeNumberField("callRecording", obj.callRecording)
        jsonGenerator.writeNumberField("callStartTime", obj.callStartTime)
        jsonGenerator.writeBooleanField("canDeleteConversation", obj.canDeleteConversation)
        jsonGenerator.writeBooleanField("canLeaveConversation", obj.canLeaveConversation)
        jsonGenerator.writeBooleanField("canStartCall", obj.canStartCall)
        // Writing under the key readOnly matches the key parseField reads for
        // conversationReadOnlyState.
        COM_NEXTCLOUD_TALK_MODELS_JSON_CONVERTERS_ENUMREADONLYCONVERSATIONCONVERTER.serialize(
            obj.conversationReadOnlyState,
            "readOnly",
            true,
            jsonGenerator
        )
        if (obj.description != null) {
            jsonGenerator.writeStringField("description", obj.description)
        }
        if (obj.displayName != null) {
            jsonGenerator.writeStringField("displayName", obj.displayName)
        }
        // Boolean properties go out under their JSON names, favorite as isFavorite and hasArchived
        // as isArchived, mirroring parseField.
        jsonGenerator.writeBooleanField("isFavorite", obj.favorite)
        jsonGenerator.writeBooleanField("isArchived", obj.hasArchived)
        jsonGenerator.writeBooleanField("hasCall", obj.hasCall)
        jsonGenerator.writeBooleanField("isCustomAvatar", obj.hasCustomAvatar)
        jsonGenerator.writeBooleanField("isImportant", obj.hasImportant)
        jsonGenerator.writeBooleanField("hasPassword", obj.hasPassword)
        jsonGenerator.writeBooleanField("isSensitive", obj.hasSensitive)
        if (obj.hiddenPinnedId != null) {
            jsonGenerator.writeNumberField("hiddenPinnedId", obj.hiddenPinnedId!!)
        }

        // Copied to a local so Kotlin can smart-cast the mutable property to non-null for the
        // loop.
        val lstinvalidParticipants = obj.invalidParticipants
        if (lstinvalidParticipants != null) {
            jsonGenerator.writeFieldName("invalidParticipants")
            jsonGenerator.writeStartObject()
            for ((key, objinvalidParticipants) in lstinvalidParticipants) {
                // Every key is written, followed by either its array or a JSON null, so a key
                // whose list is null still appears in the output.
                jsonGenerator.writeFieldName(key)
                if (objinvalidParticipants != null) {
                    if (objinvalidParticipants != null) {
                        jsonGenerator.writeStartArray()
                        for (valueAsStringinvalidParticipants in objinvalidParticipants) {
                            // Null elements inside a list are dropped, so a list of x, null is
                            // written as ["x"].
                            if (valueAsStringinvalidParticipants != null) {
                                jsonGenerator.writeString(valueAsStringinvalidParticipants)
                            }
                        }
                        jsonGenerator.writeEndArray()
                    }
                } else jsonGenerator.writeNull()
            }
            jsonGenerator.writeEndObject()
        }
        jsonGenerator.writeNumberField("lastActivity", obj.lastActivity)
        jsonGenerator.writeNumberField("lastCommonReadMessage", obj.lastCommonReadMessage)
        // The nested mapper is called with true so it writes its own braces after the field name.
        if (obj.lastMessage != null) {
            jsonGenerator.writeFieldName("lastMessage")
            COM_NEXTCLOUD_TALK_MODELS_JSON_CHAT_CHATMESSAGEDTO__JSONOBJECTMAPPER.serialize(
                obj.lastMessage,
                jsonGenerator,
                true
            )
        }
        jsonGenerator.writeNumberField("lastPing", obj.lastPing)
        // Written only when set, matching the null handling in parseField.
        if (obj.lastPinnedId != null) {
            jsonGenerator.writeNumberField("lastPinnedId", obj.lastPinnedId!!)
        }
        jsonGenerator.writeNumberField("lastReadMessage", obj.lastReadMessage)
        // The converter receives the key lobbyState, the same key parseField reads.
        COM_NEXTCLOUD_TALK_MODELS_JSON_CONVERTERS_ENUMLOBBYSTATECONVERTER.serialize(
            obj.lobbyState,
            "lobbyState",
            true,
            jsonGenerator
        )
        jsonGenerator.writeNumberField("lobbyTimer", obj.lobbyTimer)
        jsonGenerator.writeNumberField("messageExpiration", obj.messageExpiration)
        if (obj.name != null) {
            jsonGenerator.writeStringField("name", obj.name)
        }
        jsonGenerator.writeNumberField("notificationCalls", obj.notificationCalls)
        COM_NEXTCLOUD_TALK_MODELS_JSON_CONVERTERS_ENUMNOTIFICATIONLEVELCONVERTER.serialize(
            obj.notificationLevel,
            "notificationLevel",
            true,
            jsonGenerator
        )
        if (obj.objectId != null) {
            jsonGenerator.writeStringField("objectId", obj.objectId)
        }
        // objectType is written by its converter under the same key parseField reads.
        COM_NEXTCLOUD_TALK_MODELS_JSON_CONVERTERS_CONVERSATIONOBJECTTYPECONVERTER.serialize(
            obj.objectType,
            "objectType",
            true,
            jsonGenerator
        )
        COM_NEXTCLOUD_TALK_MODELS_JSON_CONVERTERS_ENUMPARTICIPANTTYPECONVERTER.serialize(
            obj.participantType,
            "participantType",
            true,
            jsonGenerator
        )
        jsonGenerator.writeNumberField("permissions", obj.permissions)
        // recordingConsentRequired goes out under recordingConsent, the key parseField reads.
        jsonGenerator.writeNumberField("recordingConsent", obj.recordingConsentRequired)
        if (obj.remoteServer != null) {
            jsonGenerator.writeStringField("remoteServer", obj.remoteServer)
        }
        if (obj.remoteToken != null) {
            jsonGenerator.writeStringField("remoteToken", obj.remoteToken)
        }
        if (obj.sessionId != null) {
            jsonGenerator.writeStringField("sessionId", obj.sessionId)
        }
        if (obj.status != null) {
            jsonGenerator.writeStringField("status", obj.status)
        }
        if (obj.statusClearAt != null) {
            jsonGenerator.writeNumberField("statusClearAt", obj.statusClearAt!!)
        }
        if (obj.statusIcon != null) {
            jsonGenerator.writeStringField("statusIcon", obj.statusIcon)
        }
        if (obj.statusMessage != null) {
            jsonGenerator.writeStringField("statusMessage", obj.statusMessage)
        }
        // Copied to a local for the smart cast; null elements are dropped as they are written.
        val lsttagIds = obj.tagIds
        if (lsttagIds != null) {
            jsonGenerator.writeFieldName("tagIds")
            jsonGenerator.writeStartArray()
            for (objtagIds in lsttagIds) {
                if (objtagIds != null) {
                    jsonGenerator.writeString(objtagIds)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (obj.token != null) {
            jsonGenerator.writeStringField("token", obj.token)
        }
        // The room type goes out under the key type, matching parseField.
        COM_NEXTCLOUD_TALK_MODELS_JSON_CONVERTERS_ENUMROOMTYPECONVERTER.serialize(obj.type, "type", true, jsonGenerator)
        jsonGenerator.writeBooleanField("unreadMention", obj.unreadMention)
        jsonGenerator.writeBooleanField("unreadMentionDirect", obj.unreadMentionDirect)
        jsonGenerator.writeNumberField("unreadMessages", obj.unreadMessages)
        // Closes the object only if this call opened it.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    /**
     * The converters and the nested mapper are created once and shared by every parse and
     * serialize call on this class.
     */
    companion object {
        protected val COM_NEXTCLOUD_TALK_MODELS_JSON_CONVERTERS_ENUMLOBBYSTATECONVERTER: EnumLobbyStateConverter =
            EnumLobbyStateConverter()
        protected val COM_NEXTCLOUD_TALK_MODELS_JSON_CONVERTERS_ENUMROOMTYPECONVERTER: EnumRoomTypeConverter =
            EnumRoomTypeConverter()
        protected val COM_NEXTCLOUD_TALK_MODELS_JSON_CONVERTERS_CONVERSATIONOBJECTTYPECONVERTER:
            ConversationObjectTypeConverter = ConversationObjectTypeConverter()
        protected val COM_NEXTCLOUD_TALK_MODELS_JSON_CONVERTERS_ENUMPARTICIPANTTYPECONVERTER:
            EnumParticipantTypeConverter = EnumParticipantTypeConverter()
        protected val COM_NEXTCLOUD_TALK_MODELS_JSON_CONVERTERS_ENUMNOTIFICATIONLEVELCONVERTER:
            EnumNotificationLevelConverter = EnumNotificationLevelConverter()
        protected val COM_NEXTCLOUD_TALK_MODELS_JSON_CONVERTERS_ENUMREADONLYCONVERSATIONCONVERTER:
            EnumReadOnlyConversationConverter = EnumReadOnlyConversationConverter()
        /**
         * LoganSquare.mapperFor looks up the ChatMessageDto mapper once, when the companion object
         * is initialized.
         */
        private val COM_NEXTCLOUD_TALK_MODELS_JSON_CHAT_CHATMESSAGEDTO__JSONOBJECTMAPPER:
            JsonMapper<ChatMessageDto> = LoganSquare.mapperFor(
                ChatMessageDto::class.java
            )
    }
}
