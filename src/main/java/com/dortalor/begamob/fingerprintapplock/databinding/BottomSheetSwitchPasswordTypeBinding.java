/*
 * Exposes the three radio buttons of the bottom_sheet_switch_password_type layout as typed final
 * fields. inflate builds a new detached tree from that layout and bind wraps one already inflated,
 * both creating the concrete subclass through ViewDataBinding with the default binding component.
 * The subclass passes the buttons in the order option 4, option 6, pattern.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;

public abstract class BottomSheetSwitchPasswordTypeBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioOption4;

  @NonNull
  public final RadioButton radioOption6;

  @NonNull
  public final RadioButton radioOptionPattern;

  public BottomSheetSwitchPasswordTypeBinding(Object _bindingComponent, View _root,
      RadioButton radioOption4, RadioButton radioOption6, RadioButton radioOptionPattern) {
    // Zero observed local fields: the binding tracks no observable data.
    super(_bindingComponent, _root, 0);
    this.radioOption4 = radioOption4;
    this.radioOption6 = radioOption6;
    this.radioOptionPattern = radioOptionPattern;
  }

  @NonNull
  public static BottomSheetSwitchPasswordTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.bottom_sheet_switch_password_type, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BottomSheetSwitchPasswordTypeBinding bind(@NonNull View view) {
    return (BottomSheetSwitchPasswordTypeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_switch_password_type);
  }
}
