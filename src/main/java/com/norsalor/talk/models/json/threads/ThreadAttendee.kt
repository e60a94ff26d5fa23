/*
 * Maps a JSON object holding one integer notification level, which defaults to 0 when absent, and
 * lets it travel between Android components as a Parcelable.
 */
package com.norsalor.talk.models.json.threads

import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonObject
data class ThreadAttendee(
    @JsonField
    var notificationLevel: Int = 0
) : Parcelable
