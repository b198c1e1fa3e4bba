/*
 * Generic response envelope pairing a payload with optional paging metadata.
 */
package com.dortalor.begamob.fingerprintapplock.base.api.base

import androidx.annotation.Keep

@Keep
data class CommonResponse<T>(
    val data: T, val meta: Meta?
) {
}
