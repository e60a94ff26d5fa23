package com.norsalor.talk.chat.data.network

import com.norsalor.talk.conversationlist.data.network.ConversationListUpdater
import com.norsalor.talk.data.database.dao.ChatBlocksDao
import com.norsalor.talk.data.database.dao.ChatMessagesDao
import com.norsalor.talk.data.network.NetworkMonitor
import javax.inject.Inject

class ChatMessageSyncer @Inject constructor(
    private val chatDao: ChatMessagesDao,
    private val chatBlocksDao: ChatBlocksDao,
    private val network: ChatNetworkDataSource,
    private val networkMonitor: NetworkMonitor,
    private val conversationListUpdater: ConversationListUpdater
)
