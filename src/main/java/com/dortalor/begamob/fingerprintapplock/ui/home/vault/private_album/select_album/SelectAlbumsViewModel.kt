/*
 * Backs a screen that lists the vault albums of one file type and lets the user lock, delete,
 * trash or unlock them. getListVaultAlbums joins album rows and file rows into AlbumsData items
 * for listAlbums. As a side effect it caches every file as FileData in arrFileData. The delete,
 * trash and unlock paths pick their files from that cache by matching album title to file
 * albumName, so they act only on what the last load produced. Results reach the view through the
 * three LiveData fields by postValue.
 */
package com.dortalor.begamob.fingerprintapplock.ui.home.vault.private_album.select_album

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util.FileManager
import app.data.core.FileResult
import app.data.core.FileSizeUtils
import app.data.core.VaultAlbumsDao
import app.data.core.VaultFilesDao
import app.util.VaultRepository
import ax.bx.cx.ce0
import ax.bx.cx.fe0
import ax.bx.cx.ge0
import ax.bx.cx.me0
import ax.bx.cx.pv
import ax.bx.cx.r50
import ax.bx.cx.u0
import ax.bx.cx.vc
import ax.bx.cx.vo0
import com.dortalor.begamob.fingerprintapplock.base.mvvm.BaseViewModel
import com.dortalor.begamob.fingerprintapplock.model.album.AlbumsData
import com.dortalor.begamob.fingerprintapplock.model.album.FileData
import com.dortalor.begamob.fingerprintapplock.model.vault.NewAlbumVaultEntity
import com.dortalor.begamob.fingerprintapplock.model.vault.NewFileVaultEntity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SelectAlbumsViewModel(
    private val vaultAlbumsDao: VaultAlbumsDao,
    private val vaultFilesDao: VaultFilesDao,
    private val fileManager: FileManager,
    private val vaultRepository: VaultRepository,
) : BaseViewModel() {

    private val _listAlbums = MutableLiveData<List<AlbumsData>>()
    val listAlbums: LiveData<List<AlbumsData>> = _listAlbums

    private val _updateSuccess = MutableLiveData<Boolean>()
    val updateSuccess: LiveData<Boolean> = _updateSuccess

    /**
     * Only true is ever posted here, when a delete, trash or unlock batch ends; an empty selection
     * posts true at once.
     */
    private val _removeFileSuccess = MutableLiveData<Boolean>()
    val removeFileSuccess: LiveData<Boolean> = _removeFileSuccess

    /**
     * Files from the latest load, replaced wholesale on each load and read by deleteFiles,
     * updateMoveToTrashFile and unlockFile.
     */
    private val arrFileData = ArrayList<FileData>()
    /**
     * Type remembered from the last getListVaultAlbums call; a null falls back to "Photo" wherever
     * it is used.
     */
    private var mFileType: String? = null

    /**
     * Call this before the album actions, since it is what fills mFileType and arrFileData;
     * deleting or trashing before it finds no cached files and just posts success.
     */
    fun getListVaultAlbums(mFileType: String?) {
        this.mFileType = mFileType

        // Combine the albums and files streams into one list of albums with their files
        getDisposables().b(
            ce0.d(
                me0(vaultAlbumsDao.getAlbums(mFileType ?: "Photo")),
                me0(vaultFilesDao.getFiles(mFileType ?: "Photo"))
            ) { listAlbums: List<NewAlbumVaultEntity>, listFiles: List<NewFileVaultEntity> ->
                getAlbumsWithFiles(listAlbums, listFiles)
            }
                .i(_listAlbums::postValue)
        )
    }

    /**
     * Deletes the album rows by title, then branches on the three-state flag: true deletes the
     * albums' files (deleteAlbums), false only posts removeFileSuccess because unlockFile has
     * already handled the files, and null moves the files to trash (moveToTrashAlbum).
     */
    @SuppressLint("CheckResult")
    private fun deleteAlbumVault(
        listAlbums: List<AlbumsData>,
        isDeleteFileIn: Boolean? = true,
    ) {
        vc
            .d {
                run {
                    val listNameAlbums = listAlbums.map {
                        // A null album yields an empty title.
                        it?.title ?: ""
                    }
                    vaultAlbumsDao.deleteAlbums(listNameAlbums, (mFileType ?: "Photo"))
                }
            }
            .j(vo0.c)
            .f(u0.a())
            .g {
                run {
                    if (isDeleteFileIn == true) {
                        deleteFiles(listAlbums)
                    } else if (isDeleteFileIn == false) {
                        _removeFileSuccess.postValue(true)
                    } else {
                        updateMoveToTrashFile(listAlbums)
                    }
                }
            }
    }

    /**
     * Removes the file row by path, with a null path sent as an empty string, then the file itself
     * through deleteFile; unlockFile calls this for each file whose unlock returned
     * FileResult.Success.
     */
    fun deleteFileVault(data: FileData?) {
        getDisposables().b(
            vc
                .d {
                    vaultFilesDao.deleteFile(data?.path ?: "")
                }
                .j(vo0.c)
                .f(u0.a())
                .g {
                    deleteFile(data)
                }
        )
    }

    @SuppressLint("CheckResult")
    private fun deleteFiles(listAlbums: List<AlbumsData>) {
        // Keeps cached files whose albumName equals any selected album's title; selecting "Trip"
        // picks every cached file with albumName "Trip".
        val arrFile = arrFileData.filter { file ->
            listAlbums.find { album -> album?.title == file.albumName } != null
        }
        // With no matches the loop below does nothing, so this is the only place success gets
        // posted.
        if (arrFile.isEmpty()) _removeFileSuccess.postValue(true)

        // Each item's physical file is removed through fileManager before its row deletion is set
        // up.
        arrFile.forEachIndexed { count, item ->
            deleteFile(item)
            vc
                .d {
                    run {
                        vaultFilesDao.deleteFile(item.path ?: "")
                    }
                }
                .j(vo0.c)
                .f(u0.a())
                .h({
                    // Success is posted from the callback of the item with the last index, e.g.
                    // index 2 when three files match.
                    if (count == arrFile.size - 1) {
                        _removeFileSuccess.postValue(true)
                    }
                }, {
                })
        }
    }

    /**
     * Builds one AlbumsData per album row and refreshes arrFileData from all file rows; a null
     * album list gives an empty result.
     */
    private fun getAlbumsWithFiles(listAlbums: List<NewAlbumVaultEntity>?, listFiles: List<NewFileVaultEntity>?): ArrayList<AlbumsData> {
        val arrData = ArrayList<AlbumsData>()
        listAlbums?.forEach { album ->
            val data = AlbumsData(
                title = album.name,
                drawableStart = 0,
                imgAlbum = album.imgAlbum,
                imgWallpaper = album.imgWallpaper,
                isLock = album.isLock,
                colorOne = album.colorOne,
                colorTwo = album.colorTwo
            )

            val listFilesInAlbum = listFiles?.filter { file ->
                file.albumName == data.title
            }

            // Null when listFiles is null, otherwise the number of matched files.
            data.totalFiles = listFilesInAlbum?.size

            var folderSize = 0L
            // Sizes are read from disk, not from the row's size field; files of 100 and 250 bytes
            // give 350, which formatSize turns into the display string.
            listFilesInAlbum?.forEach { file ->
                val fileSize = File(file.path).let { folder ->
                    FileSizeUtils.getFolderSize(folder)
                }
                folderSize += fileSize
            }

            // Same condition as the filter above, so this is the album's first file, whose path
            // serves as the cover, or null for an empty album.
            val imgFolder = listFilesInAlbum?.find { file ->
                file.albumName == data.title
            }
            data.imgFolder = imgFolder?.path

            data.totalSize = folderSize.let { FileSizeUtils.formatSize(it) }

            arrData.add(data)
        }

        // A null size becomes 0, and a null file list gives an empty cache.
        val listFileData = listFiles?.map { file ->
            FileData(
                file.path,
                file.name,
                file.mimeType,
                file.originalPath,
                file.size ?: 0L,
                file.albumName,
                file.fileType,
                file.description,
            )
        } ?: ArrayList()

        // Cleared and refilled rather than appended, so files from a previously loaded type do not
        // linger.
        arrFileData.clear()
        arrFileData.addAll(listFileData)

        return arrData
    }

    /**
     * Null data does nothing.
     */
    fun deleteFile(data: FileData?) {
        data?.let {
            fileManager.deleteFile(it)
        }
    }

    /**
     * Builds one unit per album name, with null names sent as empty strings, and combines them
     * with vc.e; updateSuccess gets true from the first callback of h and false from the second.
     */
    fun updateBookAlbums(
        isLock: Int,
        fileType: String,
        nameAlbums: List<String?>,
    ) {
        val listCompletableAlbum = arrayListOf<vc>()

        nameAlbums.forEach { id ->
            listCompletableAlbum.add(
                vc.d {
                    vaultAlbumsDao.updateBookAlbum(id ?: "", fileType, isLock)
                }
            )
        }

        getDisposables().b(
            vc.e(listCompletableAlbum)
                .j(vo0.c)
                .f(u0.a())
                .c {
                }
                .b {
                }
                .h({
                    _updateSuccess.postValue(true)
                }, {
                    _updateSuccess.postValue(false)
                })
        )
    }

    /**
     * Marks each matched cached file as trashed, stamped with the current date as two-digit day,
     * two-digit month and four-digit year joined by dashes in the default locale. The empty and
     * last-index rules are the same as in deleteFiles.
     */
    @SuppressLint("CheckResult")
    fun updateMoveToTrashFile(listAlbums: List<AlbumsData>) {
        val arrFile = arrFileData.filter { file ->
            listAlbums.find { album -> album?.title == file.albumName } != null
        }
        if (arrFile.isEmpty()) _removeFileSuccess.postValue(true)

        arrFile.forEachIndexed { count, item ->
            vc
                .d {
                    run {
                        vaultFilesDao.moveToTrash(
                            item.path ?: "",
                            SimpleDateFormat(
                                "dd-MM-yyyy",
                                Locale.getDefault()
                            ).format(
                                Date()
                            )
                        )
                    }
                }
                .j(vo0.c)
                .f(u0.a())
                .g {
                    if (count == arrFile.size - 1) {
                        _removeFileSuccess.postValue(true)
                    }

                }
        }
    }

    /**
     * Builds an fe0 over vaultRepository.unlockFile for each cached file of the selected albums
     * and merges them with ce0.g. The f block of the wrapping ge0 then deletes the album rows with
     * the flag false, which posts removeFileSuccess without touching the files again. The cast
     * there expects fileAlbums to hold no nulls.
     */
    fun unlockFile(fileAlbums: List<AlbumsData?>) {
        val arrFile = arrFileData.filter { file ->
            fileAlbums.find { album -> album?.title == file.albumName } != null
        }
        val listObs = arrayListOf<ce0<*>>()
        arrFile.forEach { item ->
            // Once a file is unlocked, remove its record from the vault
            val observable = fe0(vaultRepository.unlockFile(item), { result: FileResult ->
                if (result is FileResult.Success) {
                    deleteFileVault(item)
                }
            }, pv.a)
            listObs.add(observable)
        }

        val merged = ce0.g(listObs)
            .k(vo0.c)
            .h(u0.a())
        val observer = r50<Any?>({
        }, {
        })
        ge0(merged, {
        })
            .f {
                // once all are unlocked, remove the albums from the vault
                deleteAlbumVault(fileAlbums as List<AlbumsData>, false)
            }
            .c(observer)
        // Registered so the observer is disposed along with the other subscriptions.
        getDisposables().b(observer)
    }

    fun deleteAlbums(listAlbums: List<AlbumsData>) {
        deleteAlbumVault(listAlbums, true)
    }

    fun moveToTrashAlbum(listAlbums: List<AlbumsData>) {
        deleteAlbumVault(listAlbums, null)
    }

    /**
     * Replaces the shown list directly and leaves arrFileData as it is, so later actions still use
     * the last loaded files.
     */
    fun updateData(list: ArrayList<AlbumsData>) {
        _listAlbums.postValue(list)
    }
}
