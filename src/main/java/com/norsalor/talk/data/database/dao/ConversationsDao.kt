/*
 * Declares the per-account conversation cache: two reads observed as Flows, and four writes that
 * return only when done, since none is a suspend function.
 */
package com.norsalor.talk.data.database.dao

import androidx.room.Dao
import com.norsalor.talk.data.database.model.ConversationEntity
import kotlinx.coroutines.flow.Flow

/** Cached conversations per account. The queries are in [ConversationsDao_Impl]. */
@Dao
interface ConversationsDao {
    fun getConversationsForUser(accountId: Long): Flow<List<ConversationEntity>>

    /**
     * The nullable element type lets this Flow emit null when no row matches the account and
     * token.
     */
    fun getConversationForUser(accountId: Long, token: String): Flow<ConversationEntity?>

    fun upsertConversations(conversationEntities: List<ConversationEntity>)

    fun updateConversation(conversationEntity: ConversationEntity)

    fun deleteConversations(conversationIds: List<String>)

    fun clearAllConversationsForUser(accountId: Long)
}
