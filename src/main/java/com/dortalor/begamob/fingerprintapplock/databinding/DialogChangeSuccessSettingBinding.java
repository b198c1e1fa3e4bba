/*
 * Base binding for the change-success dialog layout. It exposes no child views, so only the root
 * is reachable. inflate creates a new, detached tree, and bind wraps one already inflated from the
 * layout.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;

public abstract class DialogChangeSuccessSettingBinding extends ViewDataBinding {
  public DialogChangeSuccessSettingBinding(Object _bindingComponent, View _root) {
    // The 0 means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static DialogChangeSuccessSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent and is not attached.
    return (DialogChangeSuccessSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_change_success_setting, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogChangeSuccessSettingBinding bind(@NonNull View view) {
    return (DialogChangeSuccessSettingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_change_success_setting);
  }
}
