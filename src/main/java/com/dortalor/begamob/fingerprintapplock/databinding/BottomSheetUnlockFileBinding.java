/*
 * Exposes three text views of the bottom_sheet_unlock_file layout as typed final fields. inflate
 * produces a new detached tree and bind wraps an existing one, both through ViewDataBinding and
 * the default binding component.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;

public abstract class BottomSheetUnlockFileBinding extends ViewDataBinding {
  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  /**
   * Here the root view comes first and the binding component last; the component is still
   * forwarded to the superclass as its first argument, with zero observed fields.
   */
  public BottomSheetUnlockFileBinding(View view, TextView primaryText, TextView secondaryText,
      TextView tertiaryText, Object _bindingComponent) {
    super(_bindingComponent, view, 0);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }

  @NonNull
  public static BottomSheetUnlockFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.bottom_sheet_unlock_file, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BottomSheetUnlockFileBinding bind(@NonNull View view) {
    return (BottomSheetUnlockFileBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_unlock_file);
  }
}
