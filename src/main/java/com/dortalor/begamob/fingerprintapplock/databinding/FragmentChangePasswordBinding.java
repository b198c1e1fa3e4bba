/*
 * Holds the change-password screen's views as final fields: title, description and reset texts,
 * plus a pass-code view and a pattern view from the app's own custom view package. Static inflate
 * and bind hand the layout work to the data binding base class, which constructs the concrete
 * subclass and supplies the views.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;
import com.dortalor.begamob.fingerprintapplock.base.customView.PassCodeView;
import com.dortalor.begamob.fingerprintapplock.base.customView.PatternLockView;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final PassCodeView passCodeView;

  @NonNull
  public final PatternLockView patternLockView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order must match the casts in the subclass constructor; the 0 means no observable
   * fields are tracked.
   */
  public FragmentChangePasswordBinding(Object _bindingComponent, View _root,
      PassCodeView passCodeView, PatternLockView patternLockView,
      TextView tvDescription, TextView tvReset, TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.passCodeView = passCodeView;
    this.patternLockView = patternLockView;
    this.tvDescription = tvDescription;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the binding's root view to a
   * container.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from the change-password layout.
   */
  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return (FragmentChangePasswordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_change_password);
  }
}
