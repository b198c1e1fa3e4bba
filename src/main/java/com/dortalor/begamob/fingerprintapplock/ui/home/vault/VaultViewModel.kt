/*
 * Builds the vault album list for one file type by joining the repository's album flow with its
 * file flow. getListVaultAlbums combines the two flows, and getAlbumsWithFiles turns each album
 * into an AlbumsData with its file count, formatted total size, latest file and cover path. The
 * result is posted to listAlbums. createNewAlbum inserts an album stamped with today's date and
 * posts whether the insert succeeded to addNewAlbumSuccess.
 */
package com.dortalor.begamob.fingerprintapplock.ui.home.vault

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import app.util.findLatestFile
import app.util.formatFileSize
import app.util.sizeOfMediaFiles
import app.util.VaultAlbumsRepository
import app.util.VaultFilesRepository
import com.dortalor.begamob.fingerprintapplock.base.mvvm.BaseViewModel
import com.dortalor.begamob.fingerprintapplock.model.album.AlbumsData
import com.dortalor.begamob.fingerprintapplock.model.vault.NewAlbumVaultEntity
import com.dortalor.begamob.fingerprintapplock.model.vault.NewFileVaultEntity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class VaultViewModel(
    private val vaultAlbumsRepository: VaultAlbumsRepository,
    private val vaultFilesRepository : VaultFilesRepository
) : BaseViewModel() {


    private val _listAlbums = MutableLiveData<List<AlbumsData>>()
    val listAlbums: LiveData<List<AlbumsData>> =_listAlbums
    private val _addNewAlbumsSuccess = MutableLiveData<Boolean>()
    val addNewAlbumSuccess: LiveData<Boolean> = _addNewAlbumsSuccess


    /**
     * A null album list gives an empty result. Files belong to an album when their bucketName
     * equals the album name. For example, an album "Trips" with three files whose bucketName is
     * "Trips" gets sizeAlbum 3.
     */
    private fun getAlbumsWithFiles(albums: List<NewAlbumVaultEntity>?, files: List<NewFileVaultEntity>?): ArrayList<AlbumsData> {
        val albumsWithFiles = ArrayList<AlbumsData>()

        // Lặp qua mỗi album trong danh sách
        albums?.forEach { album ->
            // Tạo đối tượng AlbumsData từ album
            val albumData =
                AlbumsData(
                    titleAlbum =   album.nameAlbum,
                    filePath = album.filePath,
                    fileType = album.fileType,
                    isDelete = album.isDelete,
                    createAt = album.createAt,
                    deleteAt = album.deleteAt,
                    bookmark = album.isBookmark
            )

            val filteredFiles = files?.filter { file ->
                file.bucketName == albumData.titleAlbum
            }
            albumData.sizeAlbum = filteredFiles?.size ?: 0
            val fileType = albumData.fileType ?: "Photo"
            // Each file's size is measured with the album's type, falling back to "Photo", then
            // summed.
            val albumSize = filteredFiles.orEmpty().sumOf { File(it.filePath).sizeOfMediaFiles(fileType) }
            albumData.sizeFileAlbum = albumSize.formatFileSize()
            // Takes the path of the first matching file, or an empty string when no file matches.
            val filesInAlbum = files?.find { it.bucketName == albumData.titleAlbum }?.filePath ?: ""
            albumData.firstFilePath = filesInAlbum.findLatestFile(albumData.fileType ?: "Photo")
            // An empty album loses its stored path. The fallback below then finds no matching
            // file, so filePath stays null.
            if (albumData.sizeAlbum == 0){
                albumData.filePath = null
            }

            // If the album has files but no path of its own, the first matching file's path
            // becomes its path.
            if (albumData.filePath.isNullOrEmpty()){
                albumData.filePath = files?.find { it.bucketName == albumData.titleAlbum }?.filePath
            }



            // Thêm album vào danh sách kết quả
            albumsWithFiles.add(albumData)
        }

        return albumsWithFiles
    }

    /**
     * combine rebuilds the list whenever either flow emits. The collector runs as long as the
     * flows do, so each call adds another collector. postValue is used because the work runs on
     * the IO dispatcher.
     */
    fun getListVaultAlbums(typeFile :String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // Gọi hàm từ repository để lấy và kết hợp dữ liệu
            combine(vaultAlbumsRepository.getAlbums(typeFile ?: "Photo"), vaultFilesRepository.getFiles(typeFile ?: "Photo")) { albums, files ->
                getAlbumsWithFiles(albums, files)

            }.collect { albumsWithFiles ->
                _listAlbums.postValue(albumsWithFiles)
                // Cập nhật LiveData

            }
        }
    }

    // A new private album; a name already used for this file type is refused (false)
    fun createNewAlbum(name: String, fileType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The date is a day-month-year string formatted with the device's default locale.
            val createAt = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date())
            val id = vaultAlbumsRepository.insertAlbum(NewAlbumVaultEntity(nameAlbum = name, createAt = createAt, fileType = fileType))
            // The repository's -1 result is reported as false, and any other id as true.
            _addNewAlbumsSuccess.postValue(id != -1L)
        }
    }
}
