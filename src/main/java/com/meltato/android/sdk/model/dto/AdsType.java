/*
 * Enumerates ad formats, each with a lowercase key read through getValue. For example,
 * REWARD_INTERSTITIAL_AD maps to reward_interstitial.
 */
package com.meltato.android.sdk.model.dto;

public enum AdsType {
    FULL_AD("full"),
    NATIVE_AD("native"),
    BANNER_AD("banner"),
    NATIVE_BANNER_AD("native_banner"),
    REWARD_AD("reward"),
    REWARD_INTERSTITIAL_AD("reward_interstitial"),
    OPEN_AD("open"),
    ;

    private String value;

    AdsType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public final void setValue(String value) {
        this.value = value;
    }
}
