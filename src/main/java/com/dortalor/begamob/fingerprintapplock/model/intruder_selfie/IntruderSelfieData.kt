/*
 * A parcelable intruder picture with its capture time and app; only isCheck can change after
 * creation.
 */
package com.dortalor.begamob.fingerprintapplock.model.intruder_selfie

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IntruderSelfieData(
    val filePath: String?,
    val createAt: String?,
    val hourAt: String?,
    val packageName: String?,
    var isCheck: Boolean = false
) : Parcelable
