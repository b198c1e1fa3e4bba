/*
 * Declares the typed view fields of the app-lock permission dialog, which a concrete binding fills
 * in through the constructor; the static bind and inflate methods obtain an instance for that
 * layout through the default binding component.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;

public abstract class DialogPermissionAppLockBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnAllow;

    @NonNull
    public final TextView btnDeny;

    @NonNull
    public final ImageView checkOverlay;

    @NonNull
    public final ImageView checkUsage;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvPerOverlay;

    @NonNull
    public final TextView tvPerUsage;

    public DialogPermissionAppLockBinding(Object bindingComponent, View view, TextView btnAllow, TextView btnDeny,
            ImageView checkOverlay, ImageView checkUsage, TextView tvMessage, TextView tvPerOverlay, TextView tvPerUsage) {
        // Zero observable fields are tracked, so no change listeners are registered.
        super(bindingComponent, view, 0);
        this.btnAllow = btnAllow;
        this.btnDeny = btnDeny;
        this.checkOverlay = checkOverlay;
        this.checkUsage = checkUsage;
        this.tvMessage = tvMessage;
        this.tvPerOverlay = tvPerOverlay;
        this.tvPerUsage = tvPerUsage;
    }

    /**
     * Wraps a view already inflated from the permission dialog layout rather than inflating a new
     * one.
     */
    public static DialogPermissionAppLockBinding bind(@NonNull View view) {
        return (DialogPermissionAppLockBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_permission_app_lock);
    }

    @NonNull
    public static DialogPermissionAppLockBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passing a null parent with attach false leaves the new root detached, so the caller adds
        // it to a dialog or window.
        return (DialogPermissionAppLockBinding)ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.dialog_permission_app_lock, null, false, DataBindingUtil.getDefaultComponent());
    }
}
