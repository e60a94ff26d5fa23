/*
 * Writes one conversation row through the conversations DAO's upsert, wrapping it in a one-element
 * list so the DAO's list-based call serves a single conversation.
 */
package com.norsalor.talk.conversationlist.data.network

import com.norsalor.talk.data.database.dao.ChatBlocksDao
import com.norsalor.talk.data.database.dao.ChatMessagesDao
import com.norsalor.talk.data.database.dao.ConversationsDao
import com.norsalor.talk.data.database.model.ConversationEntity
import javax.inject.Inject

/**
 * The upsert adds the row when it is new and overwrites the stored row otherwise.
 */
class ConversationListUpdater @Inject constructor(
    private val chatDao: ChatMessagesDao,
    private val chatBlocksDao: ChatBlocksDao,
    private val conversationsDao: ConversationsDao
) {
    /** Stores the conversation the chat fetched, so that its messages can be stored under it. */
    fun updateConversation(conversation: ConversationEntity) = conversationsDao.upsertConversations(listOf(conversation))
}
