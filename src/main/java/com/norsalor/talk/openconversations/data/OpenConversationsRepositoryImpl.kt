/*
 * Implements OpenConversationsRepository over NcApiCoroutines, using version 4 of the room API and
 * building the user's credentials for each call.
 */
package com.norsalor.talk.openconversations.data

import com.norsalor.talk.api.NcApiCoroutines
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.models.json.conversations.ConversationDto
import com.norsalor.talk.utils.ApiUtils

class OpenConversationsRepositoryImpl(
    private val ncApiCoroutines: NcApiCoroutines
) : OpenConversationsRepository {
    override suspend fun fetchConversations(user: User, searchTerm: String): List<ConversationDto> =
        ncApiCoroutines.getOpenConversations(
            ApiUtils.getCredentials(user.username, user.token)!!,
            ApiUtils.getUrlForOpenConversations(ROOM_API_VERSION, user.baseUrl),
            searchTerm.ifBlank { null }
        ).ocs?.data.orEmpty()

    override suspend fun joinConversation(user: User, token: String): ConversationDto =
        ncApiCoroutines.joinRoom(
            ApiUtils.getCredentials(user.username, user.token)!!,
            ApiUtils.getUrlForParticipantsActive(ROOM_API_VERSION, user.baseUrl, token)
        ).ocs!!.data!!

    companion object {
        private const val ROOM_API_VERSION = 4
    }
}
