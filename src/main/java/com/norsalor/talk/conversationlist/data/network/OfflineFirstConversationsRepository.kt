/*
 * Keeps an account's conversations in the local database and refreshes them from the server; reads
 * go only to the database. The list and single-room flows map the stored rows to domain models, so
 * a write made by getRooms reaches their collectors. getRooms fetches the server's list, deletes
 * stored rooms the server no longer returns and upserts the rest. It then passes rooms with new
 * unread activity on to the message catch-up. catchUpRooms caps how many rooms get fetched and
 * launches them in one coroutine scope.
 */
package com.norsalor.talk.conversationlist.data.network

import android.content.Context
import com.norsalor.talk.arbitrarystorage.ArbitraryStorageManager
import com.norsalor.talk.chat.data.network.ChatMessageSyncer
import com.norsalor.talk.chat.data.network.ChatNetworkDataSource
import com.norsalor.talk.conversationlist.data.OfflineConversationsRepository
import com.norsalor.talk.data.database.dao.ConversationsDao
import com.norsalor.talk.data.database.mappers.asEntity
import com.norsalor.talk.data.database.mappers.toDomainModel
import com.norsalor.talk.data.database.model.ConversationEntity
import com.norsalor.talk.data.network.NetworkMonitor
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.logger.Logger
import com.norsalor.talk.models.domain.ConversationModel
import com.norsalor.talk.utils.ApiUtils
import java.io.IOException
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import retrofit2.HttpException

@Suppress("LongParameterList")
class OfflineFirstConversationsRepository @Inject constructor(
    private val dao: ConversationsDao,
    private val network: ConversationsNetworkDataSource,
    private val chatNetworkDataSource: ChatNetworkDataSource,
    private val networkMonitor: NetworkMonitor,
    internal val chatMessageSyncer: ChatMessageSyncer,
    private val conversationListUpdater: ConversationListUpdater,
    private val arbitraryStorageManager: ArbitraryStorageManager,
    private val context: Context,
    private val logger: Logger
) : OfflineConversationsRepository {

    /**
     * Result of looking up one stored room: Found wraps the mapped model and NotFound carries
     * nothing, so collectors tell the cases apart by type.
     */
    sealed interface ConversationResult {
        data class Found(val conversation: ConversationModel) : ConversationResult

        data object NotFound : ConversationResult
    }

    /**
     * The rows are sorted on every emission after the query, so the order the DAO returns does not
     * matter; user.id!! throws for a user without an id.
     */
    override fun roomListFlow(user: User): Flow<List<ConversationModel>> =
        dao.getConversationsForUser(user.id!!).map { rooms ->
            rooms.sortedWith(LastActivityDescendingComparator()).map { it.toDomainModel() }
        }

    override fun getRoomFlow(user: User, roomToken: String): Flow<ConversationResult> =
        ConversationResultFlow(dao.getConversationForUser(user.id!!, roomToken))

    override suspend fun getRooms(user: User): Boolean {
        // When offline no request is made, the stored rooms stay as they are and the caller gets
        // false.
        if (!networkMonitor.isOnline) return false
        val rooms = try {
            // Every DTO becomes an entity tied to this account's id before the database is
            // touched, so a failed fetch leaves the store unchanged.
            network.getRooms(user, ApiUtils.getUrlForRooms(API_VERSION, user.baseUrl)).map { it.asEntity(user.id!!) }
        } catch (e: HttpException) {
            logger.e(TAG, "Conversations of ${user.userId} refused: ${e.code()}")
            // Only a 401 escapes, so the caller can react to refused credentials; any other
            // status, such as 500, ends in false after logging.
            if (e.code() == HttpURLConnection.HTTP_UNAUTHORIZED) throw e
            return false
        } catch (e: IOException) {
            logger.e(TAG, "Conversations of ${user.userId} not loaded: ${e.message}")
            return false
        }
        val tokens = rooms.map { it.token }.toSet()
        // This snapshot must be read before the upsert below. Read after it, the lastActivity
        // values would already be the server's, and no room would count as changed.
        val stored = dao.getConversationsForUser(user.id!!).first()
        val gone = stored.filter { it.token !in tokens }
        // Rooms the server no longer lists are deleted by internal id. An empty server list
        // therefore deletes every stored room of the account.
        if (gone.isNotEmpty()) dao.deleteConversations(gone.map { it.internalId })
        dao.upsertConversations(rooms)
        val lastActivity = stored.associate { it.token to it.lastActivity }
        // For example, stored room a has lastActivity 100. If the server sends a at 120 with 2
        // unread, it is caught up; if it sends a at 100, it is skipped. A new token has no stored
        // value, and null differs from any value, so it is caught up whenever it has unread
        // messages.
        catchUpNewMessageRooms(this, user, rooms.filter { it.unreadMessages > 0 && it.lastActivity != lastActivity[it.token] })
        return true
    }

    /** Fetches the new messages of the most recently active of [rooms], at most 3 at once; a failure is logged. */
    internal suspend fun catchUpRooms(user: User, rooms: List<ConversationEntity>) {
        // At most ten rooms, the most recently active first, are fetched; the rest get no catch-up
        // in this call.
        val capped = rooms.sortedWith(LastActivityDescendingComparator()).take(MAX_CATCH_UP_ROOMS)
        // The !! throws NullPointerException when no credentials can be built.
        val credentials = ApiUtils.getCredentials(user.username, user.token)!!
        // coroutineScope suspends until every launched child completes, so this function returns
        // only after all catch-ups have ended.
        coroutineScope { launchCatchUpRooms(capped, user, credentials, this@OfflineFirstConversationsRepository) }
    }

    companion object {
        const val TAG = "OfflineFirstConversationsRepository"
        private const val API_VERSION = 4
        private const val MAX_CATCH_UP_ROOMS = 10
    }
}
