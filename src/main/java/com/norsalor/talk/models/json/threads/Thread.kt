package com.norsalor.talk.models.json.threads

import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonObject
import kotlinx.parcelize.Parcelize

/** A chat thread as the server describes it. */
@Parcelize
@JsonObject
class Thread : Parcelable
