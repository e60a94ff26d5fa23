/*
 * Implements the edit calls with NcApiCoroutines against the room URL for API version 4, built
 * from the user's base URL and the token. Each call carries the user's credentials. Description
 * and avatar use subpaths of that URL.
 */
package com.norsalor.talk.conversationinfoedit.data

import com.norsalor.talk.api.NcApiCoroutines
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.models.json.conversations.ConversationDto
import com.norsalor.talk.utils.ApiUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class ConversationInfoEditRepositoryImpl(
    private val ncApiCoroutines: NcApiCoroutines
) : ConversationInfoEditRepository {
    /**
     * A response without ocs or data throws, which ConversationInfoEditViewModel turns into saved
     * = false.
     */
    override suspend fun getConversation(user: User, roomToken: String): ConversationDto =
        ncApiCoroutines.getRoom(credentials(user), url(user, roomToken)).ocs!!.data!!

    override suspend fun renameConversation(user: User, roomToken: String, name: String) =
        ncApiCoroutines.updateConversation(credentials(user), url(user, roomToken), mapOf("roomName" to name))

    /**
     * Goes to the room URL plus /description.
     */
    override suspend fun setConversationDescription(user: User, roomToken: String, description: String) =
        ncApiCoroutines.updateConversation(credentials(user), url(user, roomToken) + "/description", mapOf("description" to description))

    override suspend fun uploadConversationAvatar(user: User, roomToken: String, image: ByteArray) {
        val part = MultipartBody.Part.createFormData("file", "avatar.png", image.toRequestBody("image/*".toMediaType()))
        ncApiCoroutines.uploadConversationAvatar(credentials(user), url(user, roomToken) + "/avatar", part)
    }

    override suspend fun deleteConversationAvatar(user: User, roomToken: String) =
        ncApiCoroutines.deleteFromConversation(credentials(user), url(user, roomToken) + "/avatar", emptyMap())

    /**
     * A null from getCredentials throws here.
     */
    private fun credentials(user: User) = ApiUtils.getCredentials(user.username, user.token)!!

    private fun url(user: User, roomToken: String) = ApiUtils.getUrlForRoom(ROOM_API_VERSION, user.baseUrl, roomToken)

    companion object {
        private const val ROOM_API_VERSION = 4
    }
}
