package app.util

import android.media.MediaScannerConnection
import com.dortalor.begamob.fingerprintapplock.data.AppLockDataBase
import com.dortalor.begamob.fingerprintapplock.model.album.CryptoProcess
import com.dortalor.begamob.fingerprintapplock.model.album.FileData
import com.dortalor.begamob.fingerprintapplock.model.vault.NewFileVaultEntity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

// Hides media in the app's private folder and gives it back; the files keep their own format
class VaultRepository(private val fileManager: FileManager, appLockDataBase: AppLockDataBase) {
    private val vaultFileDao = appLockDataBase.vaultFileDao()

    // Copies the file into the vault, records it in vault_files, then removes the original
    fun encryptToCache(data: FileData): Flow<CryptoProcess> =
        FileCopyFlow(fileManager, data).copyFileToInternalStorage().onEach { process ->
            if (process is CryptoProcess.Complete) {
                // Stored as dd-MM-yyyy text, so sorting on it orders by day, not by date.
                val createAt = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date())
                vaultFileDao.insert(
                    NewFileVaultEntity(
                        process.file.absolutePath, data.title, 0, createAt, null, data.fileType,
                        data.sizeFile, data.albumName ?: data.bucketName, data.duration, data.path
                    )
                )
                // The original is deleted only after the row is written, so if the insert throws
                // the original is kept. A failed delete is ignored.
                File(data.path).delete()
                // Scanning a path that no longer exists lets the media store drop its entry.
                MediaScannerConnection.scanFile(fileManager.context, arrayOf(data.path), null, null)
            }
        }

    // The vault copy to restore; the caller copies it out and drops its row
    fun decryptFile(data: FileData): Flow<CryptoProcess> = flow {
        val file = File(data.path)
        // Emits exactly one value. A missing vault file gives fail("ERROR") rather than throwing.
        emit(if (file.exists()) CryptoProcess.complete(file) else CryptoProcess.fail("ERROR"))
    }
}
