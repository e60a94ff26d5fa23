/*
 * Declares the chat-message cache operations, mostly keyed by internalConversationId, plus two
 * default methods that combine them. Queries come in three shapes. Flow-returning ones hand back
 * streams that run only when collected, and suspend ones return once from a coroutine. Plain ones,
 * such as the update, delete and count calls, compute their result before returning and so block
 * the calling thread. The default methods order their steps so that a confirmed message and its
 * temporary row are reconciled by referenceId.
 */
package com.norsalor.talk.data.database.dao

import androidx.room.Dao
import com.norsalor.talk.data.database.model.ChatMessageEntity
import com.norsalor.talk.data.database.model.SendStatus
import kotlinx.coroutines.flow.Flow

/**
 * Cached chat messages. The queries are in [ChatMessagesDao_Impl]; a null threadId means "all
 * threads". Temporary rows are outgoing messages not yet confirmed by the server.
 */
@Dao
@Suppress("TooManyFunctions")
interface ChatMessagesDao {
    /**
     * The list form is what upsertChatMessagesAndDeleteTemp calls; the single-message form below
     * is the one the temporary-message path uses.
     */
    suspend fun upsertChatMessages(chatMessages: List<ChatMessageEntity>)

    suspend fun upsertChatMessage(chatMessage: ChatMessageEntity)

    fun updateChatMessage(message: ChatMessageEntity)

    /** Stores the server copies and drops the temporary rows they replace (run in one transaction). */
    suspend fun upsertChatMessagesAndDeleteTemp(internalConversationId: String, chatMessages: List<ChatMessageEntity>) {
        // Upserting before deleting means a failure between the two steps leaves a duplicate,
        // rather than a gap where neither the temporary row nor the server row exists.
        upsertChatMessages(chatMessages)
        // Only messages that carry a referenceId remove a temporary row. For example, server
        // messages with referenceIds a, null and b delete the temporary rows for a and b. An empty
        // input upserts nothing and passes an empty list to the delete.
        deleteTempChatMessages(internalConversationId, chatMessages.mapNotNull { it.referenceId })
    }

    /** Stores a temporary row unless the server copy with its referenceId is already there. */
    suspend fun upsertTempChatMessageUnlessServerCopyExists(chatMessage: ChatMessageEntity): Boolean {
        val referenceId = chatMessage.referenceId
        // A null referenceId skips the check, so the message is always stored and true is
        // returned. If a server copy with that referenceId already exists, nothing is written and
        // false tells the caller so.
        if (referenceId != null && hasServerCopyOfReferenceId(chatMessage.internalConversationId, referenceId)) {
            return false
        }
        upsertChatMessage(chatMessage)
        return true
    }

    fun getMessagesEqualOrNewerThan(
        internalConversationId: String,
        threadId: Long?,
        oldestMessageId: Long
    ): Flow<List<ChatMessageEntity>>

    fun getMessagesForConversation(internalConversationId: String, threadId: Long?): Flow<List<ChatMessageEntity>>

    fun getTempMessagesForConversation(internalConversationId: String): Flow<List<ChatMessageEntity>>

    fun getTempUnsentMessagesForConversation(internalConversationId: String, threadId: Long?): Flow<List<ChatMessageEntity>>

    fun getTempMessageForConversation(
        internalConversationId: String,
        referenceId: String,
        threadId: Long?
    ): Flow<ChatMessageEntity?>

    suspend fun hasServerCopyOfReferenceId(internalConversationId: String, referenceId: String): Boolean

    /**
     * Its element type is non-null, unlike getChatMessageForConversationNullable and
     * observeMessage, whose types admit null.
     */
    fun getChatMessageForConversation(internalConversationId: String, messageId: Long): Flow<ChatMessageEntity>

    suspend fun getChatMessageOnce(internalConversationId: String, messageId: Long): ChatMessageEntity?

    fun getChatMessageForConversationNullable(internalConversationId: String, messageId: Long): Flow<ChatMessageEntity?>

    suspend fun getChatMessageEntity(internalConversationId: String, messageId: Long): ChatMessageEntity?

    fun observeMessage(internalConversationId: String, messageId: Long): Flow<ChatMessageEntity?>

    /**
     * Takes only message ids and no conversation id, unlike the other lookups.
     */
    fun getMessagesFromIds(messageIds: List<Long>): Flow<List<ChatMessageEntity>>

    fun getMessagesForConversationSince(
        internalConversationId: String,
        messageId: Long,
        threadId: Long?
    ): Flow<List<ChatMessageEntity>>

    fun getMessagesInRange(
        internalConversationId: String,
        threadId: Long?,
        oldestMessageId: Long,
        newestMessageId: Long
    ): Flow<List<ChatMessageEntity>>

    fun getMessagesForConversationBefore(
        internalConversationId: String,
        messageId: Long,
        limit: Int,
        threadId: Long?
    ): Flow<List<ChatMessageEntity>>

    fun getMessagesForConversationBeforeAndEqual(
        internalConversationId: String,
        messageId: Long,
        limit: Int,
        threadId: Long?
    ): Flow<List<ChatMessageEntity>>

    fun getCountBetweenMessageIds(
        internalConversationId: String,
        oldestMessageId: Long,
        newestMessageId: Long,
        threadId: Long?
    ): Int

    suspend fun getOldestMessageIdInRange(
        internalConversationId: String,
        threadId: Long?,
        oldestMessageId: Long,
        newestMessageId: Long
    ): Long?

    suspend fun getNewestMessageIdInRange(
        internalConversationId: String,
        threadId: Long?,
        oldestMessageId: Long,
        newestMessageId: Long
    ): Long?

    suspend fun countMessagesNewerThan(internalConversationId: String, messageId: Long, excludedActorId: String): Int

    fun getNumberOfThreadReplies(internalConversationId: String, threadId: Long): Int

    suspend fun countMessagesNewerThanIncludingOwn(internalConversationId: String, messageId: Long): Int

    fun deleteTempChatMessages(internalConversationId: String, referenceIds: List<String>)

    fun deleteTempChatMessageIfPending(internalConversationId: String, referenceId: String): Int

    suspend fun failPendingTempTextMessages(internalConversationId: String, createdBefore: Long): Int

    fun updateTempMessageSendStatus(internalConversationId: String, referenceId: String, sendStatus: SendStatus): Int

    fun updateMessageText(internalConversationId: String, messageId: Long, message: String): Int

    fun clearAllMessagesForUser(pattern: String)

    suspend fun deleteExpiredMessages(internalConversationId: String, currentTimeSecs: Long): Int

    fun deleteMessagesOlderThan(internalConversationId: String, messageId: Long)
}
