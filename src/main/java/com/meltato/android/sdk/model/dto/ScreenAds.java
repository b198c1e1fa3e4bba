/*
 * Enumerates ad screen slots, each holding a string key; getAdsInApp matches item screen names
 * against IN_APP's key.
 */
package com.meltato.android.sdk.model.dto;

import kotlin.jvm.internal.Intrinsics;

public enum ScreenAds {
    START("start"),
    START_CUSTOM("start_custom"),
    IN_APP("in_app"),
    IN_APP_CUSTOM("in_app_custom"),
    BACK_APP("back_app");

    private String value;

    ScreenAds(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    /**
     * Enum constants are single shared instances, so a new key here changes matching for every
     * caller.
     */
    public final void setValue(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        value = str;
    }
}
