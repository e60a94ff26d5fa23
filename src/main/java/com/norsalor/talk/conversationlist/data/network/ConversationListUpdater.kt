package com.norsalor.talk.conversationlist.data.network

import com.norsalor.talk.data.database.dao.ChatBlocksDao
import com.norsalor.talk.data.database.dao.ChatMessagesDao
import com.norsalor.talk.data.database.dao.ConversationsDao
import javax.inject.Inject

class ConversationListUpdater @Inject constructor(
    private val chatDao: ChatMessagesDao,
    private val chatBlocksDao: ChatBlocksDao,
    private val conversationsDao: ConversationsDao
)
