/*
 * Paging counts read from the JSON keys total_count and filter_count; either may be absent, so
 * both are nullable.
 */
package com.dortalor.begamob.fingerprintapplock.base.api.base

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Meta(
    @SerializedName("total_count") val totalCount: Int?,
    @SerializedName("filter_count") val filterCount: Int?
)
