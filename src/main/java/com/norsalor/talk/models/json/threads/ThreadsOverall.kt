/*
 * Top-level envelope that maps the "ocs" key to a ThreadsOCS, which LoganSquare parses and
 * Parcelize makes parcelable.
 */
package com.norsalor.talk.models.json.threads

import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonObject
data class ThreadsOverall(

    @JsonField(name = ["ocs"])
    var ocs: ThreadsOCS? = null

) : Parcelable
