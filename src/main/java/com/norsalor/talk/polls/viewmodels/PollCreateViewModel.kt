/*
 * Holds a poll draft and creates it on the server. Every edit through addOption, removeOption,
 * setOption or setQuestionText recomputes whether creating is allowed. createPoll sends the
 * trimmed question and the non-blank options, then publishes Created or Error. setData must run
 * before createPoll, because user and roomToken are unset until then.
 */
package com.norsalor.talk.polls.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.polls.model.Poll
import com.norsalor.talk.polls.repositories.PollRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** A new poll as the user writes it: its question, options and settings, created on the server. */
class PollCreateViewModel @Inject constructor(private val repository: PollRepository) : ViewModel() {

    sealed interface ViewState {
        /**
         * Editing is only the starting state; once a create request ends, the state is never set
         * back to it.
         */
        object Editing : ViewState
        object Created : ViewState
        data class Error(val error: Throwable) : ViewState
    }

    /**
     * Set by setData; reading either field before that throws.
     */
    private lateinit var user: User
    private lateinit var roomToken: String

    /** The option rows' texts; a new poll starts with two empty ones. */
    val options = mutableListOf("", "")
    var question = ""
    /**
     * True selects the hidden result mode, false the public one.
     */
    var privatePoll = false
    /**
     * True allows unlimited votes per user, false allows one.
     */
    var multipleAnswer = false

    private val _isPollCreateButtonEnabled = MutableStateFlow(false)
    val isPollCreateButtonEnabled: StateFlow<Boolean> = _isPollCreateButtonEnabled

    private val _viewState = MutableStateFlow<ViewState>(ViewState.Editing)
    val viewState: StateFlow<ViewState> = _viewState

    fun setData(user: User, roomToken: String) {
        this.user = user
        this.roomToken = roomToken
    }

    fun addOption() {
        options += ""
        updateCreationState()
    }

    /**
     * removeAt throws for an index outside the list, and the options after it move down by one.
     */
    fun removeOption(index: Int) {
        options.removeAt(index)
        updateCreationState()
    }

    fun setOption(index: Int, text: String) {
        options[index] = text
        updateCreationState()
    }

    fun setQuestionText(text: String) {
        question = text
        updateCreationState()
    }

    /** Create needs a question and at least two filled options. */
    private fun updateCreationState() {
        // Blank rows do not count. For example, the question "Lunch?" with "Pizza", " " and "Soup"
        // enables create, but with only "Pizza" and " " it does not.
        _isPollCreateButtonEnabled.value = question.isNotBlank() && options.count { it.isNotBlank() } >= 2
    }

    fun createPoll() {
        // Nothing is sent while the draft is incomplete.
        if (!_isPollCreateButtonEnabled.value) return
        viewModelScope.launch {
            _viewState.value = try {
                repository.createPoll(
                    user,
                    roomToken,
                    question.trim(),
                    options.filter { it.isNotBlank() }.map { it.trim() },
                    if (privatePoll) Poll.RESULT_MODE_HIDDEN else Poll.RESULT_MODE_PUBLIC,
                    if (multipleAnswer) Poll.MAX_VOTES_UNLIMITED else 1
                )
                ViewState.Created
            } catch (e: Exception) {
                // Any exception becomes Error, and the draft is left as it was.
                ViewState.Error(e)
            }
        }
    }
}
