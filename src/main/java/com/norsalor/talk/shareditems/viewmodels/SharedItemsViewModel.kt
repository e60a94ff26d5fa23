/*
 * Holds the shared items screen's state as a StateFlow of ViewState that survives configuration
 * changes, and loads through SharedItemsRepository in viewModelScope. initialize must run before
 * selectType, because selectType reads user and roomToken. In ViewState, items null means loading
 * and an empty list means there is nothing to show. A failed load is logged and also ends as an
 * empty list.
 */
package com.norsalor.talk.shareditems.viewmodels

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.shareditems.model.SharedItem
import com.norsalor.talk.shareditems.model.SharedItemType
import com.norsalor.talk.shareditems.repositories.SharedItemsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** A conversation's shared items: the types it has, and the items of the chosen one. */
class SharedItemsViewModel @Inject constructor(private val repository: SharedItemsRepository) : ViewModel() {

    data class ViewState(val types: List<SharedItemType> = emptyList(), val type: SharedItemType? = null, val items: List<SharedItem>? = null)

    private val _viewState = MutableStateFlow(ViewState())
    val viewState: StateFlow<ViewState> = _viewState

    private lateinit var user: User
    private lateinit var roomToken: String

    /** Loads the available types and the items of the first one (none when nothing is shared). */
    fun initialize(user: User, roomToken: String) {
        this.user = user
        this.roomToken = roomToken
        viewModelScope.launch {
            val types = runCatching { repository.availableTypes(user, roomToken) }.onFailure { Log.e(TAG, "Failed to load the shared item types", it) }
            // Types [MEDIA, FILE] give items null until selectType(MEDIA) finishes. No types, or a
            // failed load, gives an empty list at once, so the empty view shows.
            _viewState.value = ViewState(types.getOrDefault(emptyList()), items = if (types.getOrNull().isNullOrEmpty()) emptyList() else null)
            types.getOrNull()?.firstOrNull()?.let { selectType(it) }
        }
    }

    fun selectType(type: SharedItemType) {
        // Reselecting the chosen type does nothing, so rebuilding the tabs does not reload.
        if (_viewState.value.type == type) return
        _viewState.value = _viewState.value.copy(type = type, items = null)
        viewModelScope.launch {
            val items = runCatching { repository.items(user, roomToken, type) }.onFailure { Log.e(TAG, "Failed to load the shared items", it) }
            // A result for a type that is no longer chosen is dropped. If MEDIA and then FILE are
            // picked quickly, MEDIA's late result cannot overwrite FILE's.
            if (_viewState.value.type == type) _viewState.value = _viewState.value.copy(items = items.getOrDefault(emptyList()))
        }
    }

    companion object {
        private const val TAG = "SharedItemsViewModel"
    }
}
