/*
 * Loads and changes the current user's scheduled messages in one chat through
 * ChatNetworkDataSource. roomToken must be set before any call, because urlForChat reads it on
 * every use and an unset lateinit throws. The list is exposed as a StateFlow of ChatMessage sorted
 * by time. Delete, edit and reschedule each run in viewModelScope and write their outcome to their
 * own state flow, which starts at ScheduledMessageStartState. Edit and reschedule make the same
 * update call, each passing null for the part it leaves alone.
 */
package com.norsalor.talk.chat.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norsalor.talk.chat.data.ChatMessageRepository
import com.norsalor.talk.chat.data.model.ChatMessage
import com.norsalor.talk.chat.data.network.ChatNetworkDataSource
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.utils.ApiUtils
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The user's scheduled messages in the chat of [roomToken], and their delete, edit and reschedule. */
class ScheduledMessagesViewModel @AssistedInject constructor(
    private val chatRepository: ChatMessageRepository,
    private val chatNetworkDataSource: ChatNetworkDataSource,
    @Assisted private val currentUser: User
) : ViewModel() {

    /** The outcome of the last action of one kind; each outcome is a new state. */
    sealed class ScheduledMessageActionState

    /**
     * Every action flow holds this until that action's first call finishes.
     */
    object ScheduledMessageStartState : ScheduledMessageActionState()

    /**
     * A class rather than an object, so each success is a new instance; StateFlow skips values
     * equal to the current one, and these are not equal, so it emits every outcome.
     */
    class ScheduledMessageActionSuccessState : ScheduledMessageActionState()

    /**
     * Keeps the thrown exception for the screen to show.
     */
    class ScheduledMessageErrorState(val exception: Exception) : ScheduledMessageActionState()

    /**
     * Must be assigned before loading or any action.
     */
    lateinit var roomToken: String

    /**
     * Computed once at construction; the !! throws if getCredentials returns null.
     */
    private val credentials = ApiUtils.getCredentials(currentUser.username, currentUser.token)!!
    /**
     * A getter, rebuilt on each access, so it always uses the current roomToken.
     */
    private val urlForChat get() = ApiUtils.getUrlForChat(CHAT_API_VERSION, currentUser.baseUrl, roomToken)

    private val _scheduledMessages = MutableStateFlow<List<ChatMessage>>(emptyList())
    val scheduledMessages: StateFlow<List<ChatMessage>> = _scheduledMessages

    private val _deleteState = MutableStateFlow<ScheduledMessageActionState>(ScheduledMessageStartState)
    val deleteState: StateFlow<ScheduledMessageActionState> = _deleteState
    private val _editState = MutableStateFlow<ScheduledMessageActionState>(ScheduledMessageStartState)
    val editState: StateFlow<ScheduledMessageActionState> = _editState
    private val _rescheduleState = MutableStateFlow<ScheduledMessageActionState>(ScheduledMessageStartState)
    val rescheduleState: StateFlow<ScheduledMessageActionState> = _rescheduleState

    /** Fetches the scheduled messages, soonest first; when that fails the shown ones stay. */
    fun loadScheduledMessages() {
        viewModelScope.launch {
            runCatching { chatNetworkDataSource.getScheduledMessages(credentials, urlForChat) }.onSuccess { found ->
                _scheduledMessages.value = found.sortedBy { it.timestamp }.map {
                    ChatMessage().apply {
                        // The id is kept as jsonMessageId, which the actions below turn back into
                        // a Long.
                        jsonMessageId = it.id.toInt()
                        message = it.message
                        timestamp = it.timestamp
                    }
                }
            }
        }
    }

    /**
     * A failure appears only in deleteState; the list is not reloaded here.
     */
    fun deleteScheduledMessage(message: ChatMessage) = act(_deleteState) {
        chatNetworkDataSource.deleteScheduledMessage(credentials, urlForChat, message.jsonMessageId.toLong())
    }

    fun editScheduledMessage(message: ChatMessage, text: String) = act(_editState) {
        // Same update call as reschedule, with the text set and the send time left null.
        chatNetworkDataSource.updateScheduledMessage(credentials, urlForChat, message.jsonMessageId.toLong(), text, null)
    }

    /** Moves [message] to [sendAt], in seconds. */
    fun rescheduleScheduledMessage(message: ChatMessage, sendAt: Long) = act(_rescheduleState) {
        chatNetworkDataSource.updateScheduledMessage(credentials, urlForChat, message.jsonMessageId.toLong(), null, sendAt)
    }

    /**
     * Runs one network call and records its outcome in the given flow.
     */
    private fun act(state: MutableStateFlow<ScheduledMessageActionState>, call: suspend () -> Unit) {
        viewModelScope.launch {
            // The flow is written once, after the call returns or throws. There is no in-progress
            // state, so the previous outcome stays visible while the call runs.
            state.value = try {
                call()
                ScheduledMessageActionSuccessState()
            } catch (e: Exception) {
                ScheduledMessageErrorState(e)
            }
        }
    }

    /**
     * The user is given on each build; roomToken is still set separately afterwards.
     */
    @AssistedFactory
    interface Factory {
        fun build(user: User): ScheduledMessagesViewModel
    }

    private companion object {
        /**
         * The chat API version used to build the chat URL.
         */
        const val CHAT_API_VERSION = 1
    }
}
