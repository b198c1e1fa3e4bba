/*
 * Describes a background entry that can be passed through a Parcel, keyed by an integer id with an
 * optional url.
 */
package com.dortalor.begamob.fingerprintapplock.model.theme

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the primary constructor; category and isChecked are
 * var, so changing them alters hashCode.
 */
@Parcelize
data class BackgroundData(
    val id: Int,
    val url: String? = null,
    var category: String = "",
    var isChecked: Boolean = false,
) : Parcelable
