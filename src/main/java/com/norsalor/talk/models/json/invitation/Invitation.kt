package com.norsalor.talk.models.json.invitation

import kotlinx.serialization.Serializable

/** An invitation to a conversation on another server; [state] 0 is pending, 1 accepted. */
@Serializable
data class Invitation(val id: Long = 0, val state: Int = 0)
