/*
 * Holds one rewarded ad setting as a Room row keyed by screen name, so a second row for the same
 * screen targets the same key. It also parcels itself as an int flag plus four strings in
 * declaration order.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "rewarded_ads_dto")
data class RewardedAdsDetails(
    @ColumnInfo(name = "enableAds")
    var enableAds: Boolean,
    @ColumnInfo(name = "adsName")
    var adsName: String,
    @ColumnInfo(name = "idAds")
    var idAds: String,
    @ColumnInfo(name = "screenName")
    @PrimaryKey
    var screenName: String,
    @ColumnInfo(name = "adsType")
    var adsType: String
): Parcelable {
    /**
     * The !! calls throw if a string is missing, which writeToParcel never produces because all
     * four fields are non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag travels as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (enableAds) 1 else 0)
        parcel.writeString(adsName)
        parcel.writeString(idAds)
        parcel.writeString(screenName)
        parcel.writeString(adsType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RewardedAdsDetails> {
        override fun createFromParcel(parcel: Parcel): RewardedAdsDetails {
            return RewardedAdsDetails(parcel)
        }

        override fun newArray(size: Int): Array<RewardedAdsDetails?> {
            return arrayOfNulls(size)
        }
    }


}
