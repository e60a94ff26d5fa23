package com.norsalor.talk.models.json.status

import kotlinx.serialization.Serializable

/** A user's online status and status message. */
@Serializable
data class StatusDto(
    val userId: String? = null,
    val status: String? = null,
    val message: String? = null,
    val icon: String? = null
)
