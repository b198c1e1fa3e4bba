/*
 * A Parcelable pair of a forgeUpdate flag and a cacheTime long. writeToParcel writes the flag as
 * an int followed by the long, and CREATOR reads them back in the same order, while equals,
 * hashCode and toString cover both fields.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcel
import android.os.Parcelable

data class CacheDto(
    val forgeUpdate: Boolean = false,
    val cacheTime: Long
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheDto) return false

        if (forgeUpdate != other.forgeUpdate) return false
        if (cacheTime != other.cacheTime) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash starts at 1 or 0 from the flag, then folds in the time with multiplier 31.
        var result = if (forgeUpdate) 1 else 0
        result = 31 * result + cacheTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "CacheDto(forgeUpdate=$forgeUpdate, cacheTime=$cacheTime)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as 1 or 0, and the reader turns any nonzero int back into true.
        parcel.writeInt(if (forgeUpdate) 1 else 0)
        parcel.writeLong(cacheTime)
    }

    companion object CREATOR : Parcelable.Creator<CacheDto> {
        override fun createFromParcel(parcel: Parcel): CacheDto {
            return CacheDto(
                parcel.readInt() != 0,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<CacheDto?> {
            return arrayOfNulls(size)
        }
    }


}
