/*
 * Abstract data binding for the fragment_home layout, holding nine view references that a
 * generated subclass supplies through the constructor. inflate and bind both go through the
 * library with the default component. The concrete object they return is whatever class the
 * library maps to fragment_home.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnSecondarySetting;
    @NonNull
    public final ImageButton btnSetting;
    @NonNull
    public final ConstraintLayout clFunction;
    @NonNull
    public final ConstraintLayout clHeader;
    @NonNull
    public final ConstraintLayout clIntruder;
    @NonNull
    public final ConstraintLayout clLock;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvQuantity;
    @NonNull
    public final TextView tvTitle;

    /**
     * The parameters come in a different order from the field declarations. A subclass must pass
     * views in this parameter order, not the field order, or they land in the wrong fields.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, ConstraintLayout clHeader,
                                  ImageButton btnSetting, ConstraintLayout clIntruder, ConstraintLayout clLock,
                                  ConstraintLayout clFunction, ImageButton btnSecondarySetting, TextView tvTitle,
                                  TextView tvDescription, TextView tvQuantity) {
        // The zero tells the base class there are no observable fields, so no property listeners
        // are registered.
        super(_bindingComponent, _root, 0);
        this.clHeader = clHeader;
        this.btnSetting = btnSetting;
        this.clIntruder = clIntruder;
        this.clLock = clLock;
        this.clFunction = clFunction;
        this.btnSecondarySetting = btnSecondarySetting;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        this.tvQuantity = tvQuantity;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so adding the root view is left to the caller.
        return inflateInternal(inflater, R.layout.fragment_home, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        // The cast depends on the library returning the subclass generated for fragment_home.
        return (FragmentHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home);
    }
}
