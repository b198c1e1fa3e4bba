/*
 * Holds three views of the dialog_confirm_exit_app layout: the exit text view, the title text view
 * and the ad banner, which is kept as a plain View. The fields are final and set once by the
 * constructor. inflate builds a tree with no parent, and bind wraps an existing one; both go
 * through the default binding component.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;

public abstract class DialogConfirmExitAppBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnExit;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed only as View, so code that needs a specific layout type has to cast.
     */
    @NonNull
    public final View mainAdsBanner;


    public DialogConfirmExitAppBinding(Object _bindingComponent, View _root, TextView btnExit,
            TextView tvTitle, View mainAdsBanner) {
        super(_bindingComponent, _root, 0);
        this.btnExit = btnExit;
        this.tvTitle = tvTitle;
        this.mainAdsBanner = mainAdsBanner;
    }


    @NonNull
    public static DialogConfirmExitAppBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogConfirmExitAppBinding>inflateInternal(inflater, R.layout.dialog_confirm_exit_app, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogConfirmExitAppBinding bind(@NonNull View view) {
        return (DialogConfirmExitAppBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_confirm_exit_app);
    }
}
