package com.norsalor.talk.models.json.generic

import kotlinx.serialization.Serializable

/** The server's status document (`status.php`). */
@Serializable
data class ServerStatus(
    val installed: Boolean = false,
    val maintenance: Boolean = false,
    val needsDbUpgrade: Boolean = false,
    val versionstring: String = "",
    val productname: String = ""
)
