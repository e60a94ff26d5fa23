/*
 * Declares the chat's server calls: rooms, message pulls, sending, editing and deletion, read
 * markers, scheduled messages, reminders and voice-message sharing. Every call takes the account's
 * Authorization header and a chat or base URL.
 */
package com.norsalor.talk.chat.data.network

import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.models.json.autocomplete.AutocompleteUserDto
import com.norsalor.talk.models.json.chat.ChatMessageDto
import com.norsalor.talk.models.json.conversations.ConversationDto
import com.norsalor.talk.models.json.reminder.Reminder
import com.norsalor.talk.models.json.upcomingEvents.UpcomingEventsDataDto
import java.io.File

/** The chat's calls to the server; [credentials] is the account's Authorization header. */
interface ChatNetworkDataSource {
    /**
     * The room with [roomToken] on the server at [baseUrl].
     */
    suspend fun getRoom(credentials: String, baseUrl: String, roomToken: String): ConversationDto

    /** The conversation's next calendar event, or null. */
    suspend fun getUpcomingEvent(credentials: String, baseUrl: String, roomToken: String): UpcomingEventsDataDto?

    /** The messages older ([lookIntoFuture] false) or newer than [lastKnownMessageId]; empty on 304. */
    suspend fun pullChatMessages(
        credentials: String,
        urlForChat: String,
        lookIntoFuture: Boolean,
        lastKnownMessageId: Long,
        limit: Int
    ): List<ChatMessageDto>

    /**
     * [replyTo] is the parent message id, [referenceId] the caller's own id for the message and
     * [threadId] the thread to post in; returns the posted message as the server gives it.
     */
    suspend fun sendChatMessage(
        credentials: String,
        urlForChat: String,
        message: String,
        displayName: String?,
        replyTo: Int?,
        referenceId: String?,
        threadId: Long? = null
    ): ChatMessageDto

    /**
     * Returns the edited message as the server gives it.
     */
    suspend fun editChatMessage(credentials: String, urlForChat: String, messageId: Long, text: String): ChatMessageDto

    /**
     * Returns the server's answer as a message, which the repository stores.
     */
    suspend fun deleteChatMessage(credentials: String, urlForChat: String, messageId: Long): ChatMessageDto

    /** Marks the chat read up to [lastReadMessage] (null: the newest) and gives the conversation then. */
    suspend fun setChatReadMarker(credentials: String, urlForChat: String, lastReadMessage: Int?): ConversationDto

    /** The user's scheduled messages in the chat; each one's timestamp is when it is to be posted. */
    suspend fun getScheduledMessages(credentials: String, urlForChat: String): List<ChatMessageDto>

    /**
     * [sendAt] is when the message is to be posted.
     */
    suspend fun scheduleMessage(credentials: String, urlForChat: String, message: String, sendAt: Long): ChatMessageDto

    /**
     * A null [message] or [sendAt] is passed on as null.
     */
    suspend fun updateScheduledMessage(credentials: String, urlForChat: String, id: Long, message: String?, sendAt: Long?): ChatMessageDto

    suspend fun deleteScheduledMessage(credentials: String, urlForChat: String, id: Long): ChatMessageDto

    /**
     * The reminder the user set on [messageId].
     */
    suspend fun getReminder(credentials: String, urlForChat: String, messageId: Long): Reminder

    /**
     * [timestamp] is when the reminder is due.
     */
    suspend fun setReminder(credentials: String, urlForChat: String, messageId: Long, timestamp: Long): Reminder

    suspend fun deleteReminder(credentials: String, urlForChat: String, messageId: Long): Reminder

    /** Uploads [file] to the user's Talk folder and shares it into the conversation as a voice message. */
    suspend fun shareVoiceMessage(credentials: String, user: User, roomToken: String, file: File)
}
