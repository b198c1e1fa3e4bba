package app.util

import android.content.Context
import android.media.MediaScannerConnection
import com.dortalor.begamob.fingerprintapplock.base.util.file.FileOperationRequest
import com.dortalor.begamob.fingerprintapplock.model.album.FileData
import java.io.File

class FileManager(val context: Context) {

    // A new file for the request, in a folder of its own per [subFolder] (1 backgrounds, 2 intruder selfies)
    fun createFile(request: FileOperationRequest, subFolder: Int): File {
        // Only CACHE exists, so every file lands under the cache dir, e.g. cache/2/name.jpg.
        val root = when (request.location) {
            FileLocation.CACHE -> context.cacheDir
        }
        val dir = File(root, subFolder.toString())
        // An existing folder is fine; the result of mkdirs is not checked.
        dir.mkdirs()
        return File(dir, "${request.fileName}.${request.type.extension}")
    }

    // Copies a vault file back to where it was hidden from and lets the gallery see it again
    fun copyFileToPublic(data: FileData): File {
        val target = File(data.originalPath)
        // Replaces whatever is now at the original path; the vault copy is kept.
        File(data.path).copyTo(target, overwrite = true)
        MediaScannerConnection.scanFile(context, arrayOf(target.path), null, null)
        return target
    }

    /**
     * Removes only the vault copy; false when nothing was deleted.
     */
    fun deleteFile(data: FileData): Boolean = File(data.path).delete()
}
