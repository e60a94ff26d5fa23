/*
 * Holds the meta block and conversation list of a conversation-list response, parcelled by hand.
 * Each field is written behind a presence marker, and Creator reads markers and values back in the
 * same order, meta then data.
 */
package com.norsalor.talk.models.json.conversations

import android.os.Parcel
import android.os.Parcelable
import com.norsalor.talk.models.json.generic.GenericMetaDto

/** The "ocs" part of a conversation-list response. */
data class RoomsOCS(var meta: GenericMetaDto? = null, var data: List<ConversationDto>? = null) : Parcelable {
    override fun describeContents(): Int = 0

    // Each nullable field is preceded by a marker: 0 for null, 1 for a present value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (meta == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Reached only when the marker is 1, so Creator reads meta through
            // GenericMetaDto.CREATOR right after it.
            meta!!.writeToParcel(dest, flags)
        }
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // writeTypedList writes the size and each element through
            // ConversationDto.writeToParcel; createTypedArrayList below reads it back with
            // ConversationDto.CREATOR.
            dest.writeTypedList(data)
        }
    }

    class Creator : Parcelable.Creator<RoomsOCS> {
        override fun createFromParcel(parcel: Parcel): RoomsOCS =
            RoomsOCS(
                if (parcel.readInt() == 0) null else GenericMetaDto.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.createTypedArrayList(ConversationDto.CREATOR)
            )

        override fun newArray(size: Int): Array<RoomsOCS?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomsOCS> = Creator()
    }
}
