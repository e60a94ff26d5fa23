package com.norsalor.talk.chat.data.network

import com.norsalor.talk.chat.data.ChatMessageRepository
import com.norsalor.talk.conversationlist.data.network.ConversationListUpdater
import com.norsalor.talk.data.database.dao.ChatBlocksDao
import com.norsalor.talk.data.database.dao.ChatMessagesDao
import com.norsalor.talk.data.network.NetworkMonitor
import com.norsalor.talk.logger.Logger
import javax.inject.Inject

class OfflineFirstChatRepository @Inject constructor(
    private val logger: Logger,
    private val chatDao: ChatMessagesDao,
    private val chatBlocksDao: ChatBlocksDao,
    private val network: ChatNetworkDataSource,
    private val networkMonitor: NetworkMonitor,
    private val syncer: ChatMessageSyncer,
    private val conversationListUpdater: ConversationListUpdater
) : ChatMessageRepository
