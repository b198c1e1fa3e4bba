/*
 * Holds typed references to the six TextViews of bottom_sheet_info_file_vault, which the binding
 * runtime passes to the constructor. inflate builds that layout with no parent and without
 * attaching it, using the default binding component, and casts the result to this type.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;

public abstract class BottomSheetInfoFileVaultBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtPath;

  @NonNull
  public final TextView txtResolution;

  @NonNull
  public final TextView txtSize;

  @NonNull
  public final TextView txtTitle;

  public BottomSheetInfoFileVaultBinding(Object _bindingComponent, View _root, TextView btnOk,
      TextView txtDate, TextView txtPath, TextView txtResolution, TextView txtSize, TextView txtTitle) {
    // The trailing 0 declares that this binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.btnOk = btnOk;
    this.txtDate = txtDate;
    this.txtPath = txtPath;
    this.txtResolution = txtResolution;
    this.txtSize = txtSize;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static BottomSheetInfoFileVaultBinding inflate(@NonNull LayoutInflater inflater) {
    return (BottomSheetInfoFileVaultBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.bottom_sheet_info_file_vault, null, false, DataBindingUtil.getDefaultComponent());
  }
}
