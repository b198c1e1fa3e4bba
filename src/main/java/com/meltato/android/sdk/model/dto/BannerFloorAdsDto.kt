package com.meltato.android.sdk.model.dto

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.meltato.android.sdk.model.converter.BannerFloorDetailConverter

@Entity(tableName = "banner_floor_dto")
data class BannerFloorAdsDto(
    @PrimaryKey(autoGenerate = true) var idAuto: Int,
    @TypeConverters(BannerFloorDetailConverter::class)
    @ColumnInfo(name = "banners") val banners: List<AdsFloorDetail>?,
    @TypeConverters(BannerFloorDetailConverter::class)
    @ColumnInfo(name = "natives") val natives: List<AdsFloorDetail>?,
    @TypeConverters(BannerFloorDetailConverter::class)
    @ColumnInfo(name = "bannerClps") val bannerClps: List<AdsFloorDetail>?,
    @ColumnInfo(name = "loadMode") val loadMode: String?,
    @ColumnInfo(name = "adsName") val adsName: String?
) : Parcelable {
    override fun toString(): String {
        return "BannerFloorAdsDto(idAuto=$idAuto, banners=$banners, natives=$natives, bannerClps=$bannerClps, loadMode=$loadMode, adsName=$adsName)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerFloorAdsDto) return false

        if (idAuto != other.idAuto) return false
        if (banners != other.banners) return false
        if (natives != other.natives) return false
        if (bannerClps != other.bannerClps) return false
        if (loadMode != other.loadMode) return false
        if (adsName != other.adsName) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash starts from the key value itself, then folds each field with multiplier 31,
        // where a null list or string adds 0.
        var result = idAuto
        result = 31 * result + (banners?.hashCode() ?: 0)
        result = 31 * result + (natives?.hashCode() ?: 0)
        result = 31 * result + (bannerClps?.hashCode() ?: 0)
        result = 31 * result + (loadMode?.hashCode() ?: 0)
        result = 31 * result + (adsName?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idAuto)
        // Marker 1 means a size and elements follow; a null list writes only 0, while an empty
        // list writes 1 then size 0.
        if (banners != null) {
            parcel.writeInt(1)
            parcel.writeInt(banners.size)
            // Each element writes its own fields with no type tag, so the reader has to rebuild
            // every entry with the AdsFloorDetail creator.
            banners.forEach {
                it.writeToParcel(parcel, flags)
            }
        } else {
            parcel.writeInt(0)
        }
        if (natives != null) {
            parcel.writeInt(1)
            parcel.writeInt(natives.size)
            natives.forEach {
                it.writeToParcel(parcel, flags)
            }
        } else {
            parcel.writeInt(0)
        }
        if (bannerClps != null) {
            parcel.writeInt(1)
            parcel.writeInt(bannerClps.size)
            bannerClps.forEach {
                it.writeToParcel(parcel, flags)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(loadMode)
        parcel.writeString(adsName)
    }

    companion object CREATOR : Parcelable.Creator<BannerFloorAdsDto> {
        override fun createFromParcel(parcel: Parcel): BannerFloorAdsDto {
            val idAuto = parcel.readInt()
            // A marker of 0 gives null and any other value means a size follows, so the ints 1 and
            // 2 followed by two element payloads yield a two-item list.
            val banners = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The capacity is set to the size read, so adding the elements never grows the
                // array.
                val firstList = ArrayList<AdsFloorDetail>(size)
                for (i in 0 until size) {
                    firstList.add(parcelableCreator<AdsFloorDetail>().createFromParcel(parcel))
                }
                firstList
            }

            val natives = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val firstList = ArrayList<AdsFloorDetail>(size)
                for (i in 0 until size) {
                    firstList.add(parcelableCreator<AdsFloorDetail>().createFromParcel(parcel))
                }
                firstList
            }
            // The three list blocks run in the same order as in writeToParcel; swapping two of
            // them would hand each list the other's data.
            val bannerClps = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val firstList = ArrayList<AdsFloorDetail>(size)
                for (i in 0 until size) {
                    firstList.add(parcelableCreator<AdsFloorDetail>().createFromParcel(parcel))
                }
                firstList
            }
            // The strings come last, after every list payload, matching the write side.
            val loadMode = parcel.readString()
            val adsName = parcel.readString()
            return BannerFloorAdsDto(
                idAuto,
                banners,
                natives,
                bannerClps,
                loadMode,
                adsName
            )
        }

        override fun newArray(size: Int): Array<BannerFloorAdsDto?> {
            return arrayOfNulls(size)
        }
    }
}
