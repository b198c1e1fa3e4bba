/*
 * Same format keys as AdsType, except there is no reward interstitial entry. Each constant exposes
 * its lowercase key through getValue.
 */
package com.meltato.android.sdk.model.dto;

public enum FirstAdsType {
    FULL_AD("full"),
    NATIVE_AD("native"),
    BANNER_AD("banner"),
    NATIVE_BANNER_AD("native_banner"),
    REWARD_AD("reward"),
    OPEN_AD("open"),
    ;

    private String value;

    FirstAdsType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public final void setValue(String value) {
        this.value = value;
    }
}
