/*
 * Gives typed access to the create-password screen: step and fingerprint images, title,
 * description and switch texts, and the app's pass-code and pattern views. Static inflate and bind
 * pass the layout work to the data binding base class. That class builds the concrete subclass and
 * supplies each view to the constructor, where it becomes a final field.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;
import com.dortalor.begamob.fingerprintapplock.base.customView.PassCodeView;
import com.dortalor.begamob.fingerprintapplock.base.customView.PatternLockView;

public abstract class FragmentCreateNewPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFingerprint;

  @NonNull
  public final ImageView imgStep;

  @NonNull
  public final PassCodeView passCodeView;

  @NonNull
  public final PatternLockView patternLockView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSwitchPass;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order has to match the slot casts in the subclass constructor, since the two
   * ImageViews or the three TextViews could be swapped without a type error; the 0 means no
   * observable fields are tracked.
   */
  public FragmentCreateNewPasswordBinding(Object _bindingComponent, View _root,
      ImageView imgFingerprint, ImageView imgStep,
      PassCodeView passCodeView, PatternLockView patternLockView, TextView tvDescription,
      TextView tvSwitchPass, TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.imgFingerprint = imgFingerprint;
    this.imgStep = imgStep;
    this.passCodeView = passCodeView;
    this.patternLockView = patternLockView;
    this.tvDescription = tvDescription;
    this.tvSwitchPass = tvSwitchPass;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with no parent and without attaching, so the caller decides where the binding's root
   * view goes.
   */
  @NonNull
  public static FragmentCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentCreateNewPasswordBinding>inflateInternal(inflater, R.layout.fragment_create_new_password, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view previously inflated from the create-password layout.
   */
  public static FragmentCreateNewPasswordBinding bind(@NonNull View view) {
    return (FragmentCreateNewPasswordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_create_new_password);
  }
}
