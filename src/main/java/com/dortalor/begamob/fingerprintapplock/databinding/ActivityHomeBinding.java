/*
 * Binding for activity_home that exposes no view fields, only the root. Its static factories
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

public abstract class ActivityHomeBinding extends ViewDataBinding {
    public ActivityHomeBinding(Object bindingComponent, View view) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, view, 0);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the caller must attach getRoot().
        return (ActivityHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHomeBinding bind(@NonNull View view) {
        return (ActivityHomeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_home);
    }
}
