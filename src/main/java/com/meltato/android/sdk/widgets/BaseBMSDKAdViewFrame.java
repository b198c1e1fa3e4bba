/*
 * A FrameLayout that runs an optional action the next time it is attached to a window and another
 * the next time it is detached, and that keeps a child's own layout params when it is added. Each
 * action fires at most once: after each attach or detach its field is cleared, so the setter must
 * be called again to react to the next one.
 */
package com.meltato.android.sdk.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class BaseBMSDKAdViewFrame extends FrameLayout {

    public Function0<Unit> attachCallback;
    public Function0<Unit> detachCallback;

    public BaseBMSDKAdViewFrame(@NonNull Context context, @Nullable AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void setCallbackOnAttachedToWindow(Function0<Unit> action) {
        attachCallback = action;
    }

    public final void setCallbackOnDetachedFromWindow(Function0<Unit> action) {
        detachCallback = action;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Function0<Unit> callback = attachCallback;
        if (callback != null) {
            callback.invoke();
        }
        attachCallback = null;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Function0<Unit> callback = detachCallback;
        if (callback != null) {
            callback.invoke();
        }
        detachCallback = null;
    }

    @Override
    public final void addView(@Nullable View child) {
        ViewGroup.LayoutParams params = child != null ? child.getLayoutParams() : null;
        if (params != null) {
            // Routes through the two-argument overload so params already on the child are used
            // instead of defaults.
            addView(child, params);
        } else {
            super.addView(child);
        }
    }
}
