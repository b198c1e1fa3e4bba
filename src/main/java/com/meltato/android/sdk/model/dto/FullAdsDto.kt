/*
 * Stores one ad configuration row in a Room table and also makes it a Parcelable. Room keeps the
 * nested FullAdsDetails list in one column through FullAdsDetailConverter. In a parcel the list is
 * flattened as a count followed by each entry's own fields, so the constructor and writeToParcel
 * must keep the same field order.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.meltato.android.sdk.model.converter.FullAdsDetailConverter

import java.util.ArrayList

@Entity(tableName = "full_ads_dto")
data class FullAdsDto(
    @PrimaryKey(autoGenerate = true) var idAuto: Int,
    @ColumnInfo(name = "startId") var startId: String,
    @ColumnInfo(name = "startAdsName") var startAdsName: String,
    @ColumnInfo(name = "inAppId") var inAppId: String,
    @ColumnInfo(name = "inAppAdsName") var inAppAdsName: String,
    @TypeConverters(FullAdsDetailConverter::class)
    @ColumnInfo(name = "fullAdsDetails") var fullAdsDetails: ArrayList<FullAdsDetails>,
    @ColumnInfo(name = "customAppId") var customAppId: String?,
    @ColumnInfo(name = "customAppAdsName") var customAppAdsName: String?,
) : Parcelable {
    /**
     * The four required strings are read with !!, so a parcel holding null in any of them throws
     * instead of building the object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { size ->
            ArrayList<FullAdsDetails>(size).apply {
                // Reads exactly the written count; for a count of 3 it calls
                // FullAdsDetails.CREATOR three times, each call consuming one entry's six fields.
                for (i in 0 until size) {
                    add(FullAdsDetails.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idAuto)
        parcel.writeString(startId)
        parcel.writeString(startAdsName)
        parcel.writeString(inAppId)
        parcel.writeString(inAppAdsName)
        // The count goes first so the reader knows how many entries follow, since entries are
        // written back to back with no marker between them.
        parcel.writeInt(fullAdsDetails.size)
        fullAdsDetails.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(customAppId)
        parcel.writeString(customAppAdsName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FullAdsDto> {
        override fun createFromParcel(parcel: Parcel): FullAdsDto {
            return FullAdsDto(parcel)
        }

        override fun newArray(size: Int): Array<FullAdsDto?> {
            return arrayOfNulls(size)
        }
    }
}
