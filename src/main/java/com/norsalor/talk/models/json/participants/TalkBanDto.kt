package com.norsalor.talk.models.json.participants

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One ban of a conversation as listed by the server. */
@Parcelize
class TalkBanDto : Parcelable
