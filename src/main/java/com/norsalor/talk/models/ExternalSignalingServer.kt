package com.norsalor.talk.models

import kotlinx.serialization.Serializable

/** The external signaling server of an account; stored as JSON in User.externalSignalingServer. */
@Serializable
class ExternalSignalingServer(val externalSignalingServer: String? = null, val externalSignalingTicket: String? = null)
