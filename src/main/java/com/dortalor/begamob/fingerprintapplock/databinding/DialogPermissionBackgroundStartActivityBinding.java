/*
 * Holds the three text views of the background-start permission dialog and offers static entry
 * points that bind an existing view or inflate a detached copy of that layout with the default
 * binding component.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;

public abstract class DialogPermissionBackgroundStartActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnAllow;

    @NonNull
    public final TextView btnDeny;

    @NonNull
    public final TextView tvMessage;

    public DialogPermissionBackgroundStartActivityBinding(Object bindingComponent, View view, TextView btnAllow,
            TextView btnDeny, TextView tvMessage) {
        // The zero means no observable fields, so the base class sets up no listeners.
        super(bindingComponent, view, 0);
        this.btnAllow = btnAllow;
        this.btnDeny = btnDeny;
        this.tvMessage = tvMessage;
    }

    public static DialogPermissionBackgroundStartActivityBinding bind(@NonNull View view) {
        // Use on a root view already inflated from this layout.
        return (DialogPermissionBackgroundStartActivityBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_permission_background_start_activity);
    }

    @NonNull
    public static DialogPermissionBackgroundStartActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The null parent leaves the returned root unattached to any container.
        return (DialogPermissionBackgroundStartActivityBinding)ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.dialog_permission_background_start_activity, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
