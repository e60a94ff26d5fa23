/*
 * Starts the flow through the network data source and turns its single polls into one suspending
 * wait.
 */
package com.norsalor.talk.account.data

import com.norsalor.talk.account.data.io.LocalLoginDataSource
import com.norsalor.talk.account.data.network.NetworkLoginDataSource
import com.norsalor.talk.models.json.login.LoginCompletion
import com.norsalor.talk.models.json.login.LoginResponse
import com.norsalor.talk.models.json.login.Poll
import kotlinx.coroutines.delay

class LoginRepositoryImpl(
    private val networkLoginDataSource: NetworkLoginDataSource,
    private val localLoginDataSource: LocalLoginDataSource
) : LoginRepository {

    override suspend fun startLoginFlow(baseUrl: String): LoginResponse? =
        networkLoginDataSource.anonymouslyPostLoginRequest(baseUrl)

    override suspend fun pollLogin(poll: Poll): LoginCompletion {
        // Polls once a second until a poll returns credentials. There is no attempt limit, so the
        // loop ends only with a result, a thrown error, or cancellation of the calling coroutine,
        // which delay observes.
        while (true) {
            networkLoginDataSource.performLoginFlowV2(poll)?.let { return it }
            delay(POLL_INTERVAL_MS)
        }
    }

    companion object {
        private const val POLL_INTERVAL_MS = 1000L
    }
}
