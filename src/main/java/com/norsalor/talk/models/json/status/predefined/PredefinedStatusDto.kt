package com.norsalor.talk.models.json.status.predefined

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One predefined user status offered by the server. */
@Parcelize
class PredefinedStatusDto : Parcelable
