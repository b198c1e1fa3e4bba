package com.meltato.android.sdk.model.dto;

import lib.runtime.core.ActionFunction;
import lib.runtime.core.ActionResult;

public class CommonAdsAction {
    private ActionFunction<ActionResult> action;

    public CommonAdsAction(ActionFunction<ActionResult> action) {
        this.action = action;
    }

    public final ActionFunction<ActionResult> getAction() {
        return action;
    }

    public final void setAction(ActionFunction<ActionResult> action) {
        this.action = action;
    }
}
