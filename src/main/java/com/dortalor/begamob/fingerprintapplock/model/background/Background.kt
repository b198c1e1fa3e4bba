/*
 * A background choice. toBackgroundEntity turns it into BackgroundData, dropping id and passing
 * the other fields in a new order.
 */
package com.dortalor.begamob.fingerprintapplock.model.background

import com.dortalor.begamob.fingerprintapplock.model.theme.BackgroundData

data class Background(
    val id: Int = 0,
    val name: String,
    val backgroundId: Int,
    val url: String,
    val isSelected: Boolean
)

fun Background.toBackgroundEntity(): BackgroundData = BackgroundData(backgroundId, url, name, isSelected)
