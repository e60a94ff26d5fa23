/*
 * Parcelable holder for one nullable TranslateOCS; the empty constructor leaves it null.
 */
package com.norsalor.talk.translate.repositories.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class TranslationsOverall(
    var ocs: TranslateOCS?
) : Parcelable {
    constructor() : this(null)
}
