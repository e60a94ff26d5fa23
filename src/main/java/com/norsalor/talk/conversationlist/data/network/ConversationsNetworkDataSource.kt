/*
 * Declares the server fetch of an account's conversations at a URL the caller builds, returned as
 * raw DTOs.
 */
package com.norsalor.talk.conversationlist.data.network

import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.models.json.conversations.ConversationDto

/** The conversations of an account as the server holds them. */
interface ConversationsNetworkDataSource {
    suspend fun getRooms(user: User, url: String): List<ConversationDto>
}
