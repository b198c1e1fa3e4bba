package app.util

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Sizes, dates and covers of media files

/** Bytes of this file, or of all the files under this folder. */
fun File.sizeOfMediaFiles(fileType: String): Long =
    if (isDirectory) listFiles()?.sumOf { it.sizeOfMediaFiles(fileType) } ?: 0L else length()

/**
 * 1536 gives "1.5 KB" and 5,000,000 gives "4.8 MB". GB is the largest unit, so 2 TB shows "2048.0
 * GB".
 */
fun Long.formatFileSize(): String {
    if (this < 1024) return "$this B"
    var size = this / 1024.0
    var unit = 0
    while (size >= 1024 && unit < 2) {
        size /= 1024
        unit++
    }
    return String.format(Locale.US, "%.1f %s", size, listOf("KB", "MB", "GB")[unit])
}

/** The newest file in the folder of this path (an album's cover), or null. */
fun String.findLatestFile(fileType: String): String? =
    File(this).parentFile?.listFiles { file -> file.isFile }?.maxByOrNull { it.lastModified() }?.path

fun Long.formatDate(): String = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date(this))
