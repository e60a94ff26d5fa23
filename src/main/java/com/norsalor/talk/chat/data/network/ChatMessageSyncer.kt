package com.norsalor.talk.chat.data.network

import com.norsalor.talk.conversationlist.data.network.ConversationListUpdater
import com.norsalor.talk.data.database.dao.ChatBlocksDao
import com.norsalor.talk.data.database.dao.ChatMessagesDao
import com.norsalor.talk.data.database.mappers.asEntity
import com.norsalor.talk.data.network.NetworkMonitor
import com.norsalor.talk.data.user.model.User
import javax.inject.Inject

/** Brings the stored messages of a conversation up to date while its chat is not open. */
class ChatMessageSyncer @Inject constructor(
    private val chatDao: ChatMessagesDao,
    private val chatBlocksDao: ChatBlocksDao,
    private val network: ChatNetworkDataSource,
    private val networkMonitor: NetworkMonitor,
    private val conversationListUpdater: ConversationListUpdater
) {
    /** The chat to sync: the account, the conversation (and thread), the account's credentials and the chat URL. */
    data class SyncTarget(
        val user: User,
        val roomToken: String,
        val threadId: Long?,
        val credential: String,
        val urlTemplate: String
    )

    /** Fetches and stores the [unreadCount] messages after [lastReadMessage] (one page at most); nothing offline. */
    suspend fun catchUpRoom(target: SyncTarget, lastReadMessage: Int, unreadCount: Int) {
        if (!networkMonitor.isOnline || unreadCount <= 0) return
        val limit = unreadCount.coerceAtMost(MESSAGE_LIMIT)
        val messages = network.pullChatMessages(target.credential, target.urlTemplate, true, lastReadMessage.toLong(), limit)
        if (messages.isEmpty()) return
        chatDao.upsertChatMessagesAndDeleteTemp(
            "${target.user.id}@${target.roomToken}",
            messages.map { it.asEntity(target.user.id!!, target.roomToken) }
        )
    }

    private companion object {
        const val MESSAGE_LIMIT = 100
    }
}
