package com.norsalor.talk.models.json.reminder

import kotlinx.serialization.Serializable

/** The user's reminder on a chat message; [timestamp] in seconds since the epoch. */
@Serializable
data class Reminder(val messageId: Long = 0, val timestamp: Long = 0)
