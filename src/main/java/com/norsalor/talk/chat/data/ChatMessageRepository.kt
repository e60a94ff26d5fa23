/*
 * Defines the chat screen's data contract. A caller picks an account's room and thread and reads
 * stored messages as a flow. Fetching, polling, sending, editing and deleting all go through the
 * server and end up in the stored messages the screen reads.
 */
package com.norsalor.talk.chat.data

import com.norsalor.talk.data.database.model.ChatMessageEntity
import com.norsalor.talk.data.database.model.ConversationEntity
import com.norsalor.talk.data.user.model.User
import kotlinx.coroutines.flow.Flow

/**
 * The messages of one chat, offline first: what the server sends is stored, and the chat shows
 * what is stored. [setData] picks the chat.
 */
interface ChatMessageRepository {
    /**
     * Must be called before any other member, since they all act on the chat it picks.
     */
    fun setData(user: User, roomToken: String, threadId: Long?)

    /** The stored messages with the ones not yet sent, oldest first. */
    val messageFlow: Flow<List<ChatMessageEntity>>

    /** Fetches the conversation and stores it; null when offline or on an error. */
    suspend fun loadConversation(): ConversationEntity?

    /** Fetches the newest messages; false when nothing could be fetched. */
    suspend fun loadInitialMessages(): Boolean

    /** Fetches the messages before the oldest stored one; false when there are none. */
    suspend fun loadMoreMessages(): Boolean

    /** Waits for new messages and stores them, until cancelled. */
    suspend fun pollNewMessages()

    /** Stores [text] as a message not yet sent, then posts it (offline: once online); a failed post marks it failed. */
    suspend fun sendChatMessage(text: String, displayName: String?, replyTo: Long?)

    /**
     * Posts the temporary message with [referenceId] again.
     */
    suspend fun resendChatMessage(referenceId: String)

    /** Drops the temporary message of the file being uploaded with [referenceId]; its upload is not shared. */
    suspend fun cancelUpload(referenceId: String)

    suspend fun editChatMessage(message: ChatMessageEntity, text: String)

    suspend fun deleteChatMessage(message: ChatMessageEntity)

    /**
     * The stored message with [messageId] in the current chat, or null.
     */
    suspend fun getMessage(messageId: Long): ChatMessageEntity?
}
