/*
 * Sends each request through NcApi to the room's recording URL with the account's credentials;
 * await suspends until the Retrofit call ends and throws on failure.
 */
package com.norsalor.talk.repositories.callrecording

import com.norsalor.talk.api.NcApi
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.utils.ApiUtils
import retrofit2.await

class CallRecordingRepositoryImpl(private val ncApi: NcApi) : CallRecordingRepository {

    override suspend fun startRecording(user: User, roomToken: String) {
        // Starting sends RECORDING_STATUS_VIDEO (1) as the status; stopping sends no status.
        ncApi.startRecording(credentials(user), ApiUtils.getUrlForRecording(user.baseUrl, roomToken), RECORDING_STATUS_VIDEO).await()
    }

    override suspend fun stopRecording(user: User, roomToken: String) {
        ncApi.stopRecording(credentials(user), ApiUtils.getUrlForRecording(user.baseUrl, roomToken)).await()
    }

    private fun credentials(user: User) = ApiUtils.getCredentials(user.username, user.token)

    companion object {
        private const val RECORDING_STATUS_VIDEO = 1
    }
}
