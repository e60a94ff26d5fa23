package com.norsalor.talk.models.json.capabilities

import kotlinx.serialization.Serializable

/** The server version of an account; stored as JSON in User.serverVersion. */
@Serializable
class ServerVersionDto(val string: String = "")
