package com.norsalor.talk.chooseaccount.viewmodel

import androidx.lifecycle.ViewModel
import com.norsalor.talk.chooseaccount.data.StatusRepository
import com.norsalor.talk.data.user.model.User
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class StatusMessageViewModel @AssistedInject constructor(
    private val repository: StatusRepository,
    @Assisted private val currentUser: User
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun build(currentUser: User): StatusMessageViewModel
    }
}
