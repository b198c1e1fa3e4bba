/*
 * A mutable generic holder for one loaded ad of type T with its id, loaded flag and priority, plus
 * an isPreventReload flag declared in the body. equals and hashCode compare all five values.
 */
package com.meltato.android.sdk.model.dto

data class BaseLoadedAdsDto<T>(
    var adId: String? = null,
    var isLoaded: Boolean = false,
    var loadedAd: T? = null,
    var priority: Int = 0
){
    /**
     * Because this sits outside the constructor, copy() and the generated toString leave it out,
     * while equals and hashCode here include it.
     */
    var isPreventReload: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BaseLoadedAdsDto<*>

        if (adId != other.adId) return false
        if (isLoaded != other.isLoaded) return false
        if (loadedAd != other.loadedAd) return false
        if (priority != other.priority) return false
        if (isPreventReload != other.isPreventReload) return false

        return true
    }

    override fun hashCode(): Int {
        // The nullable hashCode extension makes a null adId or loadedAd add 0 instead of throwing.
        var result = adId.hashCode()
        result = 31 * result + isLoaded.hashCode()
        result = 31 * result + loadedAd.hashCode()
        result = 31 * result + priority
        result = 31 * result + isPreventReload.hashCode()
        return result
    }



}
