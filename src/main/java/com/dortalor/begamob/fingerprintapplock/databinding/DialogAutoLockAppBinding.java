/*
 * Holds typed references to the auto-lock dialog's close icon, app list container, more-apps label
 * and lock-now button. inflate builds a new, detached view tree from dialog_auto_lock_app, and
 * bind wraps a tree already inflated from that layout; both use the default binding component.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;

public abstract class DialogAutoLockAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnLockNow;

  @NonNull
  public final LinearLayout lApps;

  @NonNull
  public final TextView tvMoreApp;

  public DialogAutoLockAppBinding(View _root, ImageView btnClose, LinearLayout lApps,
      TextView btnLockNow, TextView tvMoreApp, Object _bindingComponent) {
    // The 0 means the binding tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.btnClose = btnClose;
    this.btnLockNow = btnLockNow;
    this.lApps = lApps;
    this.tvMoreApp = tvMoreApp;
  }

  @NonNull
  public static DialogAutoLockAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attach set to false, the caller must add the returned root to a dialog or
    // window itself.
    return (DialogAutoLockAppBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_auto_lock_app, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAutoLockAppBinding bind(@NonNull View view) {
    // The view passed in must be the root of dialog_auto_lock_app for the cast to hold.
    return (DialogAutoLockAppBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_auto_lock_app);
  }
}
