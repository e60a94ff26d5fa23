/*
 * Wraps the ocs section of the response and makes it Parcelable, so it can be passed between
 * Android components. An int flag comes before the nested object, with 0 meaning null, and
 * createFromParcel reads it back in the same order. An instance whose ocs is null parcels to a
 * single 0.
 */
package com.norsalor.talk.models.json.upcomingEvents

import android.os.Parcel
import android.os.Parcelable

data class UpcomingEventsOverall(

    var ocs: UpcomingEventsOCS? = null

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (ocs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ocs!!.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<UpcomingEventsOverall> {

        override fun createFromParcel(parcel: Parcel): UpcomingEventsOverall {
            val ocs: UpcomingEventsOCS?
            if (parcel.readInt() == 0) {
                ocs = null
            } else {
                ocs = UpcomingEventsOCS.CREATOR.createFromParcel(parcel)
            }
            return UpcomingEventsOverall(ocs)
        }

        override fun newArray(size: Int): Array<UpcomingEventsOverall?> {
            return arrayOfNulls(size)
        }
    }
}
