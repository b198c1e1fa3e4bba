/*
 * Holds the cancel button, the delete button and the message text of the intruder-file delete
 * confirmation sheet. A subclass supplies the views to the constructor, which keeps them in final
 * fields. inflate builds a new tree from the layout without attaching it, and bind wraps a tree
 * already built from it. Both use the default binding component.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;

public abstract class BottomSheetConfirmDeleteFileIntruderBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView tvContent;

  public BottomSheetConfirmDeleteFileIntruderBinding(Object _bindingComponent, View _root,
      TextView btnCancel, TextView btnDelete, TextView tvContent) {
    // Zero observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.tvContent = tvContent;
  }

  @NonNull
  public static BottomSheetConfirmDeleteFileIntruderBinding inflate(@NonNull LayoutInflater inflater)
      {
    // With a null parent and no attachment, the caller places the returned root.
    return (BottomSheetConfirmDeleteFileIntruderBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.bottom_sheet_confirm_delete_file_intruder, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BottomSheetConfirmDeleteFileIntruderBinding bind(@NonNull View view) {
    return (BottomSheetConfirmDeleteFileIntruderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, R.layout.bottom_sheet_confirm_delete_file_intruder);
  }
}
