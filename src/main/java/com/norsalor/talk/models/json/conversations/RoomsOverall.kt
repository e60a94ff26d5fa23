/*
 * Wraps one optional RoomsOCS so the response can pass through Android Parcels. The marker written
 * by writeToParcel tells Creator whether a RoomsOCS body follows, and both sides must keep that
 * order.
 */
package com.norsalor.talk.models.json.conversations

import android.os.Parcel
import android.os.Parcelable

data class RoomsOverall(var ocs: RoomsOCS? = null) : Parcelable {
    /**
     * No file descriptors are written, so this returns no flags.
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

    class Creator : Parcelable.Creator<RoomsOverall> {
        /**
         * A marker of 0 gives null; any other value hands the rest of the parcel to
         * RoomsOCS.CREATOR.
         */
        override fun createFromParcel(parcel: Parcel): RoomsOverall {
            return RoomsOverall(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    RoomsOCS.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<RoomsOverall?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field for Android's Parcelable lookup.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RoomsOverall> = Creator()
    }
}
