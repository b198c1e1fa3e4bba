/*
 * Holds typed references to the views of the fragment_validate_password layout under its root
 * ConstraintLayout: pattern and passcode input views, error and title texts, a fingerprint image,
 * a background image, a password container and a toast view. inflate builds the view tree from the
 * layout resource, while bind wraps an existing tree; both go through the default binding
 * component.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;
import com.dortalor.begamob.fingerprintapplock.base.customView.PassCodeView;
import com.dortalor.begamob.fingerprintapplock.base.customView.PatternLockView;
import com.dortalor.begamob.fingerprintapplock.base.customView.ToastView;

public abstract class FragmentValidatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final PassCodeView passCodeView;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final PatternLockView patternLockView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView fingerprintImage;

  @NonNull
  public final ToastView toastView;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order is what the concrete subclass must match when it passes in the mapped
   * views, and each argument is stored in the field of the same role.
   */
  public FragmentValidatePasswordBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageView backgroundView, ImageView fingerprintImage,
      LinearLayout passwordLayout, PassCodeView passCodeView, PatternLockView patternLockView,
      ToastView toastView, TextView errorText, TextView titleText) {
    // 0 means this binding observes no fields.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.backgroundView = backgroundView;
    this.fingerprintImage = fingerprintImage;
    this.passwordLayout = passwordLayout;
    this.passCodeView = passCodeView;
    this.patternLockView = patternLockView;
    this.toastView = toastView;
    this.errorText = errorText;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentValidatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the returned root is not yet in any view group.
    return ViewDataBinding.<FragmentValidatePasswordBinding>inflateInternal(inflater, R.layout.fragment_validate_password, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentValidatePasswordBinding bind(@NonNull View view) {
    // The cast is valid only when the view tree was built from fragment_validate_password, since
    // that layout id picks the binding class.
    return (FragmentValidatePasswordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_validate_password);
  }
}
