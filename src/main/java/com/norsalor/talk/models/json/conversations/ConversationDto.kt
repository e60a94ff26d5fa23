/*
 * A conversation as the server sends it, made Parcelable by hand. writeToParcel writes every
 * property through Parcel.writeValue in one fixed order. Creator reads them back with readValue in
 * that same order and casts each to its parameter type. Enums go as their names and come back
 * through valueOf. Adding, removing or reordering a property means changing both lists in step, or
 * values land in the wrong fields or the casts fail.
 */
package com.norsalor.talk.models.json.conversations

import android.os.Parcel
import android.os.Parcelable
import com.norsalor.talk.models.json.chat.ChatMessageDto
import com.norsalor.talk.models.json.participants.Participant

/**
 * A conversation as the server sends it. The JSON keys and their few differences from the
 * property names are in its mapper. The enums default to their first constant, which is also what
 * the converters give for unknown values.
 */
data class ConversationDto(
    var token: String? = null,
    var name: String? = null,
    var displayName: String = "",
    var description: String = "",
    var type: ConversationEnums.ConversationType? = ConversationEnums.ConversationType.DUMMY,
    var objectType: ConversationEnums.ObjectType? = ConversationEnums.ObjectType.DEFAULT,
    var objectId: String? = null,
    var actorId: String? = null,
    var actorType: String? = null,
    var attributes: Int? = null,
    var avatarVersion: String = "",
    var callFlag: Int = 0,
    var callRecording: Int = 0,
    var callStartTime: Long = 0,
    var canDeleteConversation: Boolean = false,
    var canLeaveConversation: Boolean = false,
    var canStartCall: Boolean = false,
    var conversationReadOnlyState: ConversationEnums.ConversationReadOnlyState? =
        ConversationEnums.ConversationReadOnlyState.CONVERSATION_READ_WRITE,
    var favorite: Boolean = false,
    var hasArchived: Boolean = false,
    var hasCall: Boolean = false,
    var hasCustomAvatar: Boolean = false,
    var hasImportant: Boolean = false,
    var hasPassword: Boolean = false,
    var hasSensitive: Boolean = false,
    var hiddenPinnedId: Long? = null,
    var invalidParticipants: HashMap<String?, MutableList<String?>?>? = null,
    var lastActivity: Long = 0,
    var lastCommonReadMessage: Int = 0,
    var lastMessage: ChatMessageDto? = null,
    var lastPing: Long = 0,
    var lastPinnedId: Long? = null,
    var lastReadMessage: Int = 0,
    var lobbyState: ConversationEnums.LobbyState? = ConversationEnums.LobbyState.LOBBY_STATE_ALL_PARTICIPANTS,
    var lobbyTimer: Long = 0,
    var messageExpiration: Int = 0,
    var notificationCalls: Int = 0,
    var notificationLevel: ConversationEnums.NotificationLevel? = ConversationEnums.NotificationLevel.DEFAULT,
    var participantType: Participant.ParticipantType? = Participant.ParticipantType.DUMMY,
    var permissions: Int = 0,
    var recordingConsentRequired: Int = 0,
    var remoteServer: String? = null,
    var remoteToken: String? = null,
    var sessionId: String? = null,
    var status: String? = null,
    var statusClearAt: Long? = null,
    var statusIcon: String? = null,
    var statusMessage: String? = null,
    var tagIds: List<String?>? = null,
    var unreadMention: Boolean = false,
    var unreadMentionDirect: Boolean = false,
    var unreadMessages: Int = 0
) : Parcelable {
    // No file descriptors are written, so no content flags are reported.
    override fun describeContents(): Int = 0

    // Every property in constructor order; enums go by name. CREATOR reads them in the same order.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeValue tags each value with its kind, so boxed Int, Long and Boolean, Strings, the
        // invalidParticipants map, the tagIds list and the Parcelable lastMessage come back as the
        // same kind. Nulls are written as nulls, so nullable fields keep null, and a null enum
        // becomes a null String before it is written.
        listOf(
            token, name, displayName, description, type?.name, objectType?.name, objectId, actorId, actorType,
            attributes, avatarVersion, callFlag, callRecording, callStartTime, canDeleteConversation,
            canLeaveConversation, canStartCall, conversationReadOnlyState?.name, favorite, hasArchived, hasCall,
            hasCustomAvatar, hasImportant, hasPassword, hasSensitive, hiddenPinnedId, invalidParticipants,
            lastActivity, lastCommonReadMessage, lastMessage, lastPing, lastPinnedId, lastReadMessage,
            lobbyState?.name, lobbyTimer, messageExpiration, notificationCalls, notificationLevel?.name,
            participantType?.name, permissions, recordingConsentRequired, remoteServer, remoteToken, sessionId,
            status, statusClearAt, statusIcon, statusMessage, tagIds, unreadMention, unreadMentionDirect,
            unreadMessages
        ).forEach(dest::writeValue)
    }

    // Rebuilds a ConversationDto from a parcel written by writeToParcel, one readValue per
    // constructor argument; an enum name matching no constant makes valueOf throw
    // IllegalArgumentException, and a null name stays null.
    class Creator : Parcelable.Creator<ConversationDto> {
        /**
         * next returns an erased T, so each value is checked only when it reaches its parameter.
         * An Integer read where a String is due throws ClassCastException, while two adjacent
         * Strings swapped would pass unnoticed.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ConversationDto {
            // The class loader lets readValue find the class of a Parcelable value such as
            // lastMessage.
            val loader = ConversationDto::class.java.classLoader
            fun <T> next(): T = parcel.readValue(loader) as T
            // Arguments are evaluated in the order written, which is the order writeToParcel uses.
            return ConversationDto(
                token = next(),
                name = next(),
                displayName = next(),
                description = next(),
                type = next<String?>()?.let { ConversationEnums.ConversationType.valueOf(it) },
                objectType = next<String?>()?.let { ConversationEnums.ObjectType.valueOf(it) },
                objectId = next(),
                actorId = next(),
                actorType = next(),
                attributes = next(),
                avatarVersion = next(),
                callFlag = next(),
                callRecording = next(),
                callStartTime = next(),
                canDeleteConversation = next(),
                canLeaveConversation = next(),
                canStartCall = next(),
                conversationReadOnlyState =
                    next<String?>()?.let { ConversationEnums.ConversationReadOnlyState.valueOf(it) },
                favorite = next(),
                hasArchived = next(),
                hasCall = next(),
                hasCustomAvatar = next(),
                hasImportant = next(),
                hasPassword = next(),
                hasSensitive = next(),
                hiddenPinnedId = next(),
                invalidParticipants = next(),
                lastActivity = next(),
                lastCommonReadMessage = next(),
                lastMessage = next(),
                lastPing = next(),
                lastPinnedId = next(),
                lastReadMessage = next(),
                lobbyState = next<String?>()?.let { ConversationEnums.LobbyState.valueOf(it) },
                lobbyTimer = next(),
                messageExpiration = next(),
                notificationCalls = next(),
                notificationLevel = next<String?>()?.let { ConversationEnums.NotificationLevel.valueOf(it) },
                participantType = next<String?>()?.let { Participant.ParticipantType.valueOf(it) },
                permissions = next(),
                recordingConsentRequired = next(),
                remoteServer = next(),
                remoteToken = next(),
                sessionId = next(),
                status = next(),
                statusClearAt = next(),
                statusIcon = next(),
                statusMessage = next(),
                tagIds = next(),
                unreadMention = next(),
                unreadMentionDirect = next(),
                unreadMessages = next()
            )
        }

        /**
         * Parcel uses this when reading arrays of this type; the slots start as null.
         */
        override fun newArray(size: Int): Array<ConversationDto?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationDto> = Creator()
    }
}
