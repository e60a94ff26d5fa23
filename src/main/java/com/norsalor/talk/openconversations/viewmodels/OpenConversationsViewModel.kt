package com.norsalor.talk.openconversations.viewmodels

import androidx.lifecycle.ViewModel
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.openconversations.data.OpenConversationsRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class OpenConversationsViewModel @AssistedInject constructor(
    private val repository: OpenConversationsRepository,
    @Assisted private val user: User
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun build(user: User): OpenConversationsViewModel
    }
}
