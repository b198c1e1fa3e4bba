/*
 * Holds the cancel and delete buttons of the file-delete confirmation sheet. Its constructor takes
 * the root first and the binding component last, yet hands them to the base class in component,
 * root order. inflate makes a new, unattached tree from the layout and bind wraps an existing one,
 * each with the default component.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;

public abstract class BottomSheetConfirmDeleteFileBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDelete;

  public BottomSheetConfirmDeleteFileBinding(View _root, TextView btnCancel, TextView btnDelete,
      Object _bindingComponent) {
    // Arguments are reordered for the base constructor, and 0 means no observable fields.
    super(_bindingComponent, _root, 0);
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
  }

  @NonNull
  public static BottomSheetConfirmDeleteFileBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached to a parent, so the caller must add it.
    return (BottomSheetConfirmDeleteFileBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.bottom_sheet_confirm_delete_file, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BottomSheetConfirmDeleteFileBinding bind(@NonNull View view) {
    return (BottomSheetConfirmDeleteFileBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.bottom_sheet_confirm_delete_file);
  }
}
