/*
 * Holds typed references to the views of the item_app_info layout: an app icon, a lock image and
 * an app-name text. No field is kept for the root. inflate builds the view tree from the layout
 * resource, and bind wraps an existing one.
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
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemAppInfoBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView appIcon;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final TextView appNameText;

  public ItemAppInfoBinding(Object _bindingComponent, View _root,
      ShapeableImageView appIcon, ImageView lockImage, TextView appNameText) {
    // 0 means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.appIcon = appIcon;
    this.lockImage = lockImage;
    this.appNameText = appNameText;
  }

  @NonNull
  public static ItemAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false returns a root that is not yet attached to any view group.
    return ViewDataBinding.<ItemAppInfoBinding>inflateInternal(inflater, R.layout.item_app_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAppInfoBinding bind(@NonNull View view) {
    // The layout id chooses the binding class, so the cast holds only for an item_app_info tree.
    return (ItemAppInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_app_info);
  }
}
