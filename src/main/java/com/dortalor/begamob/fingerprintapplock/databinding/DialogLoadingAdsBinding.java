/*
 * Base binding for the loading-ads dialog that exposes its root ConstraintLayout as rootLayout.
 * inflate creates a new, detached tree, and bind wraps an existing tree built from that layout.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;

public abstract class DialogLoadingAdsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public DialogLoadingAdsBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout) {
    // The 0 means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static DialogLoadingAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and the root is not attached, so the caller adds it to a dialog.
    return (DialogLoadingAdsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_loading_ads, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogLoadingAdsBinding bind(@NonNull View view) {
    return (DialogLoadingAdsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_loading_ads);
  }
}
