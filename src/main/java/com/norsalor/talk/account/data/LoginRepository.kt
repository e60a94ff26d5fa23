/*
 * Describes the two steps of the browser login: starting the flow for a server, then waiting until
 * it completes.
 */
package com.norsalor.talk.account.data

import com.norsalor.talk.models.json.login.LoginCompletion
import com.norsalor.talk.models.json.login.LoginResponse
import com.norsalor.talk.models.json.login.Poll

interface LoginRepository {
    suspend fun startLoginFlow(baseUrl: String): LoginResponse?

    /** Polls the flow until the user has granted access in the browser. */
    suspend fun pollLogin(poll: Poll): LoginCompletion
}
