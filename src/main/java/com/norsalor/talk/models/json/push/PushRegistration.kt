package com.norsalor.talk.models.json.push

import kotlinx.serialization.Serializable

/** The server's answer to a push registration: its public key to check the pushes' signatures with. */
@Serializable
class PushRegistration(val publicKey: String? = null, val deviceIdentifier: String? = null, val signature: String? = null)

/** The server's answer whether the account is to be wiped from this device. */
@Serializable
class RemoteWipeStatus(val wipe: Boolean = false)

/** A push as the device decrypts it from [PushMessage.subject]. */
@Serializable
class DecryptedPushMessage(
    val app: String? = null,
    val type: String? = null,
    val subject: String? = null,
    val id: String? = null,
    val nid: Long = 0,
    val delete: Boolean = false
)
