/*
 * Holds a conversation's media items in a state flow. They are fetched once from the shared-items
 * repository in the view model's scope and reversed into the order the viewer pages through.
 */
package com.norsalor.talk.mediaviewer.viewmodels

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

/** The conversation's images and videos, oldest first, to swipe through. */
class MediaViewerViewModel @Inject constructor(private val sharedItemsRepository: SharedItemsRepository) : ViewModel() {

    /**
     * null means not loaded yet; the activity draws nothing until a list arrives.
     */
    private val _media = MutableStateFlow<List<SharedItem>?>(null)
    val media: StateFlow<List<SharedItem>?> = _media

    fun load(user: User, roomToken: String) {
        // Once a list is set, later calls, such as after the activity is recreated, fetch nothing.
        if (_media.value != null) return
        viewModelScope.launch {
            // A failure is logged and becomes an empty list, so the flow still leaves the
            // not-loaded state.
            _media.value = runCatching { sharedItemsRepository.items(user, roomToken, SharedItemType.MEDIA).asReversed() }
                .onFailure { Log.e("MediaViewerViewModel", "Failed to load the media", it) }
                .getOrDefault(emptyList())
        }
    }
}
