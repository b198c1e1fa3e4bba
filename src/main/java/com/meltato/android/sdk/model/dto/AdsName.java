/*
 * Names ad sources, each with a lowercase key string.
 */
package com.meltato.android.sdk.model.dto;

public enum AdsName {
    AD_MOB("ads_mob"),
    AD_IRON("ads_iron"),
    AD_MAX("ads_max"),
    AD_MANAGER("ads_manager"),
    ADMOB_MEDIATION("admob_mediation"),
    ADMOB_FLR("admob_flr"),
    ;

    private String value;

    AdsName(String value) {
        this.value = value;
    }

    /**
     * Returns the key, for example AD_MOB gives ads_mob, whereas name() would give AD_MOB.
     */
    public final String getValue() {
        return value;
    }

    public final void setValue(String value) {
        this.value = value;
    }
}
