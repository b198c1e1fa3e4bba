/*
 * Exposes the views of the bottom_sheet_permission layout as typed final fields: a settings
 * button, two constraint rows, four switch images and a popup label. Callers get an instance from
 * inflate, which builds a new view tree, or from bind, which wraps a tree already inflated from
 * that layout. Both go through ViewDataBinding with the default binding component, and the
 * concrete subclass hands the found views to the constructor.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;

public abstract class BottomSheetPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonGoToSetting;

  @NonNull
  public final ConstraintLayout clDisplayPopupPermission;

  @NonNull
  public final ConstraintLayout clPostNotificationPermission;

  @NonNull
  public final ImageView switchDisplayPopup;

  @NonNull
  public final ImageView switchOverlay;

  @NonNull
  public final ImageView switchPostNotification;

  @NonNull
  public final ImageView switchUsageStat;

  @NonNull
  public final TextView tvDisplayPopup;

  /**
   * Arguments are stored in the order given, so a subclass must pass the views in exactly this
   * sequence; swapping two views of the same type would still compile but wire the wrong view.
   */
  public BottomSheetPermissionBinding(Object _bindingComponent, View _root, TextView buttonGoToSetting,
      ConstraintLayout clDisplayPopupPermission, ConstraintLayout clPostNotificationPermission,
      ImageView switchDisplayPopup, ImageView switchOverlay, ImageView switchPostNotification,
      ImageView switchUsageStat, TextView tvDisplayPopup) {
    // The last argument is the number of observed local fields; zero means this binding watches no
    // observable objects.
    super(_bindingComponent, _root, 0);
    this.buttonGoToSetting = buttonGoToSetting;
    this.clDisplayPopupPermission = clDisplayPopupPermission;
    this.clPostNotificationPermission = clPostNotificationPermission;
    this.switchDisplayPopup = switchDisplayPopup;
    this.switchOverlay = switchOverlay;
    this.switchPostNotification = switchPostNotification;
    this.switchUsageStat = switchUsageStat;
    this.tvDisplayPopup = tvDisplayPopup;
  }

  @NonNull
  public static BottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false for attaching, so the returned root sits in no hierarchy and
    // the caller must add getRoot() itself.
    return inflateInternal(inflater, R.layout.bottom_sheet_permission, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BottomSheetPermissionBinding bind(@NonNull View view) {
    // The view must come from bottom_sheet_permission, since the layout id passed here selects
    // which binding class is built.
    return (BottomSheetPermissionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_permission);
  }
}
