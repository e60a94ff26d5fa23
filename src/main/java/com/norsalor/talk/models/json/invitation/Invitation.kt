package com.norsalor.talk.models.json.invitation

import kotlinx.serialization.Serializable

/** An invitation from [inviterDisplayName] to the conversation [roomName] on another server; [state] 0 is pending, 1 accepted. */
@Serializable
data class Invitation(val id: Long = 0, val state: Int = 0, val roomName: String = "", val inviterDisplayName: String = "")
