/*
 * Holds the optional meta and data parts of a conversation response and lets Android pass it
 * between components as a Parcelable. writeToParcel and Creator.createFromParcel must agree on
 * order: the meta marker and body come first, then the data marker and body. Each body is written
 * and read by that type's own Parcelable code.
 */
package com.norsalor.talk.models.json.conversations

import android.os.Parcel
import android.os.Parcelable
import com.norsalor.talk.models.json.generic.GenericMetaDto

data class RoomOCS(var meta: GenericMetaDto? = null, var data: ConversationDto? = null) : Parcelable {
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable field is preceded by a marker: 0 for null, 1 for a present value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (meta == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            meta!!.writeToParcel(dest, flags)
        }
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            data!!.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<RoomOCS> {
        override fun createFromParcel(parcel: Parcel): RoomOCS {
            // Kotlin evaluates arguments left to right, so meta's marker is read before data's,
            // matching the write order; a change on only one side would shift every later read.
            return RoomOCS(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    GenericMetaDto.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    ConversationDto.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<RoomOCS?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomOCS> = Creator()
    }
}
