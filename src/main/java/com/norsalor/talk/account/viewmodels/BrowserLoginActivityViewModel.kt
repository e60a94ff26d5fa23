/*
 * Holds the progress of the browser login as a state flow in a view model, so it survives
 * configuration changes.
 */
package com.norsalor.talk.account.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norsalor.talk.account.data.LoginRepository
import com.norsalor.talk.models.json.login.LoginCompletion
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class BrowserLoginActivityViewModel @Inject constructor(private val repository: LoginRepository) : ViewModel() {

    sealed interface ViewState
    object InitialViewState : ViewState
    class LoginPageState(val loginUrl: String) : ViewState
    class PostLoginViewState(val data: LoginCompletion) : ViewState
    object FailedViewState : ViewState

    private val _state = MutableStateFlow<ViewState>(InitialViewState)
    val state: StateFlow<ViewState> = _state

    fun loginNormally(baseUrl: String) {
        viewModelScope.launch {
            _state.value = try {
                // A refused start sets the failed state and leaves the coroutine, which skips the
                // assignment around the try.
                val response = repository.startLoginFlow(baseUrl) ?: return@launch run { _state.value = FailedViewState }
                // The login page state is published before polling starts, so the browser opens
                // while the poll waits.
                _state.value = LoginPageState(response.login)
                PostLoginViewState(repository.pollLogin(response.poll))
            } catch (e: IOException) {
                // Only IOException becomes the failed state; other errors are not caught here.
                FailedViewState
            }
        }
    }
}
