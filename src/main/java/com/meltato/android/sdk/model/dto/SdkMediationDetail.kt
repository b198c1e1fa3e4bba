/*
 * Carries an optional ad name and ad id, parcelled as two strings in field order.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * Both fields default to null, so an instance can be built empty and filled later.
 */
data class SdkMediationDetail(
    var adsName: String? = null,
    var idAds: String? = null
) : Parcelable {
    /**
     * readString returns null where writeString wrote null, so absent values come back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adsName)
        parcel.writeString(idAds)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SdkMediationDetail> {
        override fun createFromParcel(parcel: Parcel): SdkMediationDetail {
            return SdkMediationDetail(parcel)
        }

        override fun newArray(size: Int): Array<SdkMediationDetail?> {
            return arrayOfNulls(size)
        }
    }
}
