package com.norsalor.talk.chat.viewmodels

import androidx.lifecycle.ViewModel
import com.norsalor.talk.chat.data.ChatMessageRepository
import com.norsalor.talk.chat.data.network.ChatNetworkDataSource
import com.norsalor.talk.data.user.model.User
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class ScheduledMessagesViewModel @AssistedInject constructor(
    private val chatRepository: ChatMessageRepository,
    private val chatNetworkDataSource: ChatNetworkDataSource,
    @Assisted private val currentUser: User
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun build(user: User): ScheduledMessagesViewModel
    }
}
