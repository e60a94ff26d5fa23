/*
 * Keeps the recording flag in a StateFlow for the UI to observe. The flag changes only after the
 * server call succeeds. setData must run before clickRecordButton, since user and roomToken are
 * lateinit.
 */
package com.norsalor.talk.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.repositories.callrecording.CallRecordingRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** Whether the call is being recorded; a moderator's click starts or stops it on the server. */
class CallRecordingViewModel @Inject constructor(private val repository: CallRecordingRepository) : ViewModel() {
    private lateinit var user: User
    private lateinit var roomToken: String
    private val recordingState = MutableStateFlow(false)
    val isRecording: StateFlow<Boolean> = recordingState

    fun setData(user: User, roomToken: String, recording: Boolean) {
        this.user = user
        this.roomToken = roomToken
        recordingState.value = recording
    }

    fun clickRecordButton() {
        // The target state is read before the launch, so it reflects the flag at click time. For
        // example, a flag of false gives start = true, and only a successful start then sets the
        // flag to true.
        val start = !recordingState.value
        viewModelScope.launch {
            // A failed start or stop is caught here and leaves the flag unchanged.
            runCatching {
                if (start) repository.startRecording(user, roomToken) else repository.stopRecording(user, roomToken)
            }.onSuccess { recordingState.value = start }
        }
    }
}
