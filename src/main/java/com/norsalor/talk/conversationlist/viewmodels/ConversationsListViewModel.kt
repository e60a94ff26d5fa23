package com.norsalor.talk.conversationlist.viewmodels

import androidx.lifecycle.ViewModel
import com.norsalor.talk.arbitrarystorage.ArbitraryStorageManager
import com.norsalor.talk.contacts.ContactsRepository
import com.norsalor.talk.conversationlist.data.OfflineConversationsRepository
import com.norsalor.talk.conversationlist.data.network.ConversationListUpdater
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.invitation.data.InvitationsRepository
import com.norsalor.talk.jobs.ConversationActionScheduler
import com.norsalor.talk.logger.Logger
import com.norsalor.talk.openconversations.data.OpenConversationsRepository
import com.norsalor.talk.repositories.unifiedsearch.UnifiedSearchRepository
import com.norsalor.talk.threadsoverview.data.ThreadsRepository
import com.norsalor.talk.users.UserManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class ConversationsListViewModel @AssistedInject constructor(
    private val repository: OfflineConversationsRepository,
    private val threadsRepository: ThreadsRepository,
    private val openConversationsRepository: OpenConversationsRepository,
    private val contactsRepository: ContactsRepository,
    private val unifiedSearchRepository: UnifiedSearchRepository,
    private val invitationsRepository: InvitationsRepository,
    private val arbitraryStorageManager: ArbitraryStorageManager,
    private val userManager: UserManager,
    private val conversationListUpdater: ConversationListUpdater,
    private val conversationActionScheduler: ConversationActionScheduler,
    private val logger: Logger,
    @Assisted private val currentUser: User
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun build(currentUser: User): ConversationsListViewModel
    }
}
