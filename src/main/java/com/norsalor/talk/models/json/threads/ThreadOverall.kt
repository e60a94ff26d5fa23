/*
 * Top-level envelope that maps a response's "ocs" key to a ThreadOCS, which LoganSquare fills from
 * JSON.
 */
package com.norsalor.talk.models.json.threads

import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonObject
data class ThreadOverall(

    @JsonField(name = ["ocs"])
    var ocs: ThreadOCS? = null

) : Parcelable
