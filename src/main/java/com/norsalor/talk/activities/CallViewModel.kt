/*
 * Holds the call screen's state in two state flows, a status and the list of other participants,
 * next to the local participant model and the conversation. The screen drives the status through
 * setStatus. Each signaling message rebuilds the participant list. While the status is
 * WAITING_FOR_OTHERS or IN_CALL, a message also switches between those two depending on whether
 * the list is empty. CONNECTING, FAILED and LEFT are changed only through setStatus.
 */
package com.norsalor.talk.activities

import androidx.lifecycle.ViewModel
import com.norsalor.talk.call.MutableLocalCallParticipantModel
import com.norsalor.talk.models.json.conversations.ConversationDto
import com.norsalor.talk.models.json.signaling.NCSignalingMessageDto
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The call as its screen shows it: where it stands, the local participant, and the others as the signaling reports them. */
class CallViewModel @Inject constructor() : ViewModel() {
    enum class CallStatus { CONNECTING, WAITING_FOR_OTHERS, IN_CALL, FAILED, LEFT }

    data class CallParticipant(
        val userId: String,
        val displayName: String,
        val audioEnabled: Boolean = false,
        val videoEnabled: Boolean = false,
        val handRaised: Boolean = false
    )

    val localCallParticipantModel = MutableLocalCallParticipantModel()
    var conversation: ConversationDto? = null
    private val statusState = MutableStateFlow(CallStatus.CONNECTING)
    /**
     * Exposed as a read-only StateFlow, so callers change the status only through setStatus and
     * onSignalingMessage.
     */
    val status: StateFlow<CallStatus> = statusState
    private val participantsState = MutableStateFlow<List<CallParticipant>>(emptyList())
    val participants: StateFlow<List<CallParticipant>> = participantsState

    fun setStatus(status: CallStatus) {
        statusState.value = status
    }

    /** Applies one signaling message: who is in the call, a participant's state or raised hand. */
    fun onSignalingMessage(message: NCSignalingMessageDto) {
        val from = message.from
        // The current list is read once and the new one is assigned once, so collectors see at
        // most one update per message. A StateFlow drops a value equal to the current one, so a
        // message that changes nothing notifies no one.
        val others = participantsState.value
        // A usersInRoom message replaces the list in the payload map's order, id to name. It keeps
        // an already known entry for the same id, so that entry's audio, video and hand flags
        // survive, and ids absent from the payload drop out. A state or raiseHand message changes
        // only the entry whose id equals the sender, and a sender not in the list changes nothing.
        // Any other type leaves the list as it is.
        participantsState.value = when (message.type) {
            "usersInRoom" -> message.payload.map { (id, name) -> others.firstOrNull { it.userId == id } ?: CallParticipant(id, name) }
            "state" -> others.map {
                // toBoolean is true only for the text true in any letter case. A missing key gives
                // null and so false, so a state message without an audio value turns audio off.
                if (it.userId == from) it.copy(audioEnabled = message.payload["audio"].toBoolean(), videoEnabled = message.payload["video"].toBoolean()) else it
            }
            "raiseHand" -> others.map { if (it.userId == from) it.copy(handRaised = message.payload["state"].toBoolean()) else it }
            else -> others
        }
        if (statusState.value == CallStatus.WAITING_FOR_OTHERS || statusState.value == CallStatus.IN_CALL) {
            // For example, while the status is IN_CALL, a usersInRoom message with an empty
            // payload empties the list and sets WAITING_FOR_OTHERS. The next non-empty usersInRoom
            // message sets IN_CALL again.
            statusState.value = if (participantsState.value.isEmpty()) CallStatus.WAITING_FOR_OTHERS else CallStatus.IN_CALL
        }
    }
}
