/*
 * Stores a list of floor ad entries, with a load mode and a name, both as a Room row and as a
 * Parcelable. Room keeps the list in one column through BannerFloorDetailConverter. In a parcel
 * the list is written as a presence flag, then a count, then each entry, and the constructor reads
 * them back in that order.
 */
package com.meltato.android.sdk.model.dto

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.meltato.android.sdk.model.converter.BannerFloorDetailConverter

import java.util.ArrayList

@Entity(tableName = "inter_floor_dto")
data class InterFloorAdsDto(
    @PrimaryKey(autoGenerate = true)
    var idAuto: Int,

    @ColumnInfo(name = "inters")
    @TypeConverters(BannerFloorDetailConverter::class)
    val inters: List<AdsFloorDetail>?,

    @ColumnInfo(name = "loadMode")
    val loadMode: String?,

    @ColumnInfo(name = "adsName")
    val adsName: String?,

) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        // A leading 0 marks a null list
        if (parcel.readInt() == 0) {
            null
        } else {
            // Only reached after a flag of 1; the count sizes the list and sets how many entries
            // are read, each through the creator that parcelableCreator finds for AdsFloorDetail.
            parcel.readInt().let { size ->
                ArrayList<AdsFloorDetail>(size).apply {
                    for (i in 0 until size) {
                        add(parcelableCreator<AdsFloorDetail>().createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idAuto)
        val inters = this.inters
        if (inters == null) {
            // A null list writes just 0, while an empty list writes 1 and then a count of 0, so
            // the two stay distinct after reading; a two-entry list writes 1, then 2, then the two
            // entries.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(inters.size)
            inters.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(loadMode)
        parcel.writeString(adsName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InterFloorAdsDto> {
        override fun createFromParcel(parcel: Parcel): InterFloorAdsDto {
            return InterFloorAdsDto(parcel)
        }

        override fun newArray(size: Int): Array<InterFloorAdsDto?> {
            return arrayOfNulls(size)
        }
    }
}
