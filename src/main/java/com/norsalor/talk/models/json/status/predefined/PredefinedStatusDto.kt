package com.norsalor.talk.models.json.status.predefined

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One predefined user status offered by the server; [clearAt] is when it clears, null: never. */
@Parcelize
data class PredefinedStatusDto(
    var id: String? = null,
    var icon: String? = null,
    var message: String? = null,
    var clearAt: ClearAt? = null
) : Parcelable {
    /** A [time] in seconds ("period") or the end of a "day" or "week" ("end-of"). */
    @Parcelize
    data class ClearAt(var type: String? = null, var time: String? = null) : Parcelable
}
