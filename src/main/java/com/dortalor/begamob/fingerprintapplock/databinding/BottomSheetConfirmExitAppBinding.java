/*
 * Holds the exit button of the exit-confirmation bottom sheet so callers reach it without a
 * lookup. inflate creates a new, unattached tree from the layout and bind wraps an existing one,
 * both with the default binding component.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;

public abstract class BottomSheetConfirmExitAppBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnExit;

  public BottomSheetConfirmExitAppBinding(Object _bindingComponent, View _root,
      TextView btnExit) {
    // No observable fields are tracked, so the count is 0.
    super(_bindingComponent, _root, 0);
    this.btnExit = btnExit;
  }

  @NonNull
  public static BottomSheetConfirmExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, and the caller must add it to its container.
    return (BottomSheetConfirmExitAppBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.bottom_sheet_confirm_exit_app, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BottomSheetConfirmExitAppBinding bind(@NonNull View view) {
    return (BottomSheetConfirmExitAppBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.bottom_sheet_confirm_exit_app);
  }
}
