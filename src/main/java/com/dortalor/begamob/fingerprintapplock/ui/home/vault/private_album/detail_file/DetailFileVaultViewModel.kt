/*
 * Backs a vault file detail screen: it encrypts a file into cache, moves vault entries to trash,
 * deletes them, or decrypts them and copies them to public storage. Each action runs on the IO
 * dispatcher in viewModelScope and reports through removeFileSuccess. Encrypting to cache stores
 * the file in currentFile and the encrypted path in saveFileCache, then creates an album from
 * currentFile's bucket and type if none exists. Unlocking chains decryption, copying, file
 * deletion and vault record deletion.
 */
package com.dortalor.begamob.fingerprintapplock.ui.home.vault.private_album.detail_file

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util.FileManager
import app.util.VaultAlbumsRepository
import app.util.VaultFilesRepository
import app.util.VaultRepository
import com.dortalor.begamob.fingerprintapplock.base.mvvm.BaseViewModel
import com.dortalor.begamob.fingerprintapplock.model.album.CryptoProcess
import com.dortalor.begamob.fingerprintapplock.model.album.FileData
import com.dortalor.begamob.fingerprintapplock.model.vault.NewAlbumVaultEntity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

class DetailFileVaultViewModel(
val vaultFilesRepository: VaultFilesRepository,
    private val fileManager: FileManager,
    private val vaultAlbumsRepository: VaultAlbumsRepository,
    private val vaultRepository: VaultRepository
) : BaseViewModel() {

    /**
     * Set by moveFileToCache before it calls createAlbumIfMissing, because createNewAlbums reads
     * its path, bucket name and type.
     */
    var currentFile: FileData? = null
    /**
     * Absolute path of the encrypted cache file from the last completed encryption.
     */
    var saveFileCache: String? = null
    private val _removeFileSuccess = MutableLiveData<Boolean>()
    /**
     * Observers see false when some operations begin and true when they finish; moveFileToTrash
     * posts only true.
     */
    val removeFileSuccess: LiveData<Boolean> = _removeFileSuccess

    // Creates a new album only when no album with this name and type exists yet
    private suspend fun createNewAlbums(count: Int) {
        if(count != 0) return

        // If currentFile is null, the album gets empty strings for path and name.
        val path = currentFile?.path ?: ""
        val bucketName = currentFile?.bucketName ?: ""
        val date = Date()
        val dateFormatWithZone = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        val createdDate = dateFormatWithZone.format(date)
        val albumType = currentFile?.fileType ?: "Photo"

        val newAlbums = NewAlbumVaultEntity(
            nameAlbum = bucketName,
            filePath = path,
            createAt = createdDate,
            fileType = albumType
        )
        vaultAlbumsRepository.insertAlbum(newAlbums)
    }

    suspend fun createAlbumIfMissing(bucketName: String, type: String) {
        // The count is passed on as this, and a count of zero leads to an insert.
        vaultAlbumsRepository.countAlbums(albumName = bucketName, fileType = type).apply {
            createNewAlbums(this)
        }
    }

    fun copyToOriginal(data: FileData?) {
        data?.let {
            fileManager.copyFileToPublic(data)
        }
    }

    fun deleteFile(data: FileData?) {
        data?.let {
            fileManager.deleteFile(data)
        }
    }

    fun moveFileToTrash(data: FileData?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val path = data?.path ?: ""
                val date = Date()
                val dateFormatWithZone = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                val createdDate = dateFormatWithZone.format(date)
                // The value 1 is passed with the path and today's date; if an exception is thrown,
                // nothing is posted.
                vaultFilesRepository.moveToTrash(1, path, createdDate)
                _removeFileSuccess.postValue(true)
            } catch (e: Exception) {
            }
        }
    }

    fun moveFileToCache(data: FileData?) {
        viewModelScope.launch(Dispatchers.IO) {
            data?.let {
                _removeFileSuccess.postValue(false)
                val encryptFlow = vaultRepository.encryptToCache(data)
                encryptFlow.collect { process ->
                    if (process is CryptoProcess.Complete) {
                        currentFile = data
                        saveFileCache = process.file.absolutePath
                        createAlbumIfMissing(data.bucketName ?: "", data.fileType ?: "Photo")
                    }
                }
                // This runs after collection ends, so true arrives once the whole flow has
                // finished.
                _removeFileSuccess.postValue(true)
            }
        }
    }

    fun unlockFile(data: FileData?) {
        viewModelScope.launch(Dispatchers.IO) {
            data?.let {
                val decryptFlow = vaultRepository.decryptFile(data)
                decryptFlow.collect { process ->
                    if (process is CryptoProcess.Complete) {
                        // Order: copy to public storage, delete the file, then launch the vault
                        // record deletion, which posts its own false and true.
                        copyToOriginal(data)
                        deleteFile(data)
                        deleteFileVault(data)
                    }
                }
            }
            // This is posted even when data is null.
            _removeFileSuccess.postValue(true)
        }
    }

    fun deleteFileVault(data: FileData?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _removeFileSuccess.postValue(false)
                // Null data gives an empty path to the repository.
                val path = data?.path ?: ""
                vaultFilesRepository.deleteFile(path)
                _removeFileSuccess.postValue(true)
            } catch (e: Exception) {
            }
        }
    }
}
