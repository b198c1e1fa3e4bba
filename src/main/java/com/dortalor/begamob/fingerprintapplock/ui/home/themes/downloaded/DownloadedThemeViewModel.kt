/*
 * Exposes the downloaded backgrounds as a StateFlow and marks the one whose id matches the stored
 * background id. Collection starts in init and keeps running in viewModelScope, so each new
 * repository emission rebuilds the list. The other methods make a cache JPEG file, store a
 * downloaded theme off the main thread, save the chosen id to SharedPreferences, and recompute the
 * isSelected flag on the items already shown.
 */
package com.dortalor.begamob.fingerprintapplock.ui.home.themes.downloaded

import androidx.lifecycle.viewModelScope
import app.util.FileLocation
import app.util.FileManager
import app.util.FileType
import app.util.SharePref
import app.util.ThemeRepository
import com.dortalor.begamob.fingerprintapplock.base.mvvm.BaseViewModel
import com.dortalor.begamob.fingerprintapplock.base.util.file.FileOperationRequest
import com.dortalor.begamob.fingerprintapplock.model.theme.BackgroundData
import com.dortalor.begamob.fingerprintapplock.model.theme.BackgroundDataKt.toBackground
import com.dortalor.begamob.fingerprintapplock.ui.model.BackgroundListItem
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DownloadedThemeViewModel(
    private val sharePref: SharePref,
    private val fileManager: FileManager,
    private val themeRepository: ThemeRepository
) : BaseViewModel() {

    /**
     * Starts empty, so collectors see an empty list until the repository's first emission is
     * mapped.
     */
    private val _backgroundStateList = MutableStateFlow<List<BackgroundListItem>>(listOf())
    val backgroundStateList = _backgroundStateList.asStateFlow()

    init {
        getDownloadedThemes()
    }

    fun getBackgroundFile(): File {
        val request = FileOperationRequest(
            "IMG_BACKGROUND${System.currentTimeMillis()}",
            FileType.JPEG,
            FileLocation.CACHE
        )
        // The millisecond timestamp in the name gives each call its own file unless two calls fall
        // in the same millisecond.
        return fileManager.createFile(request, 1)
    }

    fun insertDownload(theme: BackgroundData) {
        viewModelScope.launch(Dispatchers.IO) {
            themeRepository.insertBackground(theme)
        }
    }
    fun saveBackgroundID(id: Int) {
        sharePref.sharedPreferences.edit().putInt("key_background_id", id).apply()
    }
    private fun getDownloadedThemes() {
        viewModelScope.launch(Dispatchers.IO) {
            // The stored id is read once before collecting, so later emissions are still compared
            // against this value.
            val checkedId = sharePref.getBackgroundId()
            themeRepository.getThemes().collectLatest { list ->
                _backgroundStateList.value = list.map {
                    // Sets the flag on the repository item itself before it is converted.
                    it.isChecked = it.id == checkedId
                    BackgroundListItem.Item(toBackground(it))
                }
            }
        }
    }
    /**
     * Runs on Dispatchers.Default and reads the stored id again for each item, so it reflects the
     * latest saved id. Only Item entries are copied and other list entries are kept as they are.
     */
    fun updateSelected(){
        viewModelScope.launch(Dispatchers.Default) {
            _backgroundStateList.value = _backgroundStateList.value.map {
                if (it is BackgroundListItem.Item){
                    it.copy(it.item.copy(isSelected = it.item.backgroundId == sharePref.getBackgroundId()))
                } else {
                    it
                }
            }
        }
    }

}
