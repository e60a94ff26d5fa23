package com.norsalor.talk.chooseaccount.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norsalor.talk.chooseaccount.data.StatusRepository
import com.norsalor.talk.data.user.model.User
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The current user's status message (icon and text), fetched from the server. */
class StatusMessageViewModel @AssistedInject constructor(
    private val repository: StatusRepository,
    @Assisted private val currentUser: User
) : ViewModel() {

    private val _statusMessage = MutableStateFlow<String?>(null)
    val statusMessage: StateFlow<String?> = _statusMessage

    fun getStatusMessage() {
        viewModelScope.launch {
            val status = runCatching { repository.getStatus(currentUser) }.getOrNull() ?: return@launch
            _statusMessage.value = listOfNotNull(status.icon, status.message).joinToString(" ").ifEmpty { null }
        }
    }

    @AssistedFactory
    interface Factory {
        fun build(currentUser: User): StatusMessageViewModel
    }
}
