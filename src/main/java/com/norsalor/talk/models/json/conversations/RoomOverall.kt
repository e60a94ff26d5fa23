/*
 * Wraps one optional RoomOCS so the whole response can be sent through Android Parcels.
 * writeToParcel writes a marker and then the nested body, and Creator reads them back in that same
 * order.
 */
package com.norsalor.talk.models.json.conversations

import android.os.Parcel
import android.os.Parcelable

data class RoomOverall(var ocs: RoomOCS? = null) : Parcelable {
    /**
     * Reports no special content such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // The nullable field is preceded by a marker: 0 for null, 1 for a present value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (ocs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            ocs!!.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<RoomOverall> {
        /**
         * A marker of 0 yields null without reading further; any other value means a RoomOCS body
         * follows.
         */
        override fun createFromParcel(parcel: Parcel): RoomOverall {
            return RoomOverall(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    RoomOCS.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<RoomOverall?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Static field that Android looks up when rebuilding the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RoomOverall> = Creator()
    }
}
