/*
 * Binding for activity_splash that exposes no view fields, only the root. Its static factories
 * inflate the layout or attach to an existing view through ViewDataBinding's default component,
 * then cast the result to this type.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
    public ActivitySplashBinding(Object bindingComponent, View view) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, view, 0);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must attach the root itself.
        return (ActivitySplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySplashBinding bind(@NonNull View view) {
        return (ActivitySplashBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_splash);
    }
}
