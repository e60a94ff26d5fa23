/*
 * Declares the server calls for editing a conversation: fetch it, change its name or description,
 * and set or delete its avatar, each for a given user and room token.
 */
package com.norsalor.talk.conversationinfoedit.data

import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.models.json.conversations.ConversationDto

/** Reads and changes a conversation's name, description and avatar on [User]'s server. */
interface ConversationInfoEditRepository {
    /**
     * Also used after an avatar change to pick up the new avatar state.
     */
    suspend fun getConversation(user: User, roomToken: String): ConversationDto

    suspend fun renameConversation(user: User, roomToken: String, name: String)

    suspend fun setConversationDescription(user: User, roomToken: String, description: String)

    /** Sets [image] (a PNG or JPEG) as the conversation's avatar. */
    suspend fun uploadConversationAvatar(user: User, roomToken: String, image: ByteArray)

    suspend fun deleteConversationAvatar(user: User, roomToken: String)
}
