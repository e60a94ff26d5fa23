/*
 * Holds the current user's status message and the server's predefined messages as StateFlows for a
 * UI to collect. Reads start coroutines in viewModelScope that fill the flows. Writes go through
 * change, which makes the server call and then reads the message again, so the flow shows what the
 * server stored rather than what was asked for.
 */
package com.norsalor.talk.chooseaccount.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norsalor.talk.chooseaccount.data.StatusRepository
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.models.json.status.predefined.PredefinedStatusDto
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The current user's status message (icon and text), fetched from the server, set or cleared there. */
class StatusMessageViewModel @AssistedInject constructor(
    private val repository: StatusRepository,
    @Assisted private val currentUser: User
) : ViewModel() {

    /**
     * Null before the first fetch, and also when the server has neither an icon nor a message.
     */
    private val _statusMessage = MutableStateFlow<String?>(null)
    val statusMessage: StateFlow<String?> = _statusMessage

    private val _predefinedStatuses = MutableStateFlow<List<PredefinedStatusDto>>(emptyList())
    val predefinedStatuses: StateFlow<List<PredefinedStatusDto>> = _predefinedStatuses

    fun getStatusMessage() {
        viewModelScope.launch {
            // A failed fetch leaves the last shown message as it was rather than clearing it.
            val status = runCatching { repository.getStatus(currentUser) }.getOrNull() ?: return@launch
            // Joins icon and text with a space and skips nulls. Icon "X" with message "Away" gives
            // "X Away", and a message alone gives just the message. Neither gives "", which
            // becomes null.
            _statusMessage.value = listOfNotNull(status.icon, status.message).joinToString(" ").ifEmpty { null }
        }
    }

    fun getPredefinedStatuses() {
        viewModelScope.launch {
            // On failure the list keeps its previous value, which is empty until a fetch succeeds.
            runCatching { repository.getPredefinedStatuses(currentUser) }.onSuccess { _predefinedStatuses.value = it }
        }
    }

    /** Sets the predefined message [messageId], or else [icon] and [message]; cleared at [clearAt] (seconds, null: never). */
    fun setStatusMessage(messageId: String?, icon: String?, message: String, clearAt: Long?) = change {
        repository.setStatusMessage(currentUser, messageId, icon, message, clearAt)
    }

    fun clearStatusMessage() = change { repository.clearStatusMessage(currentUser) }

    /** Makes [call] on the server, then fetches the message the server now has. */
    private fun change(call: suspend () -> Unit) {
        viewModelScope.launch {
            // The outcome is ignored: the message is fetched again whether the call succeeded or
            // not, so a failed change simply shows the old message.
            runCatching { call() }
            // Runs only after call has returned, so the fetch sees the change; it starts its own
            // coroutine.
            getStatusMessage()
        }
    }

    /**
     * Lets the caller supply the User, which the graph cannot provide, while the repository is
     * injected.
     */
    @AssistedFactory
    interface Factory {
        fun build(currentUser: User): StatusMessageViewModel
    }
}
