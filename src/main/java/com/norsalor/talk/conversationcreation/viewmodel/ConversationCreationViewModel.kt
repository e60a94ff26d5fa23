package com.norsalor.talk.conversationcreation.viewmodel

import androidx.lifecycle.ViewModel
import com.norsalor.talk.conversationcreation.ConversationCreator
import com.norsalor.talk.conversationcreation.data.ConversationCreationRepository
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.repositories.passwordpolicy.PasswordPolicyRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class ConversationCreationViewModel @AssistedInject constructor(
    private val repository: ConversationCreationRepository,
    private val conversationCreator: ConversationCreator,
    private val passwordPolicyRepository: PasswordPolicyRepository,
    @Assisted private val currentUser: User
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun build(user: User): ConversationCreationViewModel
    }
}
