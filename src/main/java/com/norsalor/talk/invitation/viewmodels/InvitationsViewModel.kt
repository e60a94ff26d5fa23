/*
 * Holds an account's pending invitations as state flows and runs each fetch, accept and reject in
 * its own coroutine on the view model scope. Accepting or rejecting first calls the repository,
 * then starts a new fetch whose result replaces the list. Only IO and HTTP failures are caught and
 * logged. For a fetch, a failure also raises the flag and empties the list.
 */
package com.norsalor.talk.invitation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.invitation.data.InvitationsRepository
import com.norsalor.talk.logger.Logger
import com.norsalor.talk.models.json.invitation.Invitation
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

/** The pending invitations of an account; accepting or rejecting one fetches them again. */
class InvitationsViewModel @Inject constructor(
    private val repository: InvitationsRepository,
    private val logger: Logger
) : ViewModel() {

    private val invitationsFlow = MutableStateFlow<List<Invitation>?>(null)

    /** Null while they are fetched. */
    val invitations: StateFlow<List<Invitation>?> = invitationsFlow

    private val fetchFailedFlow = MutableStateFlow(false)

    /** Whether the last fetch failed; the invitations are then an empty list. */
    val fetchFailed: StateFlow<Boolean> = fetchFailedFlow

    /**
     * On failure the list becomes empty rather than null, so the screen hides its progress bar and
     * shows the error headline. On success the list is set before the flag is cleared.
     */
    fun fetchInvitations(user: User) = run("fetch the invitations", { fetchFailedFlow.value = true; invitationsFlow.value = emptyList() }) {
        invitationsFlow.value = repository.fetchInvitations(user)
        fetchFailedFlow.value = false
    }

    /**
     * If the repository call throws, only a log entry follows: no fetch is started and the list
     * keeps its last value.
     */
    fun acceptInvitation(user: User, invitation: Invitation) = run("accept the invitation") {
        repository.acceptInvitation(user, invitation)
        fetchInvitations(user)
    }

    fun rejectInvitation(user: User, invitation: Invitation) = run("reject the invitation") {
        repository.rejectInvitation(user, invitation)
        fetchInvitations(user)
    }

    /**
     * [what] only fills the log message. Exceptions other than IOException and HttpException are
     * not caught here.
     */
    private fun run(what: String, onFailure: () -> Unit = {}, block: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                block()
            } catch (e: IOException) {
                logger.e(TAG, "Could not $what: $e")
                onFailure()
            } catch (e: HttpException) {
                logger.e(TAG, "Could not $what: $e")
                onFailure()
            }
        }
    }

    companion object {
        private const val TAG = "InvitationsViewModel"
    }
}
