/*
 * Implements the repository over the coroutine API. Each call builds credentials from the user's
 * name and token and builds the endpoint URL from the user's base URL. It then unwraps the OCS
 * envelope to return only its data.
 */
package com.norsalor.talk.conversationcreation.data

import com.norsalor.talk.api.NcApiCoroutines
import com.norsalor.talk.conversationcreation.ConversationPresetModel
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.models.json.conversations.ConversationDto
import com.norsalor.talk.utils.ApiUtils
import javax.inject.Inject

class ConversationCreationRepositoryImpl @Inject constructor(
    private val ncApiCoroutines: NcApiCoroutines
) : ConversationCreationRepository {

    override suspend fun getConversationPresets(user: User): List<ConversationPresetModel> =
        ncApiCoroutines.getConversationPresets(credentials(user), ApiUtils.getUrlForConversationPresets(user.baseUrl)).ocs.data

    override suspend fun createRoom(user: User, options: Map<String, String>): ConversationDto =
        ncApiCoroutines.createRoom(credentials(user), ApiUtils.getUrlForRooms(ROOM_API_VERSION, user.baseUrl), options).ocs!!.data!!

    private fun credentials(user: User) = ApiUtils.getCredentials(user.username, user.token)!!

    companion object {
        /**
         * Version handed to ApiUtils.getUrlForRooms when building the room creation URL.
         */
        const val ROOM_API_VERSION = 4
    }
}
