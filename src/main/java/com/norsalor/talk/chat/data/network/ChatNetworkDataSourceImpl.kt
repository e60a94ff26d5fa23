/*
 * Implements the chat's server calls over two Retrofit APIs. Each call builds its endpoint from
 * the chat or room URL and unwraps the OCS envelope down to its data. Message pulls become long
 * polls when looking ahead, map 304 to an empty list and throw HttpException on other failures.
 * Voice messages are uploaded into the user's files and then shared into the room.
 */
package com.norsalor.talk.chat.data.network

import com.norsalor.talk.api.NcApi
import com.norsalor.talk.api.NcApiCoroutines
import com.norsalor.talk.models.json.chat.ChatMessageDto
import com.norsalor.talk.models.json.conversations.ConversationDto
import com.norsalor.talk.models.json.reminder.Reminder
import com.norsalor.talk.utils.ApiUtils
import com.norsalor.talk.data.user.model.User
import java.io.File
import java.net.HttpURLConnection
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.HttpException
import retrofit2.await

class ChatNetworkDataSourceImpl(
    private val ncApi: NcApi,
    private val ncApiCoroutines: NcApiCoroutines
) : ChatNetworkDataSource {

    /**
     * A missing envelope or data throws a NullPointerException.
     */
    override suspend fun getRoom(credentials: String, baseUrl: String, roomToken: String): ConversationDto =
        ncApiCoroutines.getRoom(credentials, ApiUtils.getUrlForRoom(ROOM_API_VERSION, baseUrl, roomToken)).ocs!!.data!!

    /**
     * The events endpoint is the room URL plus "/upcoming-events"; a missing envelope gives null.
     */
    override suspend fun getUpcomingEvent(credentials: String, baseUrl: String, roomToken: String) =
        ncApiCoroutines.getUpcomingEvents(credentials, ApiUtils.getUrlForRoom(ROOM_API_VERSION, baseUrl, roomToken) + "/upcoming-events").ocs?.data

    override suspend fun pullChatMessages(
        credentials: String,
        urlForChat: String,
        lookIntoFuture: Boolean,
        lastKnownMessageId: Long,
        limit: Int
    ): List<ChatMessageDto> {
        // Looking ahead asks the server to hold the request up to 30 s for new messages, while
        // looking back returns at once; setReadMarker 0 keeps a pull from marking the chat read.
        val fields = mapOf(
            "lookIntoFuture" to if (lookIntoFuture) 1 else 0,
            "lastKnownMessageId" to lastKnownMessageId.toInt(),
            "limit" to limit,
            "timeout" to if (lookIntoFuture) LONG_POLL_SECONDS else 0,
            "setReadMarker" to 0
        )
        val response = ncApiCoroutines.pullChatMessages(credentials, urlForChat, fields)
        // 304 is checked before isSuccessful, because Retrofit counts only 2xx as success and a
        // 304 would otherwise throw; 304 means nothing newer arrived during the hold.
        return when {
            response.code() == HttpURLConnection.HTTP_NOT_MODIFIED -> emptyList()
            response.isSuccessful -> response.body()!!.ocs.data
            else -> throw HttpException(response)
        }
    }

    override suspend fun sendChatMessage(
        credentials: String,
        urlForChat: String,
        message: String,
        displayName: String?,
        replyTo: Int?,
        referenceId: String?,
        threadId: Long?
    ): ChatMessageDto = ncApiCoroutines.sendChatMessage(credentials, urlForChat, message, displayName, replyTo, referenceId, threadId).ocs.data

    /**
     * Edit and delete address the message as "<chat URL>/<id>".
     */
    override suspend fun editChatMessage(credentials: String, urlForChat: String, messageId: Long, text: String) =
        ncApiCoroutines.editChatMessage(credentials, "$urlForChat/$messageId", text).ocs.data

    override suspend fun deleteChatMessage(credentials: String, urlForChat: String, messageId: Long) =
        ncApiCoroutines.deleteChatMessage(credentials, "$urlForChat/$messageId").ocs.data

    /**
     * The read marker lives at "<chat URL>/read"; a null lastReadMessage is passed through.
     */
    override suspend fun setChatReadMarker(credentials: String, urlForChat: String, lastReadMessage: Int?) =
        ncApiCoroutines.setChatReadMarker(credentials, "$urlForChat/read", lastReadMessage).ocs!!.data!!

    /**
     * Scheduled messages live under "<chat URL>/schedule", and each one at "/schedule/<id>".
     */
    override suspend fun getScheduledMessages(credentials: String, urlForChat: String) =
        ncApiCoroutines.getScheduledMessages(credentials, "$urlForChat/schedule").ocs.data

    override suspend fun scheduleMessage(credentials: String, urlForChat: String, message: String, sendAt: Long) =
        ncApiCoroutines.scheduleMessage(credentials, "$urlForChat/schedule", message, sendAt).ocs.data

    override suspend fun updateScheduledMessage(credentials: String, urlForChat: String, id: Long, message: String?, sendAt: Long?) =
        ncApiCoroutines.updateScheduledMessage(credentials, "$urlForChat/schedule/$id", message, sendAt).ocs.data

    /**
     * Reuses the generic delete call, pointed at the scheduled message's URL.
     */
    override suspend fun deleteScheduledMessage(credentials: String, urlForChat: String, id: Long) =
        ncApiCoroutines.deleteChatMessage(credentials, "$urlForChat/schedule/$id").ocs.data

    /**
     * Reminders live at "<chat URL>/<message id>/reminder".
     */
    override suspend fun getReminder(credentials: String, urlForChat: String, messageId: Long): Reminder =
        ncApiCoroutines.getReminder(credentials, "$urlForChat/$messageId/reminder").ocs.data

    override suspend fun setReminder(credentials: String, urlForChat: String, messageId: Long, timestamp: Long): Reminder =
        ncApiCoroutines.setReminder(credentials, "$urlForChat/$messageId/reminder", timestamp).ocs.data

    override suspend fun deleteReminder(credentials: String, urlForChat: String, messageId: Long): Reminder =
        ncApiCoroutines.deleteReminder(credentials, "$urlForChat/$messageId/reminder").ocs.data

    override suspend fun shareVoiceMessage(credentials: String, user: User, roomToken: String, file: File) {
        // The upload goes to Talk/<local file name> in the user's files, and the share refers to
        // that same path.
        val path = "/Talk/${file.name}"
        val upload = ncApiCoroutines.uploadFile(credentials, ApiUtils.getUrlForFile(user.baseUrl, user.userId, path), file.asRequestBody())
        // A failed upload throws before any share is created.
        if (!upload.isSuccessful) throw HttpException(upload)
        // await throws HttpException when the share call fails.
        ncApi.createRemoteShare(
            credentials, ApiUtils.getUrlForSharing(user.baseUrl), path, roomToken, SHARE_TYPE_ROOM, VOICE_MESSAGE_METADATA
        ).await()
    }

    private companion object {
        /**
         * Passed as the share type so that the file is shared to the room with roomToken.
         */
        const val SHARE_TYPE_ROOM = 10
        const val VOICE_MESSAGE_METADATA = "{\"messageType\":\"voice-message\"}"
        const val ROOM_API_VERSION = 4
        /**
         * Seconds the server may hold a forward pull open.
         */
        const val LONG_POLL_SECONDS = 30
    }
}
