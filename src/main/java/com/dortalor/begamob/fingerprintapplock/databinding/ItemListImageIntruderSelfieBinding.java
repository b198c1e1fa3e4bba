/*
 * Abstract binding for item_list_image_intruder_selfie. It holds a ShapeableImageView, a check
 * ImageView, a bookmark LinearLayout, the root ConstraintLayout as itemRoot, and TextViews for
 * time and title. inflate creates a detached row through the default binding component, and bind
 * wraps a row that is already inflated. The concrete subclass fills these fields from the views it
 * maps.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemListImageIntruderSelfieBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final LinearLayout llnBookmark;

    /**
     * The row's root view, kept so callers can reach the container directly.
     */
    @NonNull
    public final ConstraintLayout itemRoot;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * No ImageView for the bookmark icon is passed here; only its LinearLayout container is held.
     */
    public ItemListImageIntruderSelfieBinding(Object _bindingComponent, View _root,
                                              ShapeableImageView image, ImageView ivCheck,
                                              LinearLayout llnBookmark, ConstraintLayout itemRoot, TextView tvTime,
                                              TextView tvTitle) {
        // Passing 0 observable fields means nothing on this binding is watched.
        super(_bindingComponent, _root, 0);
        this.image = image;
        this.ivCheck = ivCheck;
        this.llnBookmark = llnBookmark;
        this.itemRoot = itemRoot;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemListImageIntruderSelfieBinding inflate(@NonNull LayoutInflater inflater) {
        // The row comes back unattached, so the caller must add it to a container.
        return (ItemListImageIntruderSelfieBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_image_intruder_selfie, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListImageIntruderSelfieBinding bind(@NonNull View view) {
        return (ItemListImageIntruderSelfieBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_list_image_intruder_selfie);
    }
}
