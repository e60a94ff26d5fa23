/*
 * Holds the search term, the list state for that term, and the outcome of the latest join. init
 * collects searchTermFlow and fetches again for every new term. collectLatest cancels a fetch
 * still running when the term changes, so only the newest term sets the state. joinConversation
 * runs on its own and reports through joinedToken or joinError, which the activity collects and
 * resets.
 */
package com.norsalor.talk.openconversations.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.models.json.conversations.ConversationDto
import com.norsalor.talk.models.json.generic.ocsMessage
import com.norsalor.talk.openconversations.data.OpenConversationsRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import retrofit2.HttpException

/** The open conversations of the server that [user] may join, searched on the server as the term changes. */
class OpenConversationsViewModel @AssistedInject constructor(
    private val repository: OpenConversationsRepository,
    @Assisted private val user: User
) : ViewModel() {

    /**
     * The list's states: before the first result, an empty result, a failed fetch, or the
     * conversations found.
     */
    sealed interface ViewState

    object FetchConversationsStartState : ViewState

    object FetchConversationsEmptyState : ViewState

    object FetchConversationsErrorState : ViewState

    class FetchConversationsSuccessState(val conversations: List<ConversationDto>) : ViewState

    private val viewStateFlow = MutableStateFlow<ViewState>(FetchConversationsStartState)
    val viewState: StateFlow<ViewState> = viewStateFlow

    private val searchTermFlow = MutableStateFlow("")
    val searchTerm: StateFlow<String> = searchTermFlow

    /** The token of the conversation just joined, whose chat opens. */
    val joinedToken = MutableStateFlow<String?>(null)

    /** Why the last join failed, until the screen has shown it. */
    val joinError = MutableStateFlow<String?>(null)

    init {
        viewModelScope.launch {
            // The initial empty term starts the first fetch as soon as the view model exists.
            // Setting the term it already holds emits nothing, so that fetches nothing.
            searchTermFlow.collectLatest { term ->
                viewStateFlow.value = failing { repository.fetchConversations(user, term) }?.let {
                    if (it.isEmpty()) FetchConversationsEmptyState else FetchConversationsSuccessState(it)
                } ?: FetchConversationsErrorState
            }
        }
    }

    fun updateSearchTerm(term: String) {
        searchTermFlow.value = term
    }

    /** Joins [conversation]; a refusal keeps the list and sets [joinError] to the server's message (blank: none). */
    fun joinConversation(conversation: ConversationDto) {
        viewModelScope.launch {
            try {
                // The token comes from the server's reply, not from the list item; a reply without
                // one sets null, which the activity's filterNotNull ignores.
                joinedToken.value = repository.joinConversation(user, conversation.token!!).token
            } catch (e: IOException) {
                // An unreachable server gives a blank error, which the activity replaces with its
                // generic message.
                joinError.value = ""
            } catch (e: HttpException) {
                // A null from ocsMessage becomes blank, so joinError is never null after a failed
                // join.
                joinError.value = e.ocsMessage().orEmpty()
            }
        }
    }

    /** The call's result, or null when the server cannot be reached or refuses it. */
    private suspend fun <T> failing(call: suspend () -> T): T? =
        try {
            // Only IOException and HttpException become null; other exceptions, including the
            // cancellation from collectLatest, pass through.
            call()
        } catch (e: IOException) {
            null
        } catch (e: HttpException) {
            null
        }

    /**
     * Dagger builds this factory; the repository is injected, and the user is passed in when build
     * is called.
     */
    @AssistedFactory
    interface Factory {
        fun build(user: User): OpenConversationsViewModel
    }
}
