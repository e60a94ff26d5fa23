/*
 * Keeps the option indexes the user has chosen in PollVoteFragment and submits them. The fragment
 * updates the choice from its buttons and observes both flows. vote() sends the current list and
 * publishes Success with the server's poll, or Error.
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

/** The options the user chose in a poll, submitted as their vote. */
class PollVoteViewModel @Inject constructor(private val repository: PollRepository) : ViewModel() {

    sealed interface SubmitVoteState {
        object None : SubmitVoteState
        data class Success(val poll: Poll) : SubmitVoteState
        data class Error(val error: Throwable) : SubmitVoteState
    }

    private val _selectedOptions = MutableStateFlow<List<Int>>(emptyList())
    val selectedOptions: StateFlow<List<Int>> = _selectedOptions

    private val _submitVoteState = MutableStateFlow<SubmitVoteState>(SubmitVoteState.None)
    val submitVoteState: StateFlow<SubmitVoteState> = _submitVoteState

    fun initVotedOptions(options: List<Int>) {
        // Replaces whatever was chosen, for example with the indexes the user voted for before.
        _selectedOptions.value = options
    }

    /** A radio box replaces the choice; a check box adds to it. */
    fun selectOption(index: Int, isRadioBox: Boolean) {
        // distinct keeps a repeated check from adding the same index twice.
        _selectedOptions.value = if (isRadioBox) listOf(index) else (_selectedOptions.value + index).distinct()
    }

    fun deSelectOption(index: Int) {
        // Removes the first occurrence; an index that was not chosen leaves the list unchanged.
        _selectedOptions.value -= index
    }

    fun vote(user: User, roomToken: String, pollId: Int) {
        // An empty choice is never sent.
        if (_selectedOptions.value.isEmpty()) return
        viewModelScope.launch {
            _submitVoteState.value = try {
                // The list is read when the coroutine runs, so it holds the choice at that moment.
                SubmitVoteState.Success(repository.vote(user, roomToken, pollId, _selectedOptions.value))
            } catch (e: Exception) {
                SubmitVoteState.Error(e)
            }
        }
    }
}
