/*
 * Top-level wrapper of a predefined-status response that holds only its "ocs" part, and is
 * parcelable.
 */
package com.norsalor.talk.models.json.status.predefined

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PredefinedStatusOverall(
    var ocs: PredefinedStatusOCS? = null
) : Parcelable
