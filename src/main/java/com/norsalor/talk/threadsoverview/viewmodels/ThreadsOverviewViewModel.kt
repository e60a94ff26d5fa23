package com.norsalor.talk.threadsoverview.viewmodels

import androidx.lifecycle.ViewModel
import com.norsalor.talk.arbitrarystorage.ArbitraryStorageManager
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.logger.Logger
import com.norsalor.talk.threadsoverview.data.ThreadsRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class ThreadsOverviewViewModel @AssistedInject constructor(
    private val threadsRepository: ThreadsRepository,
    private val arbitraryStorageManager: ArbitraryStorageManager,
    private val logger: Logger,
    @Assisted private val currentUser: User
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun build(currentUser: User): ThreadsOverviewViewModel
    }
}
