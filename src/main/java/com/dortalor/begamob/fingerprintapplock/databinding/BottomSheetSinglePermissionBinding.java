/*
 * Exposes three views of the bottom_sheet_single_permission layout as typed final fields: a title
 * text, a description text and a switch image. inflate creates a new detached tree from the layout
 * and bind wraps an existing one, both through ViewDataBinding with the default binding component.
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

public abstract class BottomSheetSinglePermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView descSinglePermission;

  @NonNull
  public final ImageView switchUsageStat;

  @NonNull
  public final TextView titleSinglePermission;

  public BottomSheetSinglePermissionBinding(Object _bindingComponent, View _root,
      TextView descSinglePermission, ImageView switchUsageStat, TextView titleSinglePermission) {
    super(_bindingComponent, _root, 0);
    this.descSinglePermission = descSinglePermission;
    this.switchUsageStat = switchUsageStat;
    this.titleSinglePermission = titleSinglePermission;
  }

  @NonNull
  public static BottomSheetSinglePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached for the caller to place.
    return inflateInternal(inflater, R.layout.bottom_sheet_single_permission, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BottomSheetSinglePermissionBinding bind(@NonNull View view) {
    return (BottomSheetSinglePermissionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_single_permission);
  }
}
