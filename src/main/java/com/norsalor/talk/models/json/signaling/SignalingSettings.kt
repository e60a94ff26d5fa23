package com.norsalor.talk.models.json.signaling

import kotlinx.serialization.Serializable

/** Where the account's calls are signaled: an external server and its ticket, or none for the internal one. */
@Serializable
class SignalingSettings(val server: String? = null, val ticket: String? = null)
