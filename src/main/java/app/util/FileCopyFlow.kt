/*
 * Copies the file at fileData's path into an app-private external directory chosen by file type,
 * and reports the work as a cold Flow of CryptoProcess values. Nothing runs until the flow is
 * collected. It then emits processing(0), a percentage after each buffer and complete with the
 * output file. On an error it emits fail("ERROR") instead, but cancellation is rethrown.
 */
package app.util

import com.dortalor.begamob.fingerprintapplock.model.album.CryptoProcess
import com.dortalor.begamob.fingerprintapplock.model.album.FileData
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.math.BigInteger
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FileCopyFlow(private val fileManager: FileManager, private val fileData: FileData) {

    fun copyFileToInternalStorage(): Flow<CryptoProcess> {
        return flow<CryptoProcess> {
            emit(CryptoProcess.processing(0))
            // Only the exact value "Photo" selects the images directory; every other fileType goes
            // to videos.
            val privateImageDir =
                if (fileData.fileType == "Photo") fileManager.context.getExternalFilesDir(
                    "/.private/images"
                ) else fileManager.context.getExternalFilesDir(
                    "/.private/videos"
                )
            val parentPath = StringBuilder()
                .append(privateImageDir?.absolutePath.toString())
                .append(fileData.getParentPathFromFilepath())
                .toString()

            val dir = File(parentPath)
            var outputFile = File(parentPath, fileData.title)
            var currentFileData = fileData

            try {
                if (!dir.exists()) {
                    // mkdirs can return false when the directory appeared meanwhile, so the
                    // isDirectory check keeps that case from failing.
                    if (!dir.mkdirs() && !dir.isDirectory) {
                        emit(CryptoProcess.fail("ERROR"))
                        return@flow
                    }
                }
                // The output file is created or truncated before the source is checked, so a
                // missing source leaves an empty file that gets deleted below.
                FileOutputStream(outputFile.path).use { fos ->

                    val file = File(currentFileData.path)
                    if (!file.exists()) {
                        outputFile.delete()
                        emit(CryptoProcess.fail("ERROR"))
                        return@flow
                    }
                    val total = file.length()

                    BufferedOutputStream(fos).use { bos -> FileInputStream(file).use { fis ->
                        val buf = ByteArray(8192)
                        var n = fis.read(buf)
                        // For an empty source the first read returns -1, so the loop never runs
                        // and no division by a zero total happens.
                        var soFar = n.toLong()
                        while (n >= 0) {
                            bos.write(buf, 0, n)
                            n = fis.read(buf)
                            // Only positive counts are added, so the closing -1 read is not
                            // subtracted, and one last progress is emitted after it.
                            if (n > 0) soFar += n
                            val bigTotal =
                                BigInteger.valueOf(total)
                            // BigInteger keeps soFar*100 from overflowing Long; with total 20000
                            // the emits are 81 (16384 bytes), 100, then 100 again after the final
                            // read.
                            val progress = BigInteger.valueOf(soFar)
                                .multiply(BigInteger.valueOf(100))
                                .divide(bigTotal)
                                .toInt()
                            emit(CryptoProcess.processing(progress))
                        }
                    } }
                    // Emitted after the buffered stream has closed, so all bytes are flushed to
                    // the output file when complete is reported.
                    emit(CryptoProcess.complete(outputFile))
                }
            } catch (e: Exception) {
                // Rethrowing lets cancellation of the collector propagate rather than being
                // reported as a failure.
                if (e is CancellationException) throw e
                emit(CryptoProcess.fail("ERROR"))
                e.printStackTrace()
            }
        }
    }
}
