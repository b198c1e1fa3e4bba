/*
 * Gives typed, direct access to the settings button, the two option rows and the two switch images
 * of the auto-permission bottom sheet, so callers skip repeated view lookups. A concrete subclass
 * finds the views and hands them to the constructor, which keeps each in a final field. inflate
 * builds a fresh view tree from the layout, and bind wraps a tree that already exists; both use
 * the default binding component.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;

public abstract class BottomSheetAutoPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGoToSetting;

  @NonNull
  public final ConstraintLayout clAutoStart;

  @NonNull
  public final ConstraintLayout clBatteryOptimize;

  @NonNull
  public final ImageView switchAutoStart;

  @NonNull
  public final ImageView switchBatteryOptimize;

  public BottomSheetAutoPermissionBinding(Object _bindingComponent, View _root,
      TextView btnGoToSetting, ConstraintLayout clAutoStart, ConstraintLayout clBatteryOptimize,
      ImageView switchAutoStart, ImageView switchBatteryOptimize) {
    // The 0 tells the base class that no observable fields are tracked here.
    super(_bindingComponent, _root, 0);
    this.btnGoToSetting = btnGoToSetting;
    this.clAutoStart = clAutoStart;
    this.clBatteryOptimize = clBatteryOptimize;
    this.switchAutoStart = switchAutoStart;
    this.switchBatteryOptimize = switchBatteryOptimize;
  }

  @NonNull
  public static BottomSheetAutoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root is not added to any container, so the
    // caller must place it, for example as the sheet's content.
    return (BottomSheetAutoPermissionBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.bottom_sheet_auto_permission, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in must be the root of a tree inflated from bottom_sheet_auto_permission.
   */
  public static BottomSheetAutoPermissionBinding bind(@NonNull View view) {
    return (BottomSheetAutoPermissionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.bottom_sheet_auto_permission);
  }
}
