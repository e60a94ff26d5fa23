package com.norsalor.talk.chat.data.network

import com.norsalor.talk.models.json.autocomplete.AutocompleteUserDto
import com.norsalor.talk.models.json.chat.ChatMessageDto
import com.norsalor.talk.models.json.conversations.ConversationDto

/** The chat's calls to the server; [credentials] is the account's Authorization header. */
interface ChatNetworkDataSource {
    suspend fun getRoom(credentials: String, baseUrl: String, roomToken: String): ConversationDto

    /** The messages older ([lookIntoFuture] false) or newer than [lastKnownMessageId]; empty on 304. */
    suspend fun pullChatMessages(
        credentials: String,
        urlForChat: String,
        lookIntoFuture: Boolean,
        lastKnownMessageId: Long,
        limit: Int
    ): List<ChatMessageDto>

    suspend fun sendChatMessage(
        credentials: String,
        urlForChat: String,
        message: String,
        displayName: String?,
        replyTo: Int?,
        referenceId: String?
    ): ChatMessageDto

    suspend fun editChatMessage(credentials: String, urlForChat: String, messageId: Long, text: String): ChatMessageDto

    suspend fun deleteChatMessage(credentials: String, urlForChat: String, messageId: Long): ChatMessageDto

    suspend fun setChatReadMarker(credentials: String, urlForChat: String, lastReadMessage: Int?)

    suspend fun getMentionAutocompleteSuggestions(credentials: String, url: String, query: String, limit: Int): List<AutocompleteUserDto>
}
