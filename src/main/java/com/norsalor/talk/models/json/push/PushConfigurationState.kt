package com.norsalor.talk.models.json.push

import kotlinx.serialization.Serializable

/** The push registration state of an account; stored as JSON in User.pushConfigurationState. */
@Serializable
class PushConfigurationState(
    val pushToken: String? = null,
    val deviceIdentifier: String? = null,
    val deviceIdentifierSignature: String? = null,
    val userPublicKey: String? = null
)
