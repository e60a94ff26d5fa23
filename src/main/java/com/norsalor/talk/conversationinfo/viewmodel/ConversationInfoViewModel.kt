package com.norsalor.talk.conversationinfo.viewmodel

import androidx.lifecycle.ViewModel
import com.norsalor.talk.api.NcApi
import com.norsalor.talk.chat.data.network.ChatNetworkDataSource
import com.norsalor.talk.logger.Logger
import com.norsalor.talk.repositories.conversations.ConversationsRepository
import com.norsalor.talk.repositories.passwordpolicy.PasswordPolicyRepository
import javax.inject.Inject

class ConversationInfoViewModel @Inject constructor(
    private val chatNetworkDataSource: ChatNetworkDataSource,
    private val conversationsRepository: ConversationsRepository,
    private val ncApi: NcApi,
    private val passwordPolicyRepository: PasswordPolicyRepository,
    private val logger: Logger
) : ViewModel()
