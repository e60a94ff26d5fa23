package com.norsalor.talk.conversationlist.data.network

import android.content.Context
import com.norsalor.talk.arbitrarystorage.ArbitraryStorageManager
import com.norsalor.talk.chat.data.network.ChatMessageSyncer
import com.norsalor.talk.chat.data.network.ChatNetworkDataSource
import com.norsalor.talk.conversationlist.data.OfflineConversationsRepository
import com.norsalor.talk.data.database.dao.ConversationsDao
import com.norsalor.talk.data.network.NetworkMonitor
import com.norsalor.talk.logger.Logger
import javax.inject.Inject

@Suppress("LongParameterList")
class OfflineFirstConversationsRepository @Inject constructor(
    private val dao: ConversationsDao,
    private val network: ConversationsNetworkDataSource,
    private val chatNetworkDataSource: ChatNetworkDataSource,
    private val networkMonitor: NetworkMonitor,
    private val chatMessageSyncer: ChatMessageSyncer,
    private val conversationListUpdater: ConversationListUpdater,
    private val arbitraryStorageManager: ArbitraryStorageManager,
    private val context: Context,
    private val logger: Logger
) : OfflineConversationsRepository
