/*
 * Carries one screen's ad display settings and lets Android pass them between components as a
 * Parcelable, writing the six fields in declaration order and reading them back in that same
 * order.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcel
import android.os.Parcelable

data class FullAdsDetails(
    var enableAds: Boolean,
    var screenName: String?,
    var displayTimeCount: Int = 1,
    var firstTimeShow: Int,
    var nextTimeShow: Int,
    var targetAdsName: String?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; the default of 1 for
     * displayTimeCount does not apply here, because the stored value is always read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enableAds) 1 else 0)
        parcel.writeString(screenName)
        parcel.writeInt(displayTimeCount)
        parcel.writeInt(firstTimeShow)
        parcel.writeInt(nextTimeShow)
        parcel.writeString(targetAdsName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FullAdsDetails> {
        override fun createFromParcel(parcel: Parcel): FullAdsDetails {
            return FullAdsDetails(parcel)
        }

        override fun newArray(size: Int): Array<FullAdsDetails?> {
            return arrayOfNulls(size)
        }
    }
}
