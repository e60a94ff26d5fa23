package com.norsalor.talk.conversationtags.viewmodels

import androidx.lifecycle.ViewModel
import com.norsalor.talk.conversationlist.data.OfflineConversationsRepository
import com.norsalor.talk.conversationlist.data.network.ConversationListUpdater
import com.norsalor.talk.conversationtags.data.ConversationTagsRepository
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.logger.Logger
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class ConversationTagsViewModel @AssistedInject constructor(
    private val conversationTagsRepository: ConversationTagsRepository,
    private val repository: OfflineConversationsRepository,
    private val conversationListUpdater: ConversationListUpdater,
    private val logger: Logger,
    @Assisted private val user: User
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun build(user: User): ConversationTagsViewModel
    }
}
