/*
 * Declares the three views of the search row layout as fields and offers two ways to obtain a
 * binding for it: inflating item_search afresh, or binding a view that already exists. Both calls
 * go through the data binding library with its default component and cast the result to this
 * class.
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

public abstract class ItemSearchBinding extends ViewDataBinding {
  /**
   * Passed to the base class as its local field count; zero means no observable fields are
   * watched.
   */
  public static final int rootIndex = 0;

  @NonNull
  public final ShapeableImageView ivAppIcon;

  @NonNull
  public final ImageView ivLockApp;

  @NonNull
  public final TextView tvAppName;

  public ItemSearchBinding(Object _bindingComponent, View _root, ShapeableImageView ivAppIcon,
      ImageView ivLockApp, TextView tvAppName) {
    super(_bindingComponent, _root, rootIndex);
    this.ivAppIcon = ivAppIcon;
    this.ivLockApp = ivLockApp;
    this.tvAppName = tvAppName;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToParent false, the new tree is returned unattached.
    return (ItemSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemSearchBinding bind(@NonNull View view) {
    return (ItemSearchBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_search);
  }
}
