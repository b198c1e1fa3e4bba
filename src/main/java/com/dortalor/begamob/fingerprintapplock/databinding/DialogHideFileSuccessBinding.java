/*
 * Base binding for the hide-file-success dialog. It exposes the check button and message text plus
 * a bindable text value. The subclass's setText stores that value and schedules a pass that writes
 * it into the message view.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;

public abstract class DialogHideFileSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCheck;

  @NonNull
  public final TextView tvMessage;

  /**
   * Holds the last value given to setText. It is read during executeBindings rather than pushed to
   * the view at once.
   */
  @Bindable
  public String mText;

  /**
   * The 0 passed up means no observable fields are tracked.
   */
  public DialogHideFileSuccessBinding(Object _bindingComponent, View _root,
      TextView btnCheck, TextView tvMessage) {
    super(_bindingComponent, _root, 0);
    this.btnCheck = btnCheck;
    this.tvMessage = tvMessage;
  }

  /**
   * The subclass must store the value and request a rebind, so the view updates on the next pass.
   */
  public abstract void setText(@Nullable String text);

  @NonNull
  public static DialogHideFileSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent and is not attached.
    return (DialogHideFileSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_hide_file_success, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogHideFileSuccessBinding bind(@NonNull View view) {
    return (DialogHideFileSuccessBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_hide_file_success);
  }
}
