/*
 * Both calls name the account and a stored message; the message's token and id locate it on the
 * server.
 */
package com.norsalor.talk.repositories.reactions

import com.norsalor.talk.data.database.model.ChatMessageEntity
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.models.json.reactions.ReactionVoter

/** Adds and removes the account's reactions to a message, and lists who reacted. */
interface ReactionsRepository {
    /** Adds ([add]) or removes [emoji] on [message] and stores the message's new reactions. */
    suspend fun toggleReaction(user: User, message: ChatMessageEntity, emoji: String, add: Boolean)

    /**
     * Each reaction maps to the list of its voters, as the server sends them.
     */
    suspend fun getReactions(user: User, message: ChatMessageEntity): Map<String, List<ReactionVoter>>
}
