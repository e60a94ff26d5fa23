/*
 * Fetches a room's unread messages into the local database before its chat opens, and only while
 * online.
 */
package com.norsalor.talk.chat.data.network

import com.norsalor.talk.conversationlist.data.network.ConversationListUpdater
import com.norsalor.talk.data.database.dao.ChatBlocksDao
import com.norsalor.talk.data.database.dao.ChatMessagesDao
import com.norsalor.talk.data.database.mappers.asEntity
import com.norsalor.talk.data.network.NetworkMonitor
import com.norsalor.talk.data.user.model.User
import javax.inject.Inject

class ChatMessageSyncer @Inject constructor(
    private val chatDao: ChatMessagesDao,
    private val chatBlocksDao: ChatBlocksDao,
    private val network: ChatNetworkDataSource,
    private val networkMonitor: NetworkMonitor,
    private val conversationListUpdater: ConversationListUpdater
) {
    /** The chat of [roomToken] (in [threadId]) of [user]: [urlTemplate] is its chat URL, [credential] the Authorization header. */
    data class SyncTarget(
        val user: User,
        val roomToken: String,
        val threadId: Long?,
        val credential: String,
        val urlTemplate: String
    )

    /** Fetches the [unreadCount] messages after [lastReadMessage] into the database, so the chat opens with them. */
    suspend fun catchUpRoom(target: SyncTarget, lastReadMessage: Int, unreadCount: Int) {
        if (!networkMonitor.isOnline) return
        /**
         * Looks forward from the last read message, capped at the unread count; the data source
         * gives forward pulls a long-poll timeout, so with nothing newer the call may wait.
         */
        val messages = network.pullChatMessages(target.credential, target.urlTemplate, true, lastReadMessage.toLong(), unreadCount)
        /**
         * Requires the user to have a database id.
         */
        val entities = messages.map { it.asEntity(target.user.id!!, target.roomToken) }
        /**
         * Stored under the same "userId@roomToken" key the repository uses, such as "3@abc"; an
         * empty result writes nothing.
         */
        if (entities.isNotEmpty()) chatDao.upsertChatMessagesAndDeleteTemp("${target.user.id}@${target.roomToken}", entities)
    }
}
