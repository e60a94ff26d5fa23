/*
 * Holds the capabilities of one account in a StateFlow that starts as null. The account is passed
 * in when the view model is built through its assisted Factory. fetchCapabilities requests the
 * capabilities from that account's server with its credentials and publishes the response data. A
 * failure is only logged and leaves the flow unchanged.
 */
package com.norsalor.talk.diagnosis

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norsalor.talk.api.NcApiCoroutines
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.logger.Logger
import com.norsalor.talk.models.json.capabilities.CapabilitiesResponse
import com.norsalor.talk.utils.ApiUtils
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** Fetches the current account's capabilities afresh for the diagnosis; null until then or on failure. */
class DiagnosisViewModel @AssistedInject constructor(
    private val ncApiCoroutines: NcApiCoroutines,
    private val logger: Logger,
    @Assisted private val currentUser: User
) : ViewModel() {

    private val _capabilities = MutableStateFlow<CapabilitiesResponse?>(null)
    val capabilities: StateFlow<CapabilitiesResponse?> = _capabilities

    /**
     * Each call starts a new request in viewModelScope, so any request still running stops when
     * the view model is cleared.
     */
    fun fetchCapabilities() {
        viewModelScope.launch {
            // runCatching also catches the exception thrown by !! when baseUrl is null, so that
            // case is logged like any other failure.
            runCatching {
                ncApiCoroutines.getCapabilities(
                    ApiUtils.getCredentials(currentUser.username, currentUser.token),
                    ApiUtils.getUrlForCapabilities(currentUser.baseUrl!!)
                ).ocs.data
            }.onSuccess { _capabilities.value = it }
                .onFailure { logger.e(TAG, "Capabilities of ${currentUser.userId} not fetched: ${it.message}") }
        }
    }

    @AssistedFactory
    interface Factory {
        fun build(currentUser: User): DiagnosisViewModel
    }

    companion object {
        private const val TAG = "DiagnosisViewModel"
    }
}
