/*
 * Gives the OCS meta object a Parcelable type with no state, so parcelling it writes and reads
 * nothing.
 */
package com.norsalor.talk.models.json.generic

import android.os.Parcel
import android.os.Parcelable

/** The "meta" part of an OCS response; the app reads none of its fields. */
class GenericMetaDto : Parcelable {
    override fun describeContents(): Int = 0

    // There is no field to write; the creator reads nothing back.
    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenericMetaDto> = object : Parcelable.Creator<GenericMetaDto> {
            override fun createFromParcel(source: Parcel): GenericMetaDto = GenericMetaDto()

            override fun newArray(size: Int): Array<GenericMetaDto?> = arrayOfNulls(size)
        }
    }
}
