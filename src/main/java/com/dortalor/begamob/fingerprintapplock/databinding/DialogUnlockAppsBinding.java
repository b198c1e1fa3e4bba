/*
 * Typed access to the unlock dialog's cancel, unlock and message views, created through bind on an
 * existing view or inflate for a new detached one.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;

public abstract class DialogUnlockAppsBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnUnlock;

    @NonNull
    public final TextView tvMessage;

    public DialogUnlockAppsBinding(Object bindingComponent, View view, TextView btnCancel, TextView btnUnlock,
            TextView tvMessage) {
        // The zero tells the base class there are no observable fields to watch.
        super(bindingComponent, view, 0);
        this.btnCancel = btnCancel;
        this.btnUnlock = btnUnlock;
        this.tvMessage = tvMessage;
    }

    public static DialogUnlockAppsBinding bind(@NonNull View view) {
        // Expects a view inflated from the unlock dialog layout.
        return (DialogUnlockAppsBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_unlock_apps);
    }

    @NonNull
    public static DialogUnlockAppsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the caller places the root.
        return (DialogUnlockAppsBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_unlock_apps, null,
                false, DataBindingUtil.getDefaultComponent());
    }
}
