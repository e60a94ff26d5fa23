package com.norsalor.talk.contacts

import androidx.lifecycle.ViewModel
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.logger.Logger
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class ContactsViewModel @AssistedInject constructor(
    private val repository: ContactsRepository,
    private val logger: Logger,
    @Assisted private val user: User
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun build(user: User): ContactsViewModel
    }
}
