package com.norsalor.talk.remotefilebrowser.viewmodels

import androidx.lifecycle.ViewModel
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.remotefilebrowser.repositories.RemoteFileBrowserItemsRepository
import com.norsalor.talk.utils.preferences.AppPreferencesImpl
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class RemoteFileBrowserItemsViewModel @AssistedInject constructor(
    private val repository: RemoteFileBrowserItemsRepository,
    private val appPreferences: AppPreferencesImpl,
    @Assisted private val currentUser: User
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun build(currentUser: User): RemoteFileBrowserItemsViewModel
    }
}
