/*
 * Holds the account's invitations in a StateFlow and starts every repository call in
 * viewModelScope through run. run logs network and HTTP failures instead of letting them end the
 * coroutine with an error. Accepting or rejecting starts a separate fetch once the call itself has
 * succeeded.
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

    fun fetchInvitations(user: User) = run("fetch the invitations") {
        // The flow is written only when the fetch succeeds. On failure it keeps its previous
        // value, which is null before the first success.
        invitationsFlow.value = repository.fetchInvitations(user)
    }

    fun acceptInvitation(user: User, invitation: Invitation) = run("accept the invitation") {
        repository.acceptInvitation(user, invitation)
        // This launches its own coroutine, so a failed fetch is logged as fetching, not accepting.
        // A failed accept never reaches this line.
        fetchInvitations(user)
    }

    fun rejectInvitation(user: User, invitation: Invitation) = run("reject the invitation") {
        repository.rejectInvitation(user, invitation)
        fetchInvitations(user)
    }

    /**
     * Only IOException and HttpException are caught. Any other exception ends the coroutine
     * without being handled here.
     */
    private fun run(what: String, block: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                block()
            } catch (e: IOException) {
                logger.e(TAG, "Could not $what: $e")
            } catch (e: HttpException) {
                logger.e(TAG, "Could not $what: $e")
            }
        }
    }

    companion object {
        private const val TAG = "InvitationsViewModel"
    }
}
