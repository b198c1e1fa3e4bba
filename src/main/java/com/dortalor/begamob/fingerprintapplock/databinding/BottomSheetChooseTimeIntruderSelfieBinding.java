/*
 * Gives typed access to the OK button, the time text field and the five radio options of the
 * bottom sheet for choosing an intruder-selfie time. A subclass locates the views and passes them
 * to the constructor, which stores each in a final field. inflate creates a new, unattached view
 * tree from the layout, and bind wraps a tree already inflated from it. Both rely on the default
 * binding component.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;

public abstract class BottomSheetChooseTimeIntruderSelfieBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final AppCompatEditText edtTime;

  @NonNull
  public final RadioButton option1;

  @NonNull
  public final RadioButton option2;

  @NonNull
  public final RadioButton option3;

  @NonNull
  public final RadioButton option4;

  @NonNull
  public final RadioButton option5;

  public BottomSheetChooseTimeIntruderSelfieBinding(Object _bindingComponent, View _root,
      TextView btnOk, AppCompatEditText edtTime, RadioButton option1,
      RadioButton option2, RadioButton option3, RadioButton option4, RadioButton option5) {
    // No observable fields are tracked, hence the 0.
    super(_bindingComponent, _root, 0);
    this.btnOk = btnOk;
    this.edtTime = edtTime;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.option5 = option5;
  }

  @NonNull
  public static BottomSheetChooseTimeIntruderSelfieBinding inflate(@NonNull LayoutInflater inflater)
      {
    // With a null parent and no attachment, the caller decides where the returned root goes.
    return (BottomSheetChooseTimeIntruderSelfieBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.bottom_sheet_choose_time_intruder_selfie, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of a tree inflated from bottom_sheet_choose_time_intruder_selfie.
   */
  public static BottomSheetChooseTimeIntruderSelfieBinding bind(@NonNull View view) {
    return (BottomSheetChooseTimeIntruderSelfieBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, R.layout.bottom_sheet_choose_time_intruder_selfie);
  }
}
