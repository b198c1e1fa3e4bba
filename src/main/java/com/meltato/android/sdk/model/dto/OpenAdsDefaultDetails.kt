/*
 * Stores an ad's validity date and name as a Room row in open_ads_default_dto and passes them
 * through a Parcel as two strings, with the companion CREATOR rebuilding the object.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "open_ads_default_dto"
)
data class OpenAdsDefaultDetails(
    @ColumnInfo(name = "validDate")
    var validDate: String,

    @ColumnInfo(name = "adsName")
    var adsName: String = "",

    ) : OpenAdsDetails() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(validDate)
        out.writeString(adsName)
    }

    class Creator : Parcelable.Creator<OpenAdsDefaultDetails> {
        override fun createFromParcel(parcel: Parcel): OpenAdsDefaultDetails {
            // Reads the strings in the order writeToParcel wrote them, validDate then adsName; a
            // null string makes !! throw NullPointerException.
            return OpenAdsDefaultDetails(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OpenAdsDefaultDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenAdsDefaultDetails> = Creator()
    }
}
