/*
 * Groups a thread, its attendee settings and its first and last chat messages into one LoganSquare
 * JSON model that is also Parcelable.
 */
package com.norsalor.talk.models.json.threads

import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.norsalor.talk.models.json.chat.ChatMessageJson
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so any part missing from the JSON stays null.
 */
@Parcelize
@JsonObject
data class ThreadInfo(
    @JsonField
    var thread: Thread? = null,

    @JsonField
    var attendee: ThreadAttendee? = null,

    @JsonField
    var first: ChatMessageJson? = null,

    @JsonField
    var last: ChatMessageJson? = null
) : Parcelable
