package com.norsalor.talk.models.json.signaling

import kotlinx.serialization.Serializable

/**
 * One signaling message of a call: its [type] ("state", "raiseHand", "usersInRoom"...), the sender
 * the server sets in [from], an optional recipient [to] (else every other participant) and its
 * [payload].
 */
@Serializable
data class NCSignalingMessageDto(
    val type: String? = null,
    val from: String? = null,
    val to: String? = null,
    val roomType: String? = null,
    val payload: Map<String, String> = emptyMap()
)
