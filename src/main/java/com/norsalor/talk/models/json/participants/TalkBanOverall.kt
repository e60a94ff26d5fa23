/*
 * Top-level response wrapper whose only field holds the ocs envelope.
 */
package com.norsalor.talk.models.json.participants

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TalkBanOverall(
    var ocs: TalkBanOCS? = null
) : Parcelable
