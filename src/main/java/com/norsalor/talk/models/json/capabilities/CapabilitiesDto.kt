package com.norsalor.talk.models.json.capabilities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** The server capabilities of an account; stored as JSON in User.capabilities. */
@Serializable
class CapabilitiesDto(
    @SerialName("spreed") val spreedCapability: SpreedCapability? = null,
    @SerialName("user_status") val userStatusCapability: UserStatusCapabilityDto? = null
)

/** The chat app's part of the capabilities; a server without it is no chat server. */
@Serializable
class SpreedCapability(
    val features: List<String> = emptyList(),
    val config: Map<String, Map<String, JsonElement>>? = null
)

/** The capabilities document: the server's version and what it offers. */
@Serializable
class CapabilitiesResponse(val version: ServerVersionDto? = null, val capabilities: CapabilitiesDto? = null)
