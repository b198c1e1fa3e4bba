package com.dortalor.begamob.fingerprintapplock.model.album

import android.os.Parcelable
import java.io.File
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

// A media file, on the device or in the vault (then [path] is its vault_files key)
@Parcelize
data class FileData(
    val path: String?,
    val title: String?,
    val duration: String?,
    val dateString: String?,
    val sizeFile: Long,
    val bucketName: String?,
    val fileType: String?,
    val originalPath: String?,
    val date: String? = null,
    var checkImage: Boolean = false,
    var albumName: String? = null
) : Parcelable {
    /**
     * The same as path, so a vault key doubles as the item's identity.
     */
    val id: String?
        get() = path

    @IgnoredOnParcel
    var daysLeft: String? = null

    /**
     * The folder that holds the file; "" when path is null or has no parent.
     */
    fun getParentPathFromFilepath(): String = path?.let { File(it).parent } ?: ""
}
