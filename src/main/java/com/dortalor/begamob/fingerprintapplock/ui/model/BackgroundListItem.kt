/*
 * Sealed list-item type whose Item case wraps a single Background.
 */
package com.dortalor.begamob.fingerprintapplock.ui.model

import com.dortalor.begamob.fingerprintapplock.model.background.Background

sealed class BackgroundListItem {
    data class Item(val item: Background) : BackgroundListItem()
}
