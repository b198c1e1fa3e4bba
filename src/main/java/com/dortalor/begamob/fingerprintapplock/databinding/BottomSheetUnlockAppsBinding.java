/*
 * Exposes three text views of the bottom_sheet_unlock_apps layout as typed final fields: cancel,
 * unlock and a message. inflate makes a new detached tree from the layout and bind wraps an
 * existing one, both through ViewDataBinding with the default binding component.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;

public abstract class BottomSheetUnlockAppsBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonUnlock;

  @NonNull
  public final TextView textMessage;

  /**
   * Views are stored in parameter order, cancel then unlock then message, so a subclass must pass
   * them in that order.
   */
  public BottomSheetUnlockAppsBinding(Object _bindingComponent, View _root, TextView buttonCancel,
      TextView buttonUnlock, TextView textMessage) {
    super(_bindingComponent, _root, 0);
    this.buttonCancel = buttonCancel;
    this.buttonUnlock = buttonUnlock;
    this.textMessage = textMessage;
  }

  @NonNull
  public static BottomSheetUnlockAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.bottom_sheet_unlock_apps, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BottomSheetUnlockAppsBinding bind(@NonNull View view) {
    return (BottomSheetUnlockAppsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_unlock_apps);
  }
}
