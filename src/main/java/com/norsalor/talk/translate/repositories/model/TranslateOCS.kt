package com.norsalor.talk.translate.repositories.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The "ocs" part of a translation response. */
@Parcelize
class TranslateOCS(var data: TranslateData? = null) : Parcelable

/** The translated [text] and the language it was taken as [from]; on an error, its [message]. */
@Parcelize
class TranslateData(var text: String? = null, var from: String? = null, var message: String? = null) : Parcelable
