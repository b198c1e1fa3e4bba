/*
 * Stores up to six optional BackUpAdsDto ad settings as one Room row, and lets that row be passed
 * between components as a Parcelable. Room turns each nested value into a column through
 * BackupDetailConverter. Parceling uses its own layout: the id, then for each slot a presence flag
 * followed by the nested object's own data. The secondary constructor and writeToParcel must walk
 * the slots in the same order, or values land in the wrong fields and the rest of the stream is
 * misread.
 */
package com.meltato.android.sdk.model.dto

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.meltato.android.sdk.model.converter.BackupDetailConverter

@Entity(tableName = "other_ads_dto")
data class OtherAdsDto(
    @PrimaryKey(autoGenerate = true)
    var idAuto: Int,
    @ColumnInfo(name = "otherFull")
    @TypeConverters(BackupDetailConverter::class)
    var otherFull: BackUpAdsDto?,
    @ColumnInfo(name = "otherBanner")
    @TypeConverters(BackupDetailConverter::class)
    var otherBanner: BackUpAdsDto?,
    @ColumnInfo(name = "otherNative")
    @TypeConverters(BackupDetailConverter::class)
    var otherNative: BackUpAdsDto?,
    @ColumnInfo(name = "otherNativeBanner")
    @TypeConverters(BackupDetailConverter::class)
    var otherNativeBanner: BackUpAdsDto?,
    @ColumnInfo(name = "otherOpen")
    @TypeConverters(BackupDetailConverter::class)
    var otherOpen: BackUpAdsDto?,
    @ColumnInfo(name = "otherReward")
    @TypeConverters(BackupDetailConverter::class)
    var otherReward: BackUpAdsDto?

): Parcelable {
    /**
     * Reads back the layout that writeToParcel produces. A flag of 0 yields null; otherwise the
     * BackUpAdsDto creator consumes that slot's data. For example, with only otherBanner set the
     * parcel holds id, 0, 1, the banner fields, 0, 0, 0, 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcelableCreator<BackUpAdsDto>().createFromParcel(
            parcel
        ),
        if (parcel.readInt() == 0) null else parcelableCreator<BackUpAdsDto>().createFromParcel(
            parcel
        ),
        if (parcel.readInt() == 0) null else parcelableCreator<BackUpAdsDto>().createFromParcel(
            parcel
        ),
        if (parcel.readInt() == 0) null else parcelableCreator<BackUpAdsDto>().createFromParcel(
            parcel
        ),
        if (parcel.readInt() == 0) null else parcelableCreator<BackUpAdsDto>().createFromParcel(
            parcel
        ),
        if (parcel.readInt() == 0) null else parcelableCreator<BackUpAdsDto>().createFromParcel(
            parcel
        )
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idAuto)
        // Each slot writes 1 followed by its data, or 0 alone, so the reader can tell whether a
        // nested object follows.
        if (otherFull == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            otherFull?.writeToParcel(parcel, flags)
        }
        if (otherBanner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            otherBanner?.writeToParcel(parcel, flags)
        }
        if (otherNative == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            otherNative?.writeToParcel(parcel, flags)
        }
        if (otherNativeBanner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            otherNativeBanner?.writeToParcel(parcel, flags)
        }
        if (otherOpen == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            otherOpen?.writeToParcel(parcel, flags)
        }
        if (otherReward == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            otherReward?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable machinery finds it as the class's static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<OtherAdsDto> {
        override fun createFromParcel(parcel: Parcel): OtherAdsDto {
            return OtherAdsDto(parcel)
        }

        override fun newArray(size: Int): Array<OtherAdsDto?> {
            return arrayOfNulls(size)
        }
    }


}
