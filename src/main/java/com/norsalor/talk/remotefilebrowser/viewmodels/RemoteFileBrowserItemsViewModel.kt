/*
 * Holds the browser's state in three StateFlows: viewState for the listing, currentPath for the
 * folder shown and selectedPaths for the chosen files. changePath and navigateUp move currentPath
 * and call loadItems. loadItems lists that folder through the repository on Dispatchers.IO and
 * sorts the result. applySortOrder re-sorts the shown items without a new request.
 */
package com.norsalor.talk.remotefilebrowser.viewmodels

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.remotefilebrowser.model.RemoteFileBrowserItem
import com.norsalor.talk.remotefilebrowser.repositories.RemoteFileBrowserItemsRepository
import com.norsalor.talk.ui.dialog.FileSortOrder
import com.norsalor.talk.utils.preferences.AppPreferencesImpl
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Browses [currentUser]'s files folder by folder and keeps the files chosen to share. */
class RemoteFileBrowserItemsViewModel @AssistedInject constructor(
    private val repository: RemoteFileBrowserItemsRepository,
    private val appPreferences: AppPreferencesImpl,
    @Assisted private val currentUser: User
) : ViewModel() {

    /**
     * Loading while a listing runs, Error after an IOException, Loaded with the sorted children.
     */
    sealed interface ViewState {
        object Loading : ViewState
        object Error : ViewState
        data class Loaded(val items: List<RemoteFileBrowserItem>) : ViewState
    }

    private val _viewState = MutableStateFlow<ViewState>(ViewState.Loading)
    val viewState: StateFlow<ViewState> = _viewState

    private val _currentPath = MutableStateFlow(ROOT)
    val currentPath: StateFlow<String> = _currentPath

    private val _selectedPaths = MutableStateFlow<Set<String>>(emptySet())
    val selectedPaths: StateFlow<Set<String>> = _selectedPaths

    private var loadJob: Job? = null

    /** Lists the current folder: folders first, then files, each in the saved order. */
    fun loadItems() {
        // The path is read before launching, so the request lists the folder that was current at
        // the call.
        val path = _currentPath.value
        _viewState.value = ViewState.Loading
        // Cancelling the earlier listing keeps a slower, older answer from replacing the new
        // folder's state, because withContext discards its result once the caller is cancelled.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            _viewState.value = try {
                @Suppress("UNCHECKED_CAST")
                val items = withContext(Dispatchers.IO) { repository.listFolder(currentUser, path).data as List<RemoteFileBrowserItem> }
                ViewState.Loaded(sorted(items))
            } catch (e: java.io.IOException) {
                Log.e(TAG, "Failed to list $path", e)
                ViewState.Error
            }
        }
    }

    /** Shows the listed items again in the order saved now. */
    fun applySortOrder() {
        (_viewState.value as? ViewState.Loaded)?.let { _viewState.value = ViewState.Loaded(sorted(it.items)) }
    }

    /**
     * isFile sorts false first, so folders precede files; ties use the comparator of the saved
     * fileSortOrder.
     */
    private fun sorted(items: List<RemoteFileBrowserItem>) =
        items.sortedWith(compareBy<RemoteFileBrowserItem> { it.isFile }.then(FileSortOrder.of(appPreferences.fileSortOrder).comparator))

    fun changePath(path: String) {
        _currentPath.value = path
        loadItems()
    }

    /** Goes to the folder above; false at the root. */
    fun navigateUp(): Boolean {
        if (_currentPath.value == ROOT) return false
        // Example: "/Docs/Work" goes to "/Docs", and "/Docs" gives "", which becomes ROOT.
        changePath(_currentPath.value.substringBeforeLast('/').ifEmpty { ROOT })
        return true
    }

    fun toggleSelection(path: String) {
        // Selections are full paths and survive changePath, so files from several folders can be
        // chosen together.
        _selectedPaths.value = _selectedPaths.value.let { if (path in it) it - path else it + path }
    }

    @AssistedFactory
    interface Factory {
        fun build(currentUser: User): RemoteFileBrowserItemsViewModel
    }

    companion object {
        private const val TAG = "RemoteFileBrowserItemsVM"
        const val ROOT = "/"
    }
}
