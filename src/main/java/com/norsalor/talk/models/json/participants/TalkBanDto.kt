package com.norsalor.talk.models.json.participants

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One ban of a conversation as listed by the server. */
@Parcelize
class TalkBanDto(
    var id: Int = 0,
    var bannedActorType: String? = null,
    var bannedActorId: String? = null,
    var bannedDisplayName: String? = null,
    var bannedTime: Long = 0,
    var internalNote: String? = null
) : Parcelable
