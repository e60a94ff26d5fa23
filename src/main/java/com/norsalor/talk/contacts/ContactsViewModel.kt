/*
 * Backs the contacts screen and holds the search query, the contacts found and the token of an
 * opened conversation, all as MutableStateFlows the activity collects. A new search replaces any
 * search still running. Every server call goes through tryOnServer, which logs HTTP and IO
 * failures and turns them into null.
 */
package com.norsalor.talk.contacts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.logger.Logger
import com.norsalor.talk.models.json.autocomplete.AutocompleteUserDto
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ContactsViewModel @AssistedInject constructor(
    private val repository: ContactsRepository,
    private val logger: Logger,
    @Assisted private val user: User
) : ViewModel() {

    /** The typed search, or null while the app bar is not searching. */
    val searchQuery = MutableStateFlow<String?>(null)

    /**
     * Results of the latest search, emptied when that search fails.
     */
    val contacts = MutableStateFlow<List<AutocompleteUserDto>>(emptyList())

    /** The token of the conversation opened with a chosen contact. */
    val roomToken = MutableStateFlow<String?>(null)

    /**
     * The search in flight. It is kept so that a newer query can cancel it, and a slower reply to
     * an older query never overwrites newer results.
     */
    private var searchJob: Job? = null

    init {
        // Starts with an unfiltered search, so the list is filled before anything is typed.
        search(null)
    }

    /** Searches the server as typed; null closes the search and lists everyone again. */
    fun search(query: String?) {
        searchQuery.value = query
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // A null query is sent as "", the same search as an empty search field.
            contacts.value = tryOnServer { repository.getContacts(user, query.orEmpty()) } ?: emptyList()
        }
    }

    fun openConversation(contact: AutocompleteUserDto) {
        // On failure roomToken is set to null, so the activity, which skips nulls, stays on the
        // list.
        viewModelScope.launch { roomToken.value = tryOnServer { repository.createRoom(user, contact).token } }
    }

    /**
     * Exceptions of any other type pass through to the calling coroutine.
     */
    private suspend fun <T> tryOnServer(call: suspend () -> T): T? =
        try {
            call()
        } catch (e: HttpException) {
            logger.e(TAG, "Contacts request failed: ${e.code()}")
            null
        } catch (e: IOException) {
            logger.e(TAG, "Contacts request failed: ${e.message}")
            null
        }

    @AssistedFactory
    interface Factory {
        fun build(user: User): ContactsViewModel
    }

    companion object {
        private const val TAG = "ContactsViewModel"
    }
}
