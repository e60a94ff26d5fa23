/*
 * Holds one response's meta block and its list of ban entries; both may be null.
 */
package com.norsalor.talk.models.json.participants

import android.os.Parcelable
import com.norsalor.talk.models.json.generic.GenericMetaDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class TalkBanOCS(
    var meta: GenericMetaDto? = null,

    var data: MutableList<TalkBanDto>? = null

) : Parcelable
