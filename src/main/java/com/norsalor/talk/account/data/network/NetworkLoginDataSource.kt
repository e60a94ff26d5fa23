/*
 * Declares the two network requests of the browser login: starting the flow without credentials,
 * and polling it with the endpoint and token that the start returned.
 */
package com.norsalor.talk.account.data.network

import com.norsalor.talk.models.json.login.LoginCompletion
import com.norsalor.talk.models.json.login.LoginResponse
import com.norsalor.talk.models.json.login.Poll

interface NetworkLoginDataSource {
    /** Starts the login flow on the server, before there are credentials; null when it refuses. */
    suspend fun anonymouslyPostLoginRequest(baseUrl: String): LoginResponse?

    /** One poll of the flow: the credentials once the user granted access, else null. */
    suspend fun performLoginFlowV2(poll: Poll): LoginCompletion?
}
