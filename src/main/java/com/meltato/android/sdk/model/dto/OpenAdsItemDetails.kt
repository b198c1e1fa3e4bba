/*
 * Carries one ad slot's settings, such as its enable flag, ids, screen, priority and low-network
 * targeting, across a Parcel. writeToParcel flattens the six fields in a fixed order, and the
 * companion CREATOR's Creator reads them back in that same order.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcel
import android.os.Parcelable

data class OpenAdsItemDetails(
    var enableAds: Boolean = false,
    var adsName: String = "",
    var idAds: String = "",
    var screenName: String = "",
    var priority: Int = 0,
    var targetLowNetwork: Boolean = false,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel has no boolean writer here, so true becomes 1 and false 0; reading treats any
        // nonzero int as true.
        out.writeInt(if (enableAds) 1 else 0)
        out.writeString(adsName)
        out.writeString(idAds)
        out.writeString(screenName)
        out.writeInt(priority)
        out.writeInt(if (targetLowNetwork) 1 else 0)
    }

    class Creator : Parcelable.Creator<OpenAdsItemDetails> {
        override fun createFromParcel(parcel: Parcel): OpenAdsItemDetails {
            // Arguments must follow the write order exactly, or values land in the wrong fields; a
            // null string makes !! throw.
            return OpenAdsItemDetails(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<OpenAdsItemDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenAdsItemDetails> = Creator()
    }

}
