/*
 * Holds the current user's threads for display. getThreads fetches them through ThreadsRepository
 * on viewModelScope, sorts them newest activity first and publishes them on a StateFlow that
 * starts at null. A failed fetch publishes an empty list, so the UI can tell loading (null) from
 * done.
 */
package com.norsalor.talk.threadsoverview.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norsalor.talk.arbitrarystorage.ArbitraryStorageManager
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.logger.Logger
import com.norsalor.talk.models.json.threads.ThreadInfo
import com.norsalor.talk.threadsoverview.data.ThreadsRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

/** The current user's threads across conversations, the most recently active first. */
class ThreadsOverviewViewModel @AssistedInject constructor(
    private val threadsRepository: ThreadsRepository,
    private val arbitraryStorageManager: ArbitraryStorageManager,
    private val logger: Logger,
    @Assisted private val currentUser: User
) : ViewModel() {

    private val threadsFlow = MutableStateFlow<List<ThreadInfo>?>(null)

    /** Null until they are fetched. */
    val threads: StateFlow<List<ThreadInfo>?> = threadsFlow

    /**
     * Each call launches its own fetch; calls can overlap, and whichever finishes last sets the
     * value.
     */
    fun getThreads() {
        viewModelScope.launch {
            try {
                // Threads whose thread or lastActivity is null compare lowest, so they end up last
                // in descending order.
                threadsFlow.value = threadsRepository.getRecentThreads(currentUser).sortedByDescending { it.thread?.lastActivity }
            } catch (e: IOException) {
                logger.e(TAG, "Could not fetch the threads: $e")
                // An empty list, not null, marks the fetch as finished, so a loading state does
                // not persist.
                threadsFlow.value = emptyList()
            } catch (e: HttpException) {
                logger.e(TAG, "Could not fetch the threads: $e")
                threadsFlow.value = emptyList()
            }
        }
    }

    /**
     * Dagger supplies the other dependencies; callers pass only the user.
     */
    @AssistedFactory
    interface Factory {
        fun build(currentUser: User): ThreadsOverviewViewModel
    }

    companion object {
        private const val TAG = "ThreadsOverviewViewModel"
    }
}
