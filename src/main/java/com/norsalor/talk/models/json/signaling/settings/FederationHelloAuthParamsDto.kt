/*
 * Holds the token, marked for kotlinx serialization and passable through Android Parcels.
 * writeToParcel writes only the token string and Creator reads it back in the same order, so the
 * two must change together.
 */
package com.norsalor.talk.models.json.signaling.settings

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class FederationHelloAuthParamsDto(var token: String? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
    }

    override fun hashCode(): Int {
        var result = 0
        // Only token feeds the hash, and null hashes to 0; for token "a", 31 * 0 + 97 gives 97.
        result = 31 * result + (token?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "FederationHelloAuthParamsDto(token=$token)"

    class Creator : Parcelable.Creator<FederationHelloAuthParamsDto> {
        override fun createFromParcel(parcel: Parcel): FederationHelloAuthParamsDto {
            return FederationHelloAuthParamsDto(parcel.readString())
        }

        override fun newArray(size: Int): Array<FederationHelloAuthParamsDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FederationHelloAuthParamsDto> = Creator()
    }
}
