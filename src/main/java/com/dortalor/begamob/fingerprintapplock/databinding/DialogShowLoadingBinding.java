/*
 * Base binding for the show-loading dialog. It exposes no child views, and it offers inflate for a
 * new, detached tree and bind for an existing one.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;

public abstract class DialogShowLoadingBinding extends ViewDataBinding {
  public DialogShowLoadingBinding(Object _bindingComponent, View _root) {
    // The 0 means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static DialogShowLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent and is not attached.
    return (DialogShowLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_show_loading, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogShowLoadingBinding bind(@NonNull View view) {
    return (DialogShowLoadingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_show_loading);
  }
}
