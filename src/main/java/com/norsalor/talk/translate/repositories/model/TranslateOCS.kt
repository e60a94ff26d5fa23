package com.norsalor.talk.translate.repositories.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The "ocs" part of a translation response. */
@Parcelize
class TranslateOCS : Parcelable
