/*
 * Pairs a loaded ad of any type with its id and metadata.
 */
package com.meltato.android.sdk.model.dto

data class OpenAdsLoadedItem<T>(
    var adsId: Long,
    var loadedAd: T? = null,
    var priority: Int = 0,
    var loadedTime: Long,
    var adsRate: String,
    var adsFrom: String
)
