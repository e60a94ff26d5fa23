/*
 * Keeps the current user's online status in a StateFlow, filled by a fetch from the server and
 * updated after a successful set. Both paths run through request, which launches in
 * viewModelScope. It logs network and HTTP failures instead of passing them on, so the flow stays
 * unchanged when a call fails.
 */
package com.norsalor.talk.chooseaccount.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norsalor.talk.chooseaccount.data.StatusRepository
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.logger.Logger
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

/** The current user's online status, fetched from the server and set there. */
class StatusViewModel @AssistedInject constructor(
    private val repository: StatusRepository,
    private val logger: Logger,
    @Assisted private val currentUser: User
) : ViewModel() {

    /**
     * The server's status type string, null until the first successful fetch.
     */
    private val _status = MutableStateFlow<String?>(null)
    val status: StateFlow<String?> = _status

    fun getStatus() = request("fetched") { _status.value = repository.getStatus(currentUser).status }

    /** Sets [statusType] (online, away, busy, dnd, invisible) on the server; [status] follows once it is set. */
    fun setStatus(statusType: String) = request("set") {
        repository.setStatusType(currentUser, statusType)
        // Reached only when the server call returned without throwing, so a failed set never
        // changes the shown status.
        _status.value = statusType
    }

    /**
     * [what] fills the log line: a lost connection logs "not fetched" or "not set", and an HTTP
     * error logs its code. Exceptions of other types are not caught here.
     */
    private fun request(what: String, call: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                call()
            } catch (e: IOException) {
                logger.e(TAG, "Status of ${currentUser.userId} not $what: ${e.message}")
            } catch (e: HttpException) {
                logger.e(TAG, "Status of ${currentUser.userId} refused: ${e.code()}")
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun build(currentUser: User): StatusViewModel
    }

    companion object {
        private const val TAG = "StatusViewModel"
    }
}
