/*
 * Holds the intruder selfie screen's state. initData collects the DAO's records, turns them into
 * IntruderSelfieData, sorts them and posts them to listImage, carrying each item's checked flag
 * over by file path. The selection methods change flags on the items already posted and post the
 * same list again, so they do nothing until initData has delivered a list. Deletion removes the
 * files and database rows on the IO dispatcher and then signals isDeleteFileSuccess. The enable
 * flag and the times count are stored in shared preferences.
 */
package com.dortalor.begamob.fingerprintapplock.ui.home.intruder_selfie

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util.IntruderSelfieComparator
import app.util.IntruderSelfieDao
import app.util.SharePref
import app.util.PrefsUtils
import com.dortalor.begamob.fingerprintapplock.base.mvvm.BaseViewModel
import com.dortalor.begamob.fingerprintapplock.model.intruder_selfie.IntruderSelfieData
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class IntruderSelfieViewModel(
    private val sharePref: SharePref,
    private val intruderSelfieDao: IntruderSelfieDao
) : BaseViewModel() {

    private val _listImage = MutableLiveData<List<IntruderSelfieData>>()
    val listImage: LiveData<List<IntruderSelfieData>> = _listImage

    /**
     * Read once when the ViewModel is built; setEnableIntruderSelfie writes the preference but
     * does not update this value.
     */
    val isEnableIntruderSelfie: Boolean =
        sharePref.sharedPreferences.getBoolean("key_is_enable_intruder_selfie", false)
    private val _isDeleteFileSuccess = MutableLiveData<Boolean>()
    val isDeleteFileSuccess: LiveData<Boolean> = _isDeleteFileSuccess

    var countSelectFile = MutableLiveData(0)

    fun deleteListFile(listImage: List<IntruderSelfieData>) {
        viewModelScope.launch(Dispatchers.IO) {
            val listFilePath = ArrayList<String>()
            listImage.forEach {
                listFilePath.add(it.filePath ?: "")
                File(it.filePath ?: "").delete()
            }
            intruderSelfieDao.deleteByPaths(listFilePath)

            // Posts true whatever File.delete returned for each file, because those results are
            // ignored.
            _isDeleteFileSuccess.postValue(true)
        }
    }


    fun setEnableIntruderSelfie(value: Boolean) {
        PrefsUtils.putBoolean(
            sharePref.sharedPreferences,
            "key_is_enable_intruder_selfie",
            value
        )
    }

    fun setImageItemState(item: IntruderSelfieData, isSelect: Boolean) {
        viewModelScope.launch(Dispatchers.Default) {
            // Gets -1 when no list has been posted yet. Otherwise the match depends on how
            // IntruderSelfieData defines equality.
            val indexItem = _listImage.value?.indexOf(item) ?: -1
            val listImage = _listImage.value
            if (listImage != null && indexItem >= 0 && listImage.size > indexItem) {
                listImage[indexItem].isCheck = isSelect
                _listImage.postValue(listImage)
            }
        }
    }

    fun setTimesCount(value: Int) {
        sharePref.sharedPreferences.edit().putInt("keyCountIntruderSelfie", value).apply()
    }

    fun timesCount() : Int {
        // Falls back to 3 until setTimesCount has stored a value.
        return sharePref.sharedPreferences.getInt("keyCountIntruderSelfie", 3)
    }

    private var loadJob: Job? = null

    fun initData() {
        // Cancels the previous collector, so repeated calls leave only one flow posting to
        // listImage.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            intruderSelfieDao.getAll()
                .collect { listEntity ->
                    val listImage = ArrayList<IntruderSelfieData>()
                    listEntity?.forEach { entity ->
                        // Get isCheck item status by oldItem
                        val oldImageItem = _listImage.value?.find {
                            it.filePath == entity.filePath
                        }
                        val item = IntruderSelfieData(
                            entity.filePath, entity.createAt,
                            entity.hourAt, entity.packageName, oldImageItem?.isCheck ?: false
                        )
                        listImage.add(item)
                    }
                    // A list of zero or one item is already in order.
                    if (listImage.size > 1) {
                        listImage.sortWith(IntruderSelfieComparator())
                    }
                    _listImage.postValue(listImage)
                }
        }
    }

    // Select all items or none
    fun setAllItemState(isSelect: Boolean) {
        viewModelScope.launch(Dispatchers.Default) {
            _listImage.value?.let { listImage ->
                listImage.forEach {
                    it.isCheck = isSelect
                }
                _listImage.postValue(listImage)
            }
        }
    }
}
