/*
 * Holds the meta and data parts of an upcoming-events response and lets Android pass them through
 * a Parcel. writeToParcel and createFromParcel must stay in step. Each field goes in as an int
 * flag, 0 for null and 1 for present, followed by the nested object's own parcel data, in the
 * order meta then data.
 */
package com.norsalor.talk.models.json.upcomingEvents

import android.os.Parcel
import android.os.Parcelable
import com.norsalor.talk.models.json.generic.GenericMetaDto

data class UpcomingEventsOCS(

    var meta: GenericMetaDto? = null,

    var data: UpcomingEventsDataDto? = null

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (meta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            meta!!.writeToParcel(parcel, flags)
        }
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data!!.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<UpcomingEventsOCS> {

        override fun createFromParcel(parcel: Parcel): UpcomingEventsOCS {
            // Reads in the same order as writeToParcel; swapping the two blocks would read data's
            // bytes as meta.
            val meta: GenericMetaDto?
            if (parcel.readInt() == 0) {
                meta = null
            } else {
                meta = GenericMetaDto.CREATOR.createFromParcel(parcel)
            }
            val data: UpcomingEventsDataDto?
            if (parcel.readInt() == 0) {
                data = null
            } else {
                data = UpcomingEventsDataDto.CREATOR.createFromParcel(parcel)
            }
            return UpcomingEventsOCS(meta, data)
        }

        override fun newArray(size: Int): Array<UpcomingEventsOCS?> {
            return arrayOfNulls(size)
        }
    }
}
