/*
 * Holds the views of the intruder-selfie detail screen, including a pager and a nested binding for
 * an included title layout. It creates them through inflate, or attaches to an existing view tree
 * of fragment_detail_image_intruder_selfie through bind, both using the library's default
 * component.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.applock.fingerprint.password.locker.lockapp.R;

public abstract class FragmentDetailImageIntruderSelfieBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivShare;

  /**
   * A child binding rather than a view: the included title layout's own views are reached through
   * this object.
   */
  @NonNull
  public final LayoutTitleAppLockBinding llnTitle;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentDetailImageIntruderSelfieBinding(Object _bindingComponent, View _root,
      ConstraintLayout footer, ImageView ivDelete, ImageView ivShare, LayoutTitleAppLockBinding llnTitle,
      ViewPager2 viewPager) {
    // The 0 tells the base class to track no observable fields.
    super(_bindingComponent, _root, 0);
    this.footer = footer;
    this.ivDelete = ivDelete;
    this.ivShare = ivShare;
    this.llnTitle = llnTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentDetailImageIntruderSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentDetailImageIntruderSelfieBinding>inflateInternal(inflater, R.layout.fragment_detail_image_intruder_selfie, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDetailImageIntruderSelfieBinding bind(@NonNull View view) {
    return (FragmentDetailImageIntruderSelfieBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_detail_image_intruder_selfie);
  }
}
