/*
 * toggleReaction sends or deletes one reaction and takes the server's full voter map from the
 * answer. From that map it rewrites the stored message's reaction counts and own reactions.
 * getReactions only reads from the server.
 */
package com.norsalor.talk.repositories.reactions

import com.norsalor.talk.api.NcApiCoroutines
import com.norsalor.talk.data.database.dao.ChatMessagesDao
import com.norsalor.talk.data.database.model.ChatMessageEntity
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.utils.ApiUtils

class ReactionsRepositoryImpl(
    private val ncApiCoroutines: NcApiCoroutines,
    private val dao: ChatMessagesDao
) : ReactionsRepository {

    override suspend fun toggleReaction(user: User, message: ChatMessageEntity, emoji: String, add: Boolean) {
        val credentials = ApiUtils.getCredentials(user.username, user.token)!!
        val url = ApiUtils.getUrlForMessageReaction(user.baseUrl, message.token, message.id.toString())
        // Both calls answer with every reaction's voters after the change, not just the toggled
        // one.
        val voters = if (add) {
            ncApiCoroutines.sendReaction(credentials, url, emoji)
        } else {
            ncApiCoroutines.deleteReaction(credentials, url, emoji)
        }.ocs.data
        // The row as stored now: an edit may have changed it while the reaction was sent.
        val stored = dao.getChatMessageEntity(message.internalConversationId, message.id) ?: return
        // Reached only while the row still exists. Example: voters {a: [x, y], b: [z]} give counts
        // {a: 2, b: 1}, and LinkedHashMap keeps the server's order.
        stored.reactions = LinkedHashMap(voters.mapValues { it.value.size })
        // Own reactions are the keys whose voters include an actorId equal to user.userId; if z is
        // the user, that is only b.
        stored.reactionsSelf = ArrayList(voters.filterValues { list -> list.any { it.actorId == user.userId } }.keys)
        dao.updateChatMessage(stored)
    }

    override suspend fun getReactions(user: User, message: ChatMessageEntity) = ncApiCoroutines.getReactions(
        ApiUtils.getCredentials(user.username, user.token)!!,
        ApiUtils.getUrlForMessageReaction(user.baseUrl, message.token, message.id.toString())
    ).ocs.data
}
