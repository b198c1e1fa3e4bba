/*
 * Abstract binding for item_background_view that holds a ShapeableImageView and a check ImageView.
 * inflate creates the layout detached from any parent, and bind wraps a view that is already
 * inflated.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemBackgroundViewBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final ImageView ivCheck;

    /**
     * Passing 0 observable fields to super means no Observable or LiveData values are watched by
     * this binding.
     */
    public ItemBackgroundViewBinding(Object _bindingComponent, View _root,
                                     ShapeableImageView image, ImageView ivCheck) {
        super(_bindingComponent, _root, 0);
        this.image = image;
        this.ivCheck = ivCheck;
    }

    @NonNull
    public static ItemBackgroundViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null and attach is false, so the caller adds the returned root to its own
        // container.
        return (ItemBackgroundViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_background_view, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBackgroundViewBinding bind(@NonNull View view) {
        return (ItemBackgroundViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_background_view);
    }
}
