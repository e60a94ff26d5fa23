package com.norsalor.talk.models.json.threads

import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonObject
import kotlinx.parcelize.Parcelize

/** A chat thread as the server describes it: its id is that of its first message in the conversation [roomToken]. */
@Parcelize
@JsonObject
data class Thread(
    var id: Long = 0,
    var roomToken: String? = null,
    var title: String? = null,
    var lastMessageId: Long = 0,
    var lastActivity: Long = 0,
    var numReplies: Int = 0
) : Parcelable
