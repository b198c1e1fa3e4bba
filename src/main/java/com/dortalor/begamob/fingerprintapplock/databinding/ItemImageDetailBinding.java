/*
 * Abstract binding for item_image_detail that exposes only a PhotoView named imagePreview. inflate
 * creates a detached view tree, and bind wraps a view already inflated from that layout.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;
import com.github.chrisbanes.photoview.PhotoView;

public abstract class ItemImageDetailBinding extends ViewDataBinding {
    @NonNull
    public final PhotoView imagePreview;

    /**
     * super gets 0 observable fields, so nothing on this binding is watched for changes.
     */
    public ItemImageDetailBinding(Object _bindingComponent, View _root,
                                  PhotoView imagePreview) {
        super(_bindingComponent, _root, 0);
        this.imagePreview = imagePreview;
    }

    @NonNull
    public static ItemImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null and attach is false, so the caller attaches the root.
        return (ItemImageDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_image_detail, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemImageDetailBinding bind(@NonNull View view) {
        return (ItemImageDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_image_detail);
    }
}
