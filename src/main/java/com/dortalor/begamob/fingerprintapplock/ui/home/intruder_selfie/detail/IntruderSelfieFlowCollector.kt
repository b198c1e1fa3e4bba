/*
 * Turns each list of entities emitted by the DAO into IntruderSelfieData objects, sorts them with
 * IntruderSelfieComparator and posts the result to the view model's _listImage. A null emission
 * posts an empty list.
 */
package com.dortalor.begamob.fingerprintapplock.ui.home.intruder_selfie.detail

import app.util.IntruderSelfieComparator
import com.dortalor.begamob.fingerprintapplock.model.intruder_selfie.IntruderSelfieData
import com.dortalor.begamob.fingerprintapplock.model.intruder_selfie.IntruderSelfieEntity
import kotlinx.coroutines.flow.FlowCollector

class IntruderSelfieFlowCollector internal constructor(private val model: DetailImageIntruderselfieViewModel) :
    FlowCollector<List<IntruderSelfieEntity>?> {
    override suspend fun emit(value: List<IntruderSelfieEntity>?) {
        val list: MutableList<IntruderSelfieData> = ArrayList()
        if (value != null) {
            for (entity in value) {
                list.add(IntruderSelfieData(entity.filePath, entity.createAt, entity.hourAt, entity.packageName))
            }
        }
        // Sort the list
        if (list.size > 1) list.sortWith(IntruderSelfieComparator())
        model._listImage.postValue(list)
    }
}
