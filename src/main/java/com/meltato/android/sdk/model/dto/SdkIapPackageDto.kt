/*
 * Pairs a purchasable product id with its IAP mode string.
 */
package com.meltato.android.sdk.model.dto

data class SdkIapPackageDto(
    val productId: String,
    val iapMode: String,
)
{
    override fun toString(): String {
        return "SdkIapPackageDto(productId=$productId, iapMode=$iapMode)"
    }
}
