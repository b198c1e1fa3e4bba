package com.dortalor.begamob.fingerprintapplock.base.api.base

import androidx.annotation.Keep
import app.util.mw1

@Keep
data class Meta(
    @mw1("total_count") val totalPage: Int?,
    @mw1("filter_count") val filterCount: Int?
)
