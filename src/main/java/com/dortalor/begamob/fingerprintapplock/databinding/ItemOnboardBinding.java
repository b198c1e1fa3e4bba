/*
 * Abstract binding for item_onboard that holds an ImageView imgCenter, a LinearLayout llContent,
 * and the TextViews tvContent and tvTitle. inflate creates a detached view tree through the
 * default binding component, and bind wraps a view already inflated from that layout.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;

public abstract class ItemOnboardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgCenter;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * 0 observable fields are passed, so field changes on this binding are not tracked.
     */
    public ItemOnboardBinding(Object _bindingComponent, View _root, ImageView imgCenter, LinearLayout llContent, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, 0);
        this.imgCenter = imgCenter;
        this.llContent = llContent;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemOnboardBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attach set to false, no container layout params are applied, and
        // the caller must attach the returned root.
        return (ItemOnboardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_onboard, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOnboardBinding bind(@NonNull View view) {
        // Looks up the binding for a view inflated from item_onboard using the default component.
        return (ItemOnboardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_onboard);
    }
}
