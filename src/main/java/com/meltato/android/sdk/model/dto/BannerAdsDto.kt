/*
 * A Room row keyed by screen name that holds a banner type, a list of AdsDetail stored through
 * AdsDetailConverter, two load-mode strings and a collapse flag, and that parcels itself by hand.
 * The Parcel constructor and writeToParcel share one field order: screenName, bannerAdsType,
 * detail count, each detail, loadCustomMode, loadCustomInAppMode, then the flag as an int. CREATOR
 * hands parcels to that constructor, and equals and hashCode cover all six fields.
 */
package com.meltato.android.sdk.model.dto

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.meltato.android.sdk.model.converter.AdsDetailConverter

@Entity(tableName = "banner_ads_dto")
data class BannerAdsDto(
    @PrimaryKey @ColumnInfo(name = "screenName") val screenName: String,
    @ColumnInfo(name = "bannerAdsType") var bannerAdsType: String?,
    //ads detail
    @TypeConverters(AdsDetailConverter::class)
    @ColumnInfo(name = "adsDetails") val adsDetails: List<AdsDetail>,
    @ColumnInfo(name = "loadCustomMode") val loadCustomMode: String?,
    @ColumnInfo(name = "loadCustomInAppMode") val loadCustomInAppMode: String?,
    @ColumnInfo(name = "isCollapseBanner") val isCollapseBanner: Boolean = false,
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerAdsDto) return false

        if (screenName != other.screenName) return false
        if (bannerAdsType != other.bannerAdsType) return false
        if (adsDetails != other.adsDetails) return false
        if (loadCustomMode != other.loadCustomMode) return false
        if (loadCustomInAppMode != other.loadCustomInAppMode) return false
        if (isCollapseBanner != other.isCollapseBanner) return false

        return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31, where a null string adds 0 and the
     * flag adds 1 or 0, so instances that equals accepts produce the same hash.
     */
    override fun hashCode(): Int {
        var result = screenName.hashCode()
        result = 31 * result + (bannerAdsType?.hashCode() ?: 0)
        result = 31 * result + adsDetails.hashCode()
        result = 31 * result + (loadCustomMode?.hashCode() ?: 0)
        result = 31 * result + (loadCustomInAppMode?.hashCode() ?: 0)
        result = 31 * result + (if (isCollapseBanner) 1 else 0)
        return result
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; the first string goes
     * through !!, so a parcel whose screenName slot holds null throws NullPointerException here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        // size-prefixed list of details
        List(parcel.readInt()) { parcelableCreator<AdsDetail>().createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    ) {
    }

    /**
     * Writing must stay in step with the Parcel constructor; adding or reordering a field on one
     * side only shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(screenName)
        parcel.writeString(bannerAdsType)
        parcel.writeInt(adsDetails.size)
        adsDetails.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(loadCustomMode)
        parcel.writeString(loadCustomInAppMode)
        parcel.writeInt(if (isCollapseBanner) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The result holds the "name:" label followed by adsDetails only, so screenName and the other
     * fields never appear in it.
     */
    override fun toString(): String {
       val stringBuilder = StringBuilder()
        stringBuilder.append("name:")
        stringBuilder.append(this.adsDetails)
        return stringBuilder.toString()
    }

    companion object CREATOR : Parcelable.Creator<BannerAdsDto> {
        override fun createFromParcel(parcel: Parcel): BannerAdsDto {
            return BannerAdsDto(parcel)
        }

        /**
         * Returns an array of the requested length with every slot null, as Parcelable.Creator
         * expects.
         */
        override fun newArray(size: Int): Array<BannerAdsDto?> {
            return arrayOfNulls(size)
        }
    }
}
