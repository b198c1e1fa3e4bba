/*
 * Lists stored intruder selfies and deletes them on request. initData collects the DAO's getAll
 * flow through IntruderSelfieFlowCollector, which posts a sorted list into _listImage, exposed by
 * getListImage. deleteFile removes the record, then the image file, and reports the outcome
 * through isDeleteSuccess.
 */
package com.dortalor.begamob.fingerprintapplock.ui.home.intruder_selfie.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util.IntruderSelfieDao
import com.dortalor.begamob.fingerprintapplock.base.mvvm.BaseViewModel
import com.dortalor.begamob.fingerprintapplock.model.intruder_selfie.IntruderSelfieData
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DetailImageIntruderselfieViewModel(
    private val intruderSelfieDao: IntruderSelfieDao
) : BaseViewModel() {

    /**
     * Internal rather than private so IntruderSelfieFlowCollector can post new lists into it.
     */
    internal val _listImage = MutableLiveData<MutableList<IntruderSelfieData>>()
    private val listImage: LiveData<MutableList<IntruderSelfieData>> = _listImage
    private val _isDeleteSuccess = MutableLiveData<Boolean>()
    val isDeleteSuccess: LiveData<Boolean> = _isDeleteSuccess

    private var loadJob: Job? = null

    fun initData() {
        // Cancels any earlier collection, so repeated initData calls leave one collector feeding
        // _listImage.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            intruderSelfieDao.getAll().collect(IntruderSelfieFlowCollector(this@DetailImageIntruderselfieViewModel))
        }
    }

    fun getListImage(): LiveData<MutableList<IntruderSelfieData>> {
        return listImage
    }

    fun deleteFile(filePath: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The record is removed before the file; if either throws, false is posted.
                intruderSelfieDao.deleteByPath(filePath)
                File(filePath).delete()
                // postValue, not setValue, because this runs on the IO dispatcher.
                _isDeleteSuccess.postValue(true)
            } catch (e: Exception) {
                _isDeleteSuccess.postValue(false)
            }
        }
    }
}
