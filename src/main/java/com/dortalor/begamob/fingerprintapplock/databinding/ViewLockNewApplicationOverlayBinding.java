/*
 * Holds the icon, name, lock button, close, logo and switch views of the new-app lock overlay
 * layout as final fields, each set once by the constructor.
 * ViewLockNewApplicationOverlayBindingImpl finds these views by id and passes them in.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewLockNewApplicationOverlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView btnLockApp;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView switchCheck;

  public ViewLockNewApplicationOverlayBinding(Object _bindingComponent, View _root, ImageView appIcon,
      TextView appName, TextView btnLockApp, ImageView ivClose, ImageView ivLogo, ImageView switchCheck) {
    super(_bindingComponent, _root, 0);
    this.appIcon = appIcon;
    this.appName = appName;
    this.btnLockApp = btnLockApp;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.switchCheck = switchCheck;
  }
}
