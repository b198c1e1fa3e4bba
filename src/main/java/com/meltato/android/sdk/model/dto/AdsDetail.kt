/*
 * Describes one ad unit as a Parcelable value; ads default to enabled with an empty position.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdsDetail(
    val adsName: String,
    val idAds: String,
    val adsType: String,
    val enableAds: Boolean = true,
    val priority: Int,
    val adsPosition: String = "",
    ) : Parcelable
