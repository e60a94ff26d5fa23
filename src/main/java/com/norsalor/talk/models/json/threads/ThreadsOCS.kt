/*
 * Holds the "ocs" body of a thread list response, with a GenericMetaDto under "meta" and a
 * ThreadInfoDto list under "data".
 */
package com.norsalor.talk.models.json.threads

import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.norsalor.talk.models.json.generic.GenericMetaDto
import kotlinx.parcelize.Parcelize

/**
 * Both fields stay null when their key is absent from the parsed JSON.
 */
@Parcelize
@JsonObject
data class ThreadsOCS(

    @JsonField(name = ["meta"])
    var meta: GenericMetaDto?,

    @JsonField(name = ["data"])
    var data: List<ThreadInfoDto>? = null

) : Parcelable {
    // No-arg constructor needed by LoganSquare
    constructor() : this(null, null)
}
