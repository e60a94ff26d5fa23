package com.norsalor.talk.models.json.upcomingEvents

import android.os.Parcel
import android.os.Parcelable

/** The "data" part of an upcoming-events response; the app reads none of its fields. */
class UpcomingEventsDataDto : Parcelable {
    override fun describeContents(): Int = 0

    // There is no field to write; the creator reads nothing back.
    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpcomingEventsDataDto> = object : Parcelable.Creator<UpcomingEventsDataDto> {
            override fun createFromParcel(source: Parcel): UpcomingEventsDataDto = UpcomingEventsDataDto()

            override fun newArray(size: Int): Array<UpcomingEventsDataDto?> = arrayOfNulls(size)
        }
    }
}
