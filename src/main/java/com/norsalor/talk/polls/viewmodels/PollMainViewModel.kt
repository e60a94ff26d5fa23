/*
 * Drives PollMainDialogFragment through a single view state: Loading while a request runs, then
 * Vote or Results from the poll, or Dismiss on failure. setData must run before loadPoll or
 * endPoll, both of which go through update(). voted, editVotes and dismissEditVotes change the
 * state locally without a request, and the child fragments read their poll from that state.
 */
package com.norsalor.talk.polls.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norsalor.talk.polls.model.Poll
import com.norsalor.talk.polls.repositories.PollRepository
import com.norsalor.talk.users.UserManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The poll of a poll message, for the current user: loading, then the vote for a user who has not
 * voted on an open poll, else the results. The author or a moderator may end an open poll.
 */
class PollMainViewModel @Inject constructor(private val repository: PollRepository) : ViewModel() {

    /**
     * Read on every access to user.
     */
    @Inject
    lateinit var userManager: UserManager

    sealed interface ViewState {
        object Loading : ViewState
        data class Vote(val poll: Poll, val isEditing: Boolean) : ViewState
        data class Results(val poll: Poll) : ViewState
        object Dismiss : ViewState
    }

    /**
     * Set by setData and read by PollVoteFragment when it submits; reading it earlier throws.
     */
    lateinit var roomToken: String
    private var isOwnerOrModerator = false
    private var pollId = 0

    private val _viewState = MutableStateFlow<ViewState>(ViewState.Loading)
    val viewState: StateFlow<ViewState> = _viewState

    /**
     * Read on every access, and throws when no user is signed in.
     */
    val user get() = userManager.currentUser!!

    fun setData(roomToken: String, isOwnerOrModerator: Boolean, pollId: Int) {
        this.roomToken = roomToken
        this.isOwnerOrModerator = isOwnerOrModerator
        this.pollId = pollId
    }

    fun loadPoll() = update { repository.getPoll(user, roomToken, pollId) }

    /** The server's answer to a vote: its results show. */
    fun voted(poll: Poll) {
        _viewState.value = ViewState.Results(poll)
    }

    /**
     * Acts only from Results and ignores any other state. The same poll is shown for voting, and
     * isEditing makes the cancel button visible.
     */
    fun editVotes() {
        (_viewState.value as? ViewState.Results)?.let { _viewState.value = ViewState.Vote(it.poll, isEditing = true) }
    }

    /**
     * Acts only from Vote and shows the poll as it was when editing began.
     */
    fun dismissEditVotes() {
        (_viewState.value as? ViewState.Vote)?.let { _viewState.value = ViewState.Results(it.poll) }
    }

    /**
     * The poll returned for the close request goes through the same Results-or-Vote choice as a
     * load does.
     */
    fun endPoll() = update { repository.closePoll(user, roomToken, pollId) }

    /**
     * Applies to open polls only, and lets the poll's author end it as well as an owner or
     * moderator; a closed poll gives false for everyone.
     */
    fun canEndPoll(poll: Poll) = !poll.isClosed && (isOwnerOrModerator || poll.actorId == user.userId)

    /** The results may be left for the vote again while the poll is open. */
    fun canEditVote(poll: Poll) = !poll.isClosed && poll.votedSelf.isNotEmpty()

    private fun update(load: suspend () -> Poll) {
        // Set at once so the dialog shows the loading child while the request runs.
        _viewState.value = ViewState.Loading
        viewModelScope.launch {
            _viewState.value = try {
                val poll = load()
                // A closed poll, or one the user has voted in, shows results. Only an open poll
                // without the user's vote asks for a vote.
                if (poll.isClosed || poll.votedSelf.isNotEmpty()) ViewState.Results(poll) else ViewState.Vote(poll, isEditing = false)
            } catch (e: Exception) {
                // Any failure closes the dialog.
                ViewState.Dismiss
            }
        }
    }
}
