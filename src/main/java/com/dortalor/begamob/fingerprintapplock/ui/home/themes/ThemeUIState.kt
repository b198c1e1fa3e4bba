/*
 * Screen state for the themes screen, held by ThemeViewModel's StateFlow and replaced through
 * copy.
 */
package com.dortalor.begamob.fingerprintapplock.ui.home.themes

import androidx.annotation.Keep
import com.dortalor.begamob.fingerprintapplock.model.Category
import com.dortalor.begamob.fingerprintapplock.ui.model.BackgroundListItem

@Keep
data class ThemeUIState(
    val listCategory: List<Category> = emptyList(),
    val listBackground: List<BackgroundListItem> = emptyList(),
    var isShowLoading: Boolean = false,
)
