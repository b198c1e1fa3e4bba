/*
 * Base binding for the dialog that offers the password types. It exposes three radio buttons named
 * option4, option6 and optionPattern. inflate creates a new, detached tree from
 * dialog_switch_password_type, and bind wraps one already built from it.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;

public abstract class DialogSwitchPasswordTypeBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton option4;

  @NonNull
  public final RadioButton option6;

  @NonNull
  public final RadioButton optionPattern;

  public DialogSwitchPasswordTypeBinding(Object _bindingComponent, View _root,
      RadioButton option4, RadioButton option6, RadioButton optionPattern) {
    // The 0 means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.option4 = option4;
    this.option6 = option6;
    this.optionPattern = optionPattern;
  }

  @NonNull
  public static DialogSwitchPasswordTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and the root is not attached, so the caller must add it to a dialog.
    return (DialogSwitchPasswordTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_switch_password_type, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSwitchPasswordTypeBinding bind(@NonNull View view) {
    // The view must be the root of dialog_switch_password_type for the cast to hold.
    return (DialogSwitchPasswordTypeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_switch_password_type);
  }
}
