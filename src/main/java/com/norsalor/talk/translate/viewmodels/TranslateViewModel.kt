/*
 * Holds the language pairs and one translation state for the translation screen. getLanguages
 * fills the language flow; translateMessage cancels any running translation, reports
 * TranslationStartedState, then TranslatedState or ErrorState. Both calls route failures through
 * failing, so a language fetch error also appears as ErrorState.
 */
package com.norsalor.talk.translate.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.translate.repositories.TranslateRepository
import com.norsalor.talk.translate.repositories.TranslationException
import com.norsalor.talk.translate.repositories.model.Language
import com.norsalor.talk.utils.ApiUtils
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

/** The languages the server translates between, and the translation of one text by the server. */
class TranslateViewModel @AssistedInject constructor(
    private val repository: TranslateRepository,
    @Assisted private val currentUser: User
) : ViewModel() {

    /**
     * StartState is the initial value; the others follow a translation request or a failure.
     */
    sealed interface ViewState

    object StartState : ViewState

    object TranslationStartedState : ViewState

    class TranslatedState(val text: String) : ViewState

    class ErrorState(val message: String?) : ViewState

    /**
     * Computed once when the view model is built and reused for every later request.
     */
    private val credentials = ApiUtils.getCredentials(currentUser.username, currentUser.token)!!

    private val languagesFlow = MutableStateFlow<List<Language>>(emptyList())
    val languages: StateFlow<List<Language>> = languagesFlow

    private val viewStateFlow = MutableStateFlow<ViewState>(StartState)
    val viewState: StateFlow<ViewState> = viewStateFlow

    /**
     * The running translation, kept so the next request can cancel it.
     */
    private var translation: Job? = null

    fun getLanguages() {
        viewModelScope.launch {
            failing { languagesFlow.value = repository.getLanguages(credentials, ApiUtils.getUrlForTranslationLanguages(currentUser.baseUrl)) }
        }
    }

    /** Translates [text] into [toLanguage]; a new translation replaces one still running. */
    fun translateMessage(text: String, toLanguage: String, fromLanguage: String?) {
        // Cancellation throws CancellationException, which failing does not catch, so a replaced
        // request writes neither a result nor an error.
        translation?.cancel()
        // Set before launching so the progress shows at once.
        viewStateFlow.value = TranslationStartedState
        translation = viewModelScope.launch {
            failing {
                val url = ApiUtils.getUrlForTranslation(currentUser.baseUrl)
                viewStateFlow.value = TranslatedState(repository.translateMessage(credentials, url, text, toLanguage, fromLanguage))
            }
        }
    }

    /**
     * Turns the three expected failure types into ErrorState; any other exception propagates.
     */
    private suspend fun failing(call: suspend () -> Unit) {
        try {
            call()
        } catch (e: TranslationException) {
            viewStateFlow.value = ErrorState(e.message)
        } catch (e: IOException) {
            viewStateFlow.value = ErrorState(e.message)
        } catch (e: HttpException) {
            // HttpException.message() is the status message of the HTTP response.
            viewStateFlow.value = ErrorState(e.message())
        }
    }

    @AssistedFactory
    interface Factory {
        fun build(currentUser: User): TranslateViewModel
    }
}
