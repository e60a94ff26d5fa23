/*
 * Sends both assistance calls through NcApi to the same URL, built from the user's server address
 * and the room token, with the user's credentials. Retrofit's await suspends until the response
 * arrives and throws when the call fails.
 */
package com.norsalor.talk.raisehand

import com.norsalor.talk.api.NcApi
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.utils.ApiUtils
import retrofit2.await

class RequestAssistanceRepositoryImpl(private val ncApi: NcApi) : RequestAssistanceRepository {

    override suspend fun requestAssistance(user: User, roomToken: String) {
        ncApi.requestAssistance(credentials(user), ApiUtils.getUrlForRequestAssistance(user.baseUrl, roomToken)).await()
    }

    override suspend fun withdrawRequestAssistance(user: User, roomToken: String) {
        ncApi.withdrawRequestAssistance(credentials(user), ApiUtils.getUrlForRequestAssistance(user.baseUrl, roomToken)).await()
    }

    private fun credentials(user: User) = ApiUtils.getCredentials(user.username, user.token)
}
