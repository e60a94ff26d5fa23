/*
 * Holds the summary and start of an upcoming event and carries them through a Parcel.
 * writeToParcel writes summary and then start, and CREATOR reads them back in the same order, so
 * any change to one must be made to both.
 */
package com.norsalor.talk.models.json.upcomingEvents

import android.os.Parcel
import android.os.Parcelable

/** The "data" part of an upcoming-events response: the conversation's next event, its summary and start (seconds). */
class UpcomingEventsDataDto(var summary: String? = null, var start: Long = 0) : Parcelable {
    /**
     * No file descriptors are written, so there are no content flags.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(summary)
        dest.writeLong(start)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpcomingEventsDataDto> = object : Parcelable.Creator<UpcomingEventsDataDto> {
            // A null summary written by writeString comes back as null from readString.
            override fun createFromParcel(source: Parcel): UpcomingEventsDataDto = UpcomingEventsDataDto(source.readString(), source.readLong())

            override fun newArray(size: Int): Array<UpcomingEventsDataDto?> = arrayOfNulls(size)
        }
    }
}
