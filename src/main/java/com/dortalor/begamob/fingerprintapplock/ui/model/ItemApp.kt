/*
 * Describes one app row; each field has a default, so ItemApp() builds with no arguments, while
 * isLocked and layoutType stay mutable vars.
 */
package com.dortalor.begamob.fingerprintapplock.ui.model

import android.graphics.drawable.Drawable
import androidx.annotation.Keep

@Keep
data class ItemApp(
    val name: String = "",
    val icon: Drawable? = null,
    var isLocked: Boolean = false,
    val type: AppType = AppType.GENERAL,
    val packageName: String = "",
    val itemViewType: Int = 0,
    var layoutType: Int = -1
)
