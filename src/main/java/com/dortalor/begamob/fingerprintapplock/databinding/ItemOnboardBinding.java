package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;

public abstract class ItemOnboardBinding extends ViewDataBinding {
    public ItemOnboardBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }

    @NonNull
    public static ItemOnboardBinding inflate(@NonNull LayoutInflater inflater) {
        return (ItemOnboardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_onboard, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOnboardBinding bind(@NonNull View view) {
        return (ItemOnboardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_onboard);
    }
}
