/*
 * Tracks a batch move of files into the vault. moveFileToCache seeds one progress slot per file,
 * runs one async job per file on the IO dispatcher, and reports the outcome through
 * hideFileSuccess. Meanwhile, collectors such as CryptoProgressCollector write per-file
 * percentages and call calculatorProgress to publish their average. Each update restarts a
 * watchdog that cancels the batch if updates stop.
 */
package com.dortalor.begamob.fingerprintapplock.ui.home.vault.select_album.detail_album

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util.VaultAlbumsRepository
import app.util.VaultRepository
import com.dortalor.begamob.fingerprintapplock.base.mvvm.BaseViewModel
import com.dortalor.begamob.fingerprintapplock.model.album.FileData
import com.dortalor.begamob.fingerprintapplock.model.vault.NewAlbumVaultEntity
import com.dortalor.begamob.fingerprintapplock.ui.home.vault.private_album.detail_album.DetailAlbumVaultViewModel.Companion.TIME_OUT_MOVE_FILE_TO_CACHE
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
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

class DetailFileInAlbumViewModel(private val vaultAlbumsRepository: VaultAlbumsRepository, internal val vaultRepository: VaultRepository) :
    BaseViewModel() {

    private var removeJob: Job? = null
    private var timeoutJob: Job? = null

    internal var currentFile: FileData? = null
    internal var saveFileCache: String? = null

    private val _hideFileSuccess = MutableLiveData<Boolean>()
    val hideFileSuccess: LiveData<Boolean> get() = _hideFileSuccess

    private val _dataList = MutableStateFlow<List<FileData>>(emptyList())
    val dataList: StateFlow<List<FileData>> get() = _dataList

    /**
     * Maps batch index to percentage. moveFileToCache puts a 0 here for every file first, so the
     * map size is the file count used as the divisor.
     */
    internal val progressHashMap = ConcurrentHashMap<Int, Int>()

    @Synchronized
    internal fun calculatorProgress() {
        // For example, slots at 100, 50 and 0 sum to 150, and 150 / 3.0 gives 50.0.
        val size = progressHashMap.size.toFloat()
        var totalProgress = 0
        progressHashMap.forEach {
            totalProgress += it.value
        }
        _progressUiState.value = totalProgress / size
        timeoutJob?.cancel()
        // Every call replaces this job. withTimeout(T - 1) around delay(T) always expires, so the
        // catch runs only if no newer call cancels the job within T - 1 ms. A plain cancel does
        // not reach the catch.
        timeoutJob = viewModelScope.launch {
            try {
                withTimeout(TIME_OUT_MOVE_FILE_TO_CACHE - 1) {
                    delay(TIME_OUT_MOVE_FILE_TO_CACHE)
                }
            } catch (e: TimeoutCancellationException) {
                removeJob?.cancel()
                _hideFileSuccess.postValue(true)
            }
        }
    }

    private val _progressUiState = MutableStateFlow<Float>(0f)
    val progressUiState: StateFlow<Float>
        get() = _progressUiState

    // Creates the album only when no album with this name and type exists yet
    internal suspend fun createNewAlbums(data: FileData, albumCount: Int) {
        if (albumCount != 0) return
        val path = data.path ?: ""
        // The name falls back from albumName to bucketName to an empty string, and the type falls
        // back to Photo, the same as the count lookup in createAlbumIfMissing.
        val bucketName = data.albumName ?: data.bucketName ?: ""
        val date = Date()
        val dateFormatWithZone = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        val createdDate = dateFormatWithZone.format(date)
        val fileType = data.fileType ?: "Photo"
        val entity = NewAlbumVaultEntity(
            nameAlbum = bucketName,
            createAt = createdDate,
            fileType = fileType,
            filePath = path
        )
        vaultAlbumsRepository.insertAlbum(entity)
    }

    internal suspend fun createAlbumIfMissing(data: FileData) {
        val albumCount = vaultAlbumsRepository.countAlbums(data.albumName ?: data.bucketName ?: "", data.fileType ?: "Photo")
        createNewAlbums(data, albumCount)
    }

    fun fetchData(dataList: List<FileData>) {
        _dataList.value = dataList
    }

    fun moveFileToCache(listFileData: List<FileData>) {
        progressHashMap.clear()
        for ((index, fileData) in listFileData.withIndex()) {
            progressHashMap[index] = 0
        }
        // Cancels any earlier batch before starting, so only one batch writes to the freshly reset
        // map.
        removeJob?.cancel()
        removeJob = viewModelScope.launch(Dispatchers.IO) {
            // postValue is needed because this runs on an IO thread. False marks the batch as in
            // progress.
            _hideFileSuccess.postValue(false)
            listFileData.mapIndexed { index, data ->
                async(block = MoveFileToCacheJob(this@DetailFileInAlbumViewModel, data, index))
            }.awaitAll()
            _hideFileSuccess.postValue(true)
            // Stops the watchdog so it cannot cancel or report again after the batch has finished.
            timeoutJob?.cancel()
        }
    }
}
