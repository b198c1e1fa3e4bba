/*
 * Loads photos or videos from the device's shared media store on a background dispatcher and
 * groups them into albums by folder. getListAlbums is the entry point: it raises the loading flag,
 * queries the store for the requested kind, and publishes the flat file list. It then calls
 * getListFileAlbums, which reads that published list back and publishes one album per bucket. The
 * two file-list flows, the album flow and the loading flag are all the shared state. Any type
 * other than "Photo" is handled as video, and grouping must run after the matching file list has
 * been emitted, because it reads that flow's current value.
 */
package com.dortalor.begamob.fingerprintapplock.ui.home.vault.select_album

import android.content.Context
import android.os.Build
import android.provider.MediaStore
import app.util.findLatestFile
import app.util.formatDate
import app.util.formatFileSize
import app.util.sizeOfMediaFiles
import com.dortalor.begamob.fingerprintapplock.base.mvvm.BaseViewModel
import com.dortalor.begamob.fingerprintapplock.model.album.AlbumsData
import com.dortalor.begamob.fingerprintapplock.model.album.FileData
import java.io.File
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AlbumsViewModel : BaseViewModel() {

    /**
     * Holds the photos from the latest Photo load; getListFileAlbums reads its value directly, so
     * grouping before any load sees the initial empty list and yields no albums.
     */
    private val _listFileImage = MutableStateFlow<ArrayList<FileData>>(arrayListOf())
    val listFileImage: StateFlow<ArrayList<FileData>> =
        _listFileImage.asStateFlow()

    private val _listFileVideo = MutableStateFlow<ArrayList<FileData>>(arrayListOf())
    val listFileVideo: StateFlow<ArrayList<FileData>> =
        _listFileVideo.asStateFlow()


    /**
     * Gets a new list on each grouping run; since StateFlow drops a value equal to its current
     * one, a run that produces equal albums does not notify collectors.
     */
    private val _listAlbums = MutableStateFlow<ArrayList<AlbumsData>>(arrayListOf())
    val listAlbums: StateFlow<ArrayList<AlbumsData>> =
        _listAlbums.asStateFlow()




    /**
     * Set true when getListAlbums starts and cleared by the loader once its cursor is read, so
     * album grouping afterwards runs with the flag already false.
     */
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> =
        _isLoading.asStateFlow()

    /**
     * Queries the external image collection and turns each row into a FileData tagged "Photo". The
     * path fills both the first and last fields, and "0" fills the third slot, which videos use
     * for duration. A null cursor gives an empty list.
     */
    private fun getAlbumsImage(context: Context): ArrayList<FileData> {
        val list = ArrayList<FileData>()
        // From Android 10 (Q) on, the collection URI is built for the external volume; older
        // releases use the fixed external content URI.
        val imageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATE_TAKEN,

        )
        // Newest-modified first matters later: groupBy keeps this order, so the first item of each
        // album is its most recently modified file.
        val sortOrder = "${MediaStore.Images.Media.DATE_MODIFIED} DESC"
        val query = context.contentResolver.query(imageUri, projection, null, null, sortOrder)
        query?.use { cursor ->
            val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
            val folderColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            val dateColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_TAKEN)
            while (cursor.moveToNext()) {
                val data = cursor.getString(dataColumn)
                val nameImage = cursor.getString(nameColumn)
                val folderImage = cursor.getString(folderColumn)
                val dateImage = cursor.getLong(dateColumn)
                val item = File(data)
                // Size is measured from the file on disk rather than read from the cursor.
                val sizeImage = item.sizeOfMediaFiles("Photo")
                val fileData = FileData(
                    data,
                    nameImage,
                    "0",
                    dateImage.formatDate(),
                    sizeImage,
                    folderImage,
                    "Photo",
                    data
                )
                // For example, a row whose file measures 0 is dropped here, so it counts toward no
                // album's total or size.
                if (sizeImage > 0) {
                    list.add(fileData)
                }
            }
        }
        // The flag is cleared here, before getListAlbums emits the returned list.
        _isLoading.update { false }
        return list
    }



    /**
     * Follows the same steps as the image loader over the video collection. It also reads DURATION
     * as a string into the third FileData slot and tags rows "Video".
     */
    private fun getAlbumsVideo(context: Context): ArrayList<FileData> {
        val list = ArrayList<FileData>()
        val videoUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }
        val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Video.Media.DATE_TAKEN,
            MediaStore.Video.Media.DURATION,
        )
        val sortOrder = "${MediaStore.Video.Media.DATE_MODIFIED} DESC"
        val query = context.contentResolver.query(videoUri, projection, null, null, sortOrder)

        query?.use { cursor ->
            // Kiểm tra index cột có tồn tại
            val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
            val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
            val folderColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
            val dateColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_TAKEN)
            val durationColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
            while (cursor.moveToNext()) {
                val data = cursor.getString(dataColumn)
                val nameVideo = cursor.getString(nameColumn)
                val folderVideo = cursor.getString(folderColumn)
                val dateVideo = cursor.getLong(dateColumn)
                val time = cursor.getString(durationColumn)
                val item = File(data)
                val sizeVideo = item.sizeOfMediaFiles("Video")
                val fileData = FileData(
                    data, nameVideo, time,
                    dateVideo.formatDate(), sizeVideo, folderVideo, "Video",
                    data,
                )

                if (sizeVideo > 0) {
                    list.add(fileData)
                }
            }
        }
        _isLoading.update { false }
        return list
    }



    /**
     * The file list is emitted before getListFileAlbums is called, so the grouping coroutine
     * launched there reads the fresh list rather than the previous one.
     */
    fun getListAlbums(context: Context, type: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _isLoading.update { true }
            if (type == "Photo") {
                _listFileImage.emit(getAlbumsImage(context))
                _isLoading.update { false }
            } else {
                _listFileVideo.emit(getAlbumsVideo(context))
            }
            getListFileAlbums(type)
        }
    }



    /**
     * Builds one AlbumsData per bucket name from the current list for the type. Example:
     * newest-first images in buckets Camera, Camera, Screenshots give two albums. Camera has a
     * total of 2 and its newest file's path as cover; Screenshots has a total of 1.
     */
    fun getListFileAlbums(type: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val myAlbums = ArrayList<AlbumsData>()
            if (type == "Photo") {
                myAlbums.clear()
                // One album per bucket, described by its first file
                val groupedAlbums = _listFileImage.value.groupBy { it.bucketName }

                for ((bucket, items) in groupedAlbums) {
                    if (items.isNotEmpty()) {
                        // Every file is measured again and the sizes are summed before formatting;
                        // a null path or type falls back to an empty string.
                        val size = items.sumOf { File(it.path ?: "").sizeOfMediaFiles(it.fileType ?: "") }.formatFileSize()
                        val coverImage = items.first().path
                        val totalFile = items.size
                        val filePath =
                            items.first().path ?: ""
                        // findLatestFile is given only the first, newest item's path and type, and
                        // its result is stored as firstFilePath.
                        val lastItem = filePath.findLatestFile(items.first().fileType ?: "")
                        val albumData =
                            AlbumsData(bucket, totalFile, coverImage, type, sizeFileAlbum = size, firstFilePath = lastItem)
                        myAlbums.add(albumData)
                    }
                }
            } else {
                myAlbums.clear()
                val groupedAlbums = _listFileVideo.value.groupBy { it.bucketName }
                for ((bucket, items) in groupedAlbums) {
                    if (items.isNotEmpty()) {
                        val size = items.sumOf { File(it.path ?: "").sizeOfMediaFiles(it.fileType ?: "") }.formatFileSize()
                        val coverImage = items.first().path
                        val totalFile = items.size
                        val filePath =
                            items.first().path ?: ""
                        val lastItem = filePath.findLatestFile(items.first().fileType ?: "")
                        val albumData =
                            AlbumsData(bucket, totalFile, coverImage, "Video", sizeFileAlbum = size, firstFilePath = lastItem)
                        myAlbums.add(albumData)
                    }
                }
            }
            // Publishes the whole album list in one emission, replacing the previous one.
            _listAlbums.emit(myAlbums)
        }
    }
}
