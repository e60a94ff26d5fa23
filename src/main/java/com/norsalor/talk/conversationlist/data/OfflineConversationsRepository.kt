package com.norsalor.talk.conversationlist.data

import com.norsalor.talk.conversationlist.data.network.OfflineFirstConversationsRepository.ConversationResult
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.models.domain.ConversationModel
import kotlinx.coroutines.flow.Flow

/** The conversations of an account: stored in the database, brought up to date from the server. */
interface OfflineConversationsRepository {
    /** The stored conversations of [user], newest activity first, on each change. */
    fun roomListFlow(user: User): Flow<List<ConversationModel>>

    /** The stored conversation [roomToken] of [user] on each change, or NotFound. */
    fun getRoomFlow(user: User, roomToken: String): Flow<ConversationResult>

    /**
     * Loads the conversations of [user] from the server into the database; false when offline or refused. A refusal
     * of the account's credentials (401) is thrown as the HttpException.
     */
    suspend fun getRooms(user: User): Boolean
}
