package com.norsalor.talk.models.json.threads

import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.norsalor.talk.models.json.generic.GenericMetaDto
import kotlinx.parcelize.Parcelize

/** The "ocs" part of a single-thread response; absent fields stay null. */
@Parcelize
@JsonObject
data class ThreadOCS(
    @JsonField(name = ["meta"])
    var meta: GenericMetaDto? = null,

    @JsonField(name = ["data"])
    var data: ThreadInfo? = null
) : Parcelable
