/*
 * Provides a binding with no view fields of its own for the thank-you layout; only the root that
 * ViewDataBinding keeps is reachable. inflate builds the layout unattached and bind wraps an
 * existing tree. Each casts the default component's result to this type.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;

public abstract class FragmentThankYouBinding extends ViewDataBinding {
  public FragmentThankYouBinding(Object _bindingComponent, View _root) {
    // The 0 means no fields are observed.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static FragmentThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentThankYouBinding)inflateInternal(inflater, R.layout.fragment_thank_you, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentThankYouBinding bind(@NonNull View view) {
    return (FragmentThankYouBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fragment_thank_you);
  }
}
