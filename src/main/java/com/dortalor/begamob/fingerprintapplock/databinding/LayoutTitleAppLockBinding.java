/*
 * Holds the app lock title bar's root, back button, right icon button and two texts. inflate
 * creates the layout without a parent and passes it to bind, which treats the root itself as the
 * title layout, checks five child views in order and either returns a binding or throws naming the
 * first missing one.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.applock.fingerprint.password.locker.lockapp.R;

public final class LayoutTitleAppLockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageButton ivRightIcon;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Parameters take titleLayout second, while the field assignments put it last; callers must
   * follow the parameter order.
   */
  public LayoutTitleAppLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout titleLayout, @NonNull ImageButton ivBack,
      @NonNull ImageButton ivRightIcon, @NonNull TextView tvSelectAll, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRightIcon = ivRightIcon;
    this.tvSelectAll = tvSelectAll;
    this.tvTitle = tvTitle;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleAppLockBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.layout_title_app_lock, null, false));
  }

  @NonNull
  public static LayoutTitleAppLockBinding bind(@NonNull View rootView) {
    // The root itself is the title layout; this cast runs before any lookup, so a root of another
    // type fails with ClassCastException rather than the missing-view message.
    ConstraintLayout titleLayout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      ImageButton ivRightIcon = ViewBindings.findChildViewById(rootView, R.id.iv_right_icon);
      if (ivRightIcon == null) {
        break missingId;
      }

      // iv_right_share must be present for bind to succeed, but it is not passed to the
      // constructor.
      id = R.id.iv_right_share;
      ImageButton ivRightShare = ViewBindings.findChildViewById(rootView, R.id.iv_right_share);
      if (ivRightShare == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, R.id.tv_select_all);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The same ConstraintLayout fills both the rootView and titleLayout arguments.
      return new LayoutTitleAppLockBinding(titleLayout, titleLayout, ivBack, ivRightIcon,
          tvSelectAll, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
