/*
 * Fetches an account's conversations through the NcApi Retrofit call, sending the user's
 * credentials and unwrapping the OCS envelope into a plain list.
 */
package com.norsalor.talk.conversationlist.data.network

import com.norsalor.talk.api.NcApi
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.models.json.conversations.ConversationDto
import com.norsalor.talk.utils.ApiUtils
import retrofit2.await

class ConversationsNetworkDataSourceImpl(private val ncApi: NcApi) : ConversationsNetworkDataSource {
    /**
     * await throws HttpException on a non-2xx status, and a missing ocs throws through the !!. A
     * missing data list becomes an empty list.
     */
    override suspend fun getRooms(user: User, url: String): List<ConversationDto> =
        ncApi.getRooms(credentials(user), url).await().ocs!!.data.orEmpty()

    private fun credentials(user: User) = ApiUtils.getCredentials(user.username, user.token)
}
