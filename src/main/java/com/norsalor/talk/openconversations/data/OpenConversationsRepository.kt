/*
 * Declares the calls OpenConversationsViewModel uses to list the server's open conversations by
 * search term and to join one of them.
 */
package com.norsalor.talk.openconversations.data

import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.models.json.conversations.ConversationDto

/** The conversations that a user may join without an invitation. */
interface OpenConversationsRepository {
    suspend fun fetchConversations(user: User, searchTerm: String): List<ConversationDto>

    /** Joins the conversation [token] and gives it. */
    suspend fun joinConversation(user: User, token: String): ConversationDto
}
