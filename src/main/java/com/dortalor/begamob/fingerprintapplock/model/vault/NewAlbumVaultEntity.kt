/*
 * Holds one album record, with delete and bookmark flags as nullable integers defaulting to 0 and
 * optional timestamp strings.
 */
package com.dortalor.begamob.fingerprintapplock.model.vault

// save album
data class NewAlbumVaultEntity(
    val nameAlbum : String = "",
    val isDelete: Int? = 0,
    val createAt: String? = null,
    val deleteAt: String? = null,
    val fileType: String = "Photo",
    val filePath: String? = null,
    val isBookmark: Int? = 0) {

    /**
     * Replaces the generated toString with the same fields, but wraps the two non-null String
     * fields, nameAlbum and fileType, in single quotes.
     */
    override fun toString(): String {
        return "NewAlbumVaultEntity(nameAlbum='$nameAlbum', isDelete=$isDelete, createAt=$createAt, deleteAt=$deleteAt, fileType='$fileType', filePath=$filePath, isBookmark=$isBookmark)"
    }
}
