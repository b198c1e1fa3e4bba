package com.meltato.android.sdk.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.shared.common.Invokable;
import app.shared.common.NoValue;

public final class BaseBMSDKAdViewFrame extends FrameLayout {

    public Invokable<NoValue> attachCallback;
    public Invokable<NoValue> detachCallback;

    public BaseBMSDKAdViewFrame(@NonNull Context context, @Nullable AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void setCallbackOnAttachedToWindow(Invokable<NoValue> action) {
        attachCallback = action;
    }

    public final void setCallbackOnDetachedFromWindow(Invokable<NoValue> action) {
        detachCallback = action;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Invokable<NoValue> function0 = attachCallback;
        if (function0 != null) {
            function0.invoke();
        }
        attachCallback = null;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Invokable<NoValue> function0 = detachCallback;
        if (function0 != null) {
            function0.invoke();
        }
        detachCallback = null;
    }

    @Override
    public final void addView(@Nullable View child) {
        ViewGroup.LayoutParams params = child != null ? child.getLayoutParams() : null;
        if (params != null) {
            addView(child, params);
        } else {
            super.addView(child);
        }
    }
}
