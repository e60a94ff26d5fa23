/*
 * Sends both login requests as POSTs through one shared helper and decodes the reply bodies from
 * JSON.
 */
package com.norsalor.talk.account.data.network

import com.norsalor.talk.models.json.login.LoginCompletion
import com.norsalor.talk.models.json.login.LoginResponse
import com.norsalor.talk.models.json.login.Poll
import com.norsalor.talk.utils.ApiUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class NetworkLoginDataSourceImpl(private val okHttpClient: OkHttpClient) : NetworkLoginDataSource {

    /**
     * Unknown keys are ignored, so extra fields in the server's replies do not make decoding fail.
     */
    private val json = Json { ignoreUnknownKeys = true }

    override suspend fun anonymouslyPostLoginRequest(baseUrl: String): LoginResponse? =
        post(ApiUtils.getUrlForLoginFlow(baseUrl), ByteArray(0).toRequestBody())?.let { json.decodeFromString(it) }

    override suspend fun performLoginFlowV2(poll: Poll): LoginCompletion? =
        post(poll.endpoint, FormBody.Builder().add("token", poll.token).build())?.let { json.decodeFromString(it) }

    /**
     * The call blocks, so it runs on the IO dispatcher, and use closes the response. Any status
     * outside 2xx gives null, which both callers pass on unchanged, while network failures are
     * thrown as IOException.
     */
    private suspend fun post(url: String, body: okhttp3.RequestBody): String? = withContext(Dispatchers.IO) {
        okHttpClient.newCall(Request.Builder().url(url).post(body).build()).execute().use { response ->
            if (response.isSuccessful) response.body?.string() else null
        }
    }
}
