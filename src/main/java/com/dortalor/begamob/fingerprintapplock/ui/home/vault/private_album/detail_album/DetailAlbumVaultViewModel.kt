/*
 * Backs the album-detail screen. It loads an album's files on the IO dispatcher, reads the saved
 * sort choice from shared preferences, and unlocks a batch of files in parallel. unlockFile seeds
 * progressHashMap with one slot per file and starts one async task per file. calculatorProgress
 * averages those slots into progressUiState and rearms a timeout that ends the batch if no call
 * arrives in time. Observers receive results through LiveData and StateFlow.
 */
package com.dortalor.begamob.fingerprintapplock.ui.home.vault.private_album.detail_album

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util.FileManager
import app.util.SharePref
import app.util.VaultFilesRepository
import app.util.VaultRepository
import com.dortalor.begamob.fingerprintapplock.base.mvvm.BaseViewModel
import com.dortalor.begamob.fingerprintapplock.model.album.FileData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class DetailAlbumVaultViewModel(
    internal val vaultFilesRepository: VaultFilesRepository,
    private val sharePref: SharePref,
    private val fileManager: FileManager,
    internal val vaultRepository: VaultRepository
) : BaseViewModel() {

    private var fileType: String? = null
    private var removeJob : Job? = null
    private var timeoutJob : Job? = null
    internal val _listFile = MutableLiveData<List<FileData>>()
    val listFile: LiveData<List<FileData>> = _listFile

    private val _updateSuccess = MutableLiveData<Boolean>()
    val updateSuccess: LiveData<Boolean>
        get() = _updateSuccess

    private val _removeFileSuccess = MutableLiveData<Boolean>()
    val removeFileSuccess: LiveData<Boolean>
        get() = _removeFileSuccess

    private val _dataList = MutableStateFlow<List<FileData>>(emptyList())
    val dataList: MutableStateFlow<List<FileData>> = _dataList

    /**
     * Maps each file's position in the list passed to unlockFile to its progress value. unlockFile
     * clears this map and sets every slot to 0 before any task starts.
     */
    internal val progressHashMap = HashMap<Int, Int>()


    private val _progressUiState = MutableStateFlow(0F)
    val progressUiState: StateFlow<Float> = _progressUiState

    @Synchronized
    internal fun calculatorProgress() {
        val n = progressHashMap.size
        var total = 0
        progressHashMap.forEach {
            total += it.value
        }
        _progressUiState.value = total.toFloat() / n
        timeoutJob?.cancel()
        // If no further progress arrives in time, stop unlocking and report completion
        timeoutJob = viewModelScope.launch {
            try {
                // The limit is 1 ms shorter than the delay, so the block never finishes normally.
                // Unless this job is cancelled first, the timeout always fires after 14,999 ms.
                withTimeout(TIME_OUT_MOVE_FILE_TO_CACHE - 1){
                    delay(TIME_OUT_MOVE_FILE_TO_CACHE)
                }
            }catch (e:TimeoutCancellationException){
                removeJob?.cancel()
                // Set directly rather than posted, because viewModelScope runs on the main
                // dispatcher by default.
                _removeFileSuccess.value = true
            }
        }
    }

    /**
     * Falls back to "Ascending" when no choice has been saved.
     */
    internal fun sortIn(): String? {
        return sharePref.preferences.getString(
            "key_sort_in",
            "Ascending"
        )
    }

    internal fun sortType(): String? {
        return sharePref.preferences.getString(
            "key_sort_type",
            "name"
        )
    }

    fun fetchData(dataList: List<FileData>) {
        _dataList.value = dataList
    }

    fun getListFileInAlbum(albumName: String, fileType: String) {
        this.fileType = fileType
        viewModelScope.launch(
            Dispatchers.IO,
            block = ListFileInAlbumContinuation(this, fileType, albumName)
        )
    }

    internal val arrFileData = arrayListOf<FileData>()

    /**
     * Cancels any earlier batch, then starts one async task per file. Each task receives its
     * index, which matches the progressHashMap slot seeded above.
     */
    fun unlockFile(listFileData: List<FileData>) {
        progressHashMap.clear()
        for (i in listFileData.indices) {
            progressHashMap[i] = 0
        }
        removeJob?.cancel()
        removeJob = viewModelScope.launch (Dispatchers.IO){
            _removeFileSuccess.postValue(false)
            val deferred = listFileData.mapIndexed { index, fileData ->
                async(block = UnlockFileFlowContinuation(fileData, this@DetailAlbumVaultViewModel, index))
            }
            // Both flags are posted true only after every task finishes. If a task fails, this
            // block stops and only the timeout path can set removeFileSuccess.
            deferred.awaitAll()
            _removeFileSuccess.postValue(true)
            _updateSuccess.postValue(true)
            timeoutJob?.cancel()
        }
    }

    internal fun copyToOriginal(data: FileData?) {
        data?.let {
            fileManager.copyFileToPublic(it)
        }
    }

    internal fun deleteFileVault(fileData: FileData?) {
        viewModelScope.launch(Dispatchers.IO){
            try {
                fileData?.let { fileManager.deleteFile(it) }
                vaultFilesRepository.deleteFile(fileData?.path ?: "")
            } catch (e: Exception) {
                // a failed delete is ignored
            }
        }
    }

    companion object{
        const val TIME_OUT_MOVE_FILE_TO_CACHE = 15_000L
        const val COMPLETED_PERCENT = 100
    }
}
