/*
 * Holds a Kotlin callback that takes no arguments and returns Unit. It can be swapped with
 * setAction and fetched for running with getAction.
 */
package com.meltato.android.sdk.model.dto;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public class CommonAdsAction {
    private Function0<Unit> action;

    public CommonAdsAction(Function0<Unit> action) {
        this.action = action;
    }

    public final Function0<Unit> getAction() {
        return action;
    }

    public final void setAction(Function0<Unit> action) {
        this.action = action;
    }
}
