/*
 * Lists ad platforms, each paired with a label such as Admob or Applovin that getValue returns
 * instead of the constant name.
 */
package com.meltato.android.sdk.model.dto;

public enum AdsPlatformName {
    AD_MOB("Admob"),
    AD_IRON("Ironsource"),
    AD_MAX("Applovin"),
    AD_MANAGER("Ad_Manager"),
    AD_FAN("Ad_fan"),
    ;

    private String value;

    AdsPlatformName(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public final void setValue(String value) {
        this.value = value;
    }
}
