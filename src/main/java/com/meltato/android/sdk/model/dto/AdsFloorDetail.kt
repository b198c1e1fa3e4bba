/*
 * Parcelable ad id with priority; position is nullable and defaults to an empty string.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdsFloorDetail(
    val idAds: String,
    val priority: Int,
    val position: String? = ""
) : Parcelable
