/*
 * Holds the "ocs" part of a predefined-status response, meaning its metadata and its list of
 * statuses, and is parcelable.
 */
package com.norsalor.talk.models.json.status.predefined

import android.os.Parcelable
import com.norsalor.talk.models.json.generic.GenericMetaDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class PredefinedStatusOCS(
    var meta: GenericMetaDto? = null,

    var data: List<PredefinedStatusDto>? = null
) : Parcelable
