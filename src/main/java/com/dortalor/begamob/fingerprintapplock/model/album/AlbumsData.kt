/*
 * Holds one album's fields, filled from JSON through Gson's SerializedName keys, and passes them
 * between Android components as a Parcelable. A parcel stores values by position, with no names,
 * so writeToParcel and the nested Creator must keep the same field order.
 */
package com.dortalor.begamob.fingerprintapplock.model.album

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AlbumsData(
    @SerializedName("title_album")
    val titleAlbum: String?=null,
    @SerializedName("size_album")
    var sizeAlbum: Int?=null,
    @SerializedName("file_path")
    var filePath: String?=null,
    @SerializedName("file_type")
    val fileType: String? = "Photo",
    @SerializedName("is_delete")
    val isDelete: Int?=0,
    @SerializedName("create_at")
    val createAt: String?=null,
    @SerializedName("delete_at")
    val deleteAt: String?=null,
    @SerializedName("bookmark")
    val bookmark: Int? =0,
    @SerializedName("size_file_album")
    var sizeFileAlbum: String?=null,
    var firstFilePath: String? = null,
    var sizeLabel: String? = null,
    var isChecked: Boolean? = false
):Parcelable {

    /**
     * Writes fields in constructor order, and each nullable Int or Boolean gets a presence flag
     * first, followed by its value only when it is non-null. For example, sizeAlbum 5 writes 1 and
     * then 5, while a null sizeAlbum writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(titleAlbum)
        parcel.writeInt(sizeAlbum?.let { 1 } ?: 0)
        sizeAlbum?.let { parcel.writeInt(it) }
        parcel.writeString(filePath)
        parcel.writeString(fileType)
        parcel.writeInt(isDelete?.let { 1 } ?: 0)
        isDelete?.let { parcel.writeInt(it) }
        parcel.writeString(createAt)
        parcel.writeString(deleteAt)
        parcel.writeInt(bookmark?.let { 1 } ?: 0)
        bookmark?.let { parcel.writeInt(it) }
        parcel.writeString(sizeFileAlbum)
        parcel.writeString(firstFilePath)
        parcel.writeString(sizeLabel)
        parcel.writeInt(isChecked?.let { 1 } ?: 0)
        // The Boolean is stored as 1 or 0, so true writes 1,1 and false writes 1,0.
        isChecked?.let { parcel.writeInt(if (it) 1 else 0) }
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AlbumsData> {
        /**
         * Reads values in the same order writeToParcel wrote them and passes them to the
         * constructor by position. A zero flag skips the second read, and a stored 0 for isChecked
         * comes back as false.
         */
        override fun createFromParcel(parcel: Parcel): AlbumsData {
            // Nullable values are preceded by a presence flag
            return AlbumsData(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AlbumsData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism
         * requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AlbumsData> = Creator()
    }
}
