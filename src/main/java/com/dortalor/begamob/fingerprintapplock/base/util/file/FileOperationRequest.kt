/*
 * Bundles a file name with its FileType and FileLocation as one value.
 */
package com.dortalor.begamob.fingerprintapplock.base.util.file

import app.util.FileLocation
import app.util.FileType

data class FileOperationRequest(val fileName: String, val type: FileType, val location: FileLocation)
