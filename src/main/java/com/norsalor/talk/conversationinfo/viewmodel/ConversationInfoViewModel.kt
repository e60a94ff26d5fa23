/*
 * Holds the conversation info screen's data and sends its changes. load stores the user and token
 * that every other call reads, so it must come first. Each public method goes through change,
 * which runs its request in viewModelScope. It then refetches the room, the participants, the
 * upcoming event and, for viewers with a role, the bans into state and bans. A request that throws
 * skips the refetch and puts its message in error; state then keeps its previous value.
 */
package com.norsalor.talk.conversationinfo.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norsalor.talk.api.NcApi
import com.norsalor.talk.chat.data.network.ChatNetworkDataSource
import com.norsalor.talk.conversationinfo.ui.ConversationInfoUiState
import com.norsalor.talk.conversationinfo.ui.ParticipantAction
import com.norsalor.talk.conversationinfo.ui.ParticipantModel
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.logger.Logger
import com.norsalor.talk.models.json.participants.TalkBanDto
import com.norsalor.talk.repositories.conversations.ConversationsRepository
import com.norsalor.talk.repositories.passwordpolicy.PasswordPolicyRepository
import com.norsalor.talk.utils.ApiUtils
import com.norsalor.talk.utils.ParticipantRole
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import retrofit2.await

/**
 * The conversation info of [user]'s conversation [roomToken] (set by [load]): the conversation, its
 * participants and bans from the server, and the changes the screen and its dialogs make, each
 * followed by a fresh fetch. [error] holds the text of a refused change (or null).
 */
class ConversationInfoViewModel @Inject constructor(
    private val chatNetworkDataSource: ChatNetworkDataSource,
    private val conversationsRepository: ConversationsRepository,
    private val ncApi: NcApi,
    private val passwordPolicyRepository: PasswordPolicyRepository,
    private val logger: Logger
) : ViewModel() {

    /**
     * This is replaced whole after each successful refetch and never updated in part.
     */
    val state = MutableStateFlow(ConversationInfoUiState())
    val bans = MutableStateFlow<List<TalkBanDto>>(emptyList())
    val error = MutableStateFlow<String?>(null)

    /** Set when the conversation is renamed. */
    val renamed = MutableStateFlow(false)

    private lateinit var user: User
    private lateinit var roomToken: String
    /**
     * Credentials are built on each use from the user's name and token. A null from getCredentials
     * throws here, and change reports it through error.
     */
    private val credentials get() = ApiUtils.getCredentials(user.username, user.token)!!

    fun load(user: User, roomToken: String) {
        this.user = user
        this.roomToken = roomToken
        // An empty action, so this is just the first fetch.
        change { }
    }

    fun setNotificationLevel(level: Int) = change { conversationsRepository.setNotificationLevel(user, roomToken, level) }

    fun setLobby(on: Boolean, timer: Long = 0) = change { conversationsRepository.setLobby(user, roomToken, on, timer) }

    fun setAllowGuests(allow: Boolean) = change { conversationsRepository.setAllowGuests(user, roomToken, allow) }

    /** Sets the password once the server's password policy accepts it. */
    fun setPassword(password: String) = change {
        // An empty password skips the policy check and is sent to the server as is.
        val verdict = if (password.isEmpty()) null else passwordPolicyRepository.validatePassword(user, password)
        // A failed verdict stores its reason in error and sends nothing. A null verdict or a pass
        // sets the password. The refetch runs in both cases.
        if (verdict?.passed == false) error.value = verdict.reason else conversationsRepository.setPassword(user, roomToken, password)
    }

    fun setRecordingConsent(required: Boolean) = change { conversationsRepository.setRecordingConsent(user, roomToken, required) }

    fun setMessageExpiration(seconds: Int) = change { conversationsRepository.setMessageExpiration(user, roomToken, seconds) }

    fun setReadOnly(readOnly: Boolean) = change { conversationsRepository.setReadOnly(user, roomToken, readOnly) }

    fun clearHistory() = change { conversationsRepository.clearHistory(user, roomToken) }

    fun renameConversation(name: String) {
        // This is reset first so that an observer only sees true from this rename. It turns true
        // once the server has taken the name, before the refetch, and stays false if the rename
        // threw.
        renamed.value = false
        change {
            conversationsRepository.renameConversation(user, roomToken, name)
            renamed.value = true
        }
    }

    fun participantAction(participant: ParticipantModel, action: ParticipantAction) = change {
        // Every action addresses the participant by attendee id.
        val id = participant.participant.attendeeId
        when (action) {
            ParticipantAction.PROMOTE_MODERATOR, ParticipantAction.DEMOTE_MODERATOR ->
                conversationsRepository.setModerator(user, roomToken, id, action == ParticipantAction.PROMOTE_MODERATOR)
            ParticipantAction.PROMOTE_OWNER, ParticipantAction.DEMOTE_OWNER ->
                conversationsRepository.setOwner(user, roomToken, id, action == ParticipantAction.PROMOTE_OWNER)
            ParticipantAction.REMOVE -> conversationsRepository.removeAttendee(user, roomToken, id)
            // BAN sends nothing here; ban carries the note and makes the request.
            ParticipantAction.BAN -> Unit
        }
    }

    fun ban(participant: ParticipantModel, note: String) = change {
        val actor = participant.participant
        // Bans by actor type and actor id rather than by attendee id, with the moderator's note
        // attached.
        ncApi.banActor(credentials, ApiUtils.getUrlForBans(user.baseUrl, roomToken), actor.actorType, actor.actorId, note).await()
    }

    /**
     * Refetches everything, including bans when the viewer has a role.
     */
    fun loadBans() = change { }

    /**
     * The ban's own id selects the entry to lift.
     */
    fun unban(ban: TalkBanDto) = change { ncApi.unbanActor(credentials, ApiUtils.getUrlForBans(user.baseUrl, roomToken, ban.id)).await() }

    /** Runs [action], then fetches the conversation, its participants, its next event and, for a moderator, its bans. */
    private fun change(action: suspend () -> Unit) {
        // Every call launches its own coroutine, so two quick changes run side by side and
        // whichever refresh ends last sets state.
        viewModelScope.launch {
            try {
                action()
                val conversation = chatNetworkDataSource.getRoom(credentials, user.baseUrl!!, roomToken)
                val participants = ncApi.getParticipants(credentials, ApiUtils.getUrlForParticipants(ROOM_API_VERSION, user.baseUrl, roomToken))
                    .await().ocs.data.map { ParticipantModel(it, ParticipantRole.of(it.type)) }
                // A failing event request only leaves the event null; it does not fail the
                // refresh.
                val event = runCatching { chatNetworkDataSource.getUpcomingEvent(credentials, user.baseUrl!!, roomToken) }.getOrNull()
                state.value = ConversationInfoUiState(conversation, participants, user.capabilities?.spreedCapability, event, user.baseUrl)
                // Only a viewer whose role is not NONE fetches bans; for others, bans keeps
                // whatever it held. A response without ocs gives an empty list.
                if (ParticipantRole.of(conversation.participantType) != ParticipantRole.NONE) {
                    bans.value = ncApi.listBans(credentials, ApiUtils.getUrlForBans(user.baseUrl, roomToken)).await().ocs?.data.orEmpty()
                }
            } catch (e: Exception) {
                // Exceptions from the action and from the room, participant and ban requests all
                // end here.
                logger.e(TAG, "conversation info: ${e.message}")
                error.value = e.message
            }
        }
    }

    companion object {
        private const val TAG = "ConversationInfoViewModel"
        private const val ROOM_API_VERSION = 4
    }
}
