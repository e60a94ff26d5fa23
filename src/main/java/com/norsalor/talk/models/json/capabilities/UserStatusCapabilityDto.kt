/*
 * Holds three boolean capability flags, mapped from the JSON keys enabled, restore and
 * supports_emoji, and passes them between Android components as a Parcel.
 */
package com.norsalor.talk.models.json.capabilities

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserStatusCapabilityDto(
    var enabled: Boolean,
    var restore: Boolean,
    @SerialName("supports_emoji") var supportsEmoji: Boolean
) : Parcelable {
    // used by the JSON mapper before the fields are filled in
    constructor() : this(false, false, false)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes each flag as an int, 1 for true and 0 for false, in the order enabled, restore,
     * supportsEmoji; createFromParcel must read them back in that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeInt(if (restore) 1 else 0)
        dest.writeInt(if (supportsEmoji) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserStatusCapabilityDto> = object : Parcelable.Creator<UserStatusCapabilityDto> {
            override fun createFromParcel(`in`: Parcel): UserStatusCapabilityDto {
                // Arguments are evaluated left to right, so the three reads fill the flags in
                // write order, and any nonzero int counts as true.
                return UserStatusCapabilityDto(`in`.readInt() != 0, `in`.readInt() != 0, `in`.readInt() != 0)
            }

            override fun newArray(size: Int): Array<UserStatusCapabilityDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
