/*
 * Holds the login flow's JSON shapes for kotlinx.serialization.
 */
package com.norsalor.talk.models.json.login

import kotlinx.serialization.Serializable

/** The start of the login flow: the page the user signs in on, and where to poll for the result. */
@Serializable
class LoginResponse(val poll: Poll, val login: String)

/**
 * Neither field has a default, so JSON without token or endpoint fails to decode.
 */
@Serializable
class Poll(val token: String, val endpoint: String)

/** What the poll returns once the user granted access: the account's name and app password. */
@Serializable
class LoginCompletion(val server: String, val loginName: String, val appPassword: String)
