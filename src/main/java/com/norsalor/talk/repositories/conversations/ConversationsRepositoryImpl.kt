package com.norsalor.talk.repositories.conversations

import com.norsalor.talk.api.NcApi
import com.norsalor.talk.api.NcApiCoroutines
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.utils.ApiUtils

class ConversationsRepositoryImpl(
    private val ncApi: NcApi,
    private val ncApiCoroutines: NcApiCoroutines
) : ConversationsRepository {
    override suspend fun setFavorite(user: User, roomToken: String, favorite: Boolean) =
        flag(user, ApiUtils.getUrlForRoom(ROOM_API_VERSION, user.baseUrl, roomToken) + "/favorite", favorite)

    override suspend fun setArchived(user: User, roomToken: String, archived: Boolean) =
        flag(user, ApiUtils.getUrlForRoom(ROOM_API_VERSION, user.baseUrl, roomToken) + "/archive", archived)

    override suspend fun setRead(user: User, roomToken: String, read: Boolean) =
        flag(user, ApiUtils.getUrlForChat(CHAT_API_VERSION, user.baseUrl, roomToken) + "/read", read)

    private suspend fun flag(user: User, url: String, on: Boolean) {
        val credentials = ApiUtils.getCredentials(user.username, user.token)!!
        if (on) ncApiCoroutines.setConversationFlag(credentials, url) else ncApiCoroutines.clearConversationFlag(credentials, url)
    }

    companion object {
        private const val ROOM_API_VERSION = 4
        private const val CHAT_API_VERSION = 1
    }
}
