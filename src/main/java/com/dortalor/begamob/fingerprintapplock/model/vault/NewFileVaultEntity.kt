/*
 * Holds one vault file record; filePath is the only non-null property, and equality covers all ten
 * properties.
 */
package com.dortalor.begamob.fingerprintapplock.model.vault

/**
 * Every parameter has a default, so NewFileVaultEntity() compiles, giving an empty filePath and
 * fileType "Photo".
 */
data class NewFileVaultEntity(
    val filePath: String = "",
    val nameFile: String?= "",
    val isDelete: Int? = 0,
    val createAt: String? = null,
    val deleteAt: String? = null,
    val fileType: String? = "Photo",
    val sizeFile: Long? = null,
    val bucketName: String? = "",
    val duration: String? = null,
    val originalPath: String? = null
) {
}
