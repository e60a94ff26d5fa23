package com.norsalor.talk.translate.viewmodels

import androidx.lifecycle.ViewModel
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.translate.repositories.TranslateRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class TranslateViewModel @AssistedInject constructor(
    private val repository: TranslateRepository,
    @Assisted private val currentUser: User
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun build(currentUser: User): TranslateViewModel
    }
}
