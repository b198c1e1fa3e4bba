/*
 * Abstract binding for item_detail_album that holds a ShapeableImageView, the ImageViews ivCheck
 * and ivPlay, a RelativeLayout named llnVideo, and the TextViews tvDuration and tvRemainDay.
 * inflate builds a detached row through the default binding component, and bind attaches to a view
 * already inflated from that layout.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemDetailAlbumBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final RelativeLayout llnVideo;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvRemainDay;

    /**
     * The parameter order here differs from the slot order in the subclass's id table, so each
     * argument is matched by name and type, not by its position in that table.
     */
    public ItemDetailAlbumBinding(Object _bindingComponent, View _root,
                                  ShapeableImageView image, ImageView ivCheck,
                                  ImageView ivPlay, RelativeLayout llnVideo, TextView tvDuration,
                                  TextView tvRemainDay) {
        // A zero count of observable fields means this binding watches no data for changes.
        super(_bindingComponent, _root, 0);
        this.image = image;
        this.ivCheck = ivCheck;
        this.ivPlay = ivPlay;
        this.llnVideo = llnVideo;
        this.tvDuration = tvDuration;
        this.tvRemainDay = tvRemainDay;
    }

    @NonNull
    public static ItemDetailAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        // The row is returned unattached, and the caller must add binding.getRoot() to its
        // container.
        return (ItemDetailAlbumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_detail_album, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDetailAlbumBinding bind(@NonNull View view) {
        return (ItemDetailAlbumBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_detail_album);
    }
}
