/*
 * Keeps the conversation list screen's state for one account. Stored rooms from the offline
 * repository pass through the filter flow into roomsState. getRooms refreshes that store from the
 * server and sets the loading, online, unauthorized and invitation flags, but fresh rooms reach
 * the screen only through the stored room flow. Room actions go to the scheduler rather than
 * running here.
 */
package com.norsalor.talk.conversationlist.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norsalor.talk.arbitrarystorage.ArbitraryStorageManager
import com.norsalor.talk.contacts.ContactsRepository
import com.norsalor.talk.conversationlist.data.OfflineConversationsRepository
import com.norsalor.talk.conversationlist.data.network.ConversationListUpdater
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.invitation.data.InvitationsRepository
import com.norsalor.talk.jobs.ConversationActionScheduler
import com.norsalor.talk.logger.Logger
import com.norsalor.talk.openconversations.data.OpenConversationsRepository
import com.norsalor.talk.repositories.unifiedsearch.UnifiedSearchRepository
import com.norsalor.talk.threadsoverview.data.ThreadsRepository
import com.norsalor.talk.users.UserManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import com.norsalor.talk.models.domain.ConversationModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ConversationsListViewModel @AssistedInject constructor(
    private val repository: OfflineConversationsRepository,
    private val threadsRepository: ThreadsRepository,
    private val openConversationsRepository: OpenConversationsRepository,
    private val contactsRepository: ContactsRepository,
    private val unifiedSearchRepository: UnifiedSearchRepository,
    private val invitationsRepository: InvitationsRepository,
    private val arbitraryStorageManager: ArbitraryStorageManager,
    private val userManager: UserManager,
    private val conversationListUpdater: ConversationListUpdater,
    private val conversationActionScheduler: ConversationActionScheduler,
    private val logger: Logger,
    @Assisted private val currentUser: User
) : ViewModel() {

    /** What narrows the list: the filters of the filter dialog and the typed search text. */
    data class ListFilter(
        val unread: Boolean = false,
        val mentioned: Boolean = false,
        val archived: Boolean = false,
        val query: String = ""
    ) {
        /**
         * Only the dialog's switches count here; typed search text alone leaves this false.
         */
        val isFiltering: Boolean get() = unread || mentioned || archived

        /**
         * A room passes only if every active condition holds. archived is matched exactly, so the
         * default hides archived rooms and archived = true shows nothing else. With unread and
         * mentioned both set, a room with 3 unread messages but no mention is dropped. The query
         * is a case-insensitive substring of the display name, so "ops" matches "DevOps".
         */
        fun accepts(room: ConversationModel) =
            room.hasArchived == archived &&
                (!unread || room.unreadMessages > 0) &&
                (!mentioned || room.unreadMention) &&
                (query.isEmpty() || room.displayName.contains(query, ignoreCase = true))
    }

    /**
     * Replacing this value, for instance with a copy that sets query, makes roomsState re-filter
     * the latest stored list without waiting for the database to emit again.
     */
    val filter = MutableStateFlow(ListFilter())

    /** Null until the database answered; then the stored rooms the filter accepts, newest activity first. */
    val roomsState: StateFlow<List<ConversationModel>?> =
        combine(repository.roomListFlow(currentUser), filter) { rooms, filter -> rooms.filter(filter::accepts) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** Whether the last load from the server worked; false shows the connection-lost text. */
    val isOnline = MutableStateFlow(true)

    /**
     * True from the start of getRooms until the repository call returns; the invitation check
     * afterwards runs with it already false.
     */
    val isLoading = MutableStateFlow(false)

    /** Set once the server refused the account's credentials (401): the list then asks whether it is to be wiped. */
    val isUnauthorized = MutableStateFlow(false)

    /** Whether the account has invitations to conversations on other servers still to answer. */
    val hasPendingInvitations = MutableStateFlow(false)

    /**
     * Starts a refresh and returns at once; callers watch isLoading, isOnline and isUnauthorized
     * for the outcome.
     */
    fun getRooms() {
        isLoading.value = true
        viewModelScope.launch {
            // Without an exception, the repository's own answer decides the online state.
            isOnline.value = try {
                repository.getRooms(currentUser)
            } catch (e: HttpException) {
                isUnauthorized.value = true
                false
            }
            isLoading.value = false
            // Invitations are fetched only after a successful load and only when the server lists
            // federation-v1; a missing capability chain yields null, which the == true check
            // treats as no.
            if (isOnline.value && currentUser.capabilities?.spreedCapability?.features?.contains("federation-v1") == true) {
                // Any failure is logged and counted as no invitations, so the flag drops to false
                // rather than keeping an older true.
                hasPendingInvitations.value = runCatching { invitationsRepository.fetchInvitations(currentUser) }
                    .getOrElse { logger.e(TAG, "Invitations not loaded: ${it.message}"); emptyList() }
                    .isNotEmpty()
            }
        }
    }

    /** Has [action] done to [room] on the server; the stored list follows once it is. */
    fun runAction(room: ConversationModel, action: ConversationActionScheduler.Action) =
        conversationActionScheduler.schedule(currentUser, room.token, action)

    /**
     * Lets callers build the view model with a chosen User while the graph supplies everything
     * else.
     */
    @AssistedFactory
    interface Factory {
        fun build(currentUser: User): ConversationsListViewModel
    }

    companion object {
        private const val TAG = "ConversationsListViewModel"
    }
}
