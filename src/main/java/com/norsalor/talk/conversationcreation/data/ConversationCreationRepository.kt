/*
 * Contract for reading the server's conversation presets and creating a room; ConversationCreator
 * and the creation ViewModel use it instead of the network API.
 */
package com.norsalor.talk.conversationcreation.data

import com.norsalor.talk.conversationcreation.ConversationPresetModel
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.models.json.conversations.ConversationDto

interface ConversationCreationRepository {
    suspend fun getConversationPresets(user: User): List<ConversationPresetModel>

    /** Creates a conversation from [options] (roomType, roomName, description, password, preset). */
    suspend fun createRoom(user: User, options: Map<String, String>): ConversationDto
}
