/*
 * Typed view holder for the base_fragment layout: a root FrameLayout, a main FrameLayout and a
 * loading ConstraintLayout, each set once in the constructor. Its static factories inflate the
 * layout or attach to an existing view through ViewDataBinding's default component.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;

public abstract class BaseFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayoutMain;
    @NonNull
    public final ConstraintLayout loadingContainer;
    @NonNull
    public final FrameLayout rootFrame;

    /**
     * The order is main frame, then root frame, then loading container; swapping the two
     * FrameLayouts still compiles but puts each view in the wrong field.
     */
    public BaseFragmentBinding(Object bindingComponent, View view, FrameLayout frameLayoutMain, FrameLayout rootFrame, ConstraintLayout loadingContainer) {
        super(bindingComponent, view, 0);
        this.frameLayoutMain = frameLayoutMain;
        this.rootFrame = rootFrame;
        this.loadingContainer = loadingContainer;
    }

    @NonNull
    public static BaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must attach the root.
        return (BaseFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BaseFragmentBinding bind(@NonNull View view) {
        return (BaseFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_fragment);
    }
}
