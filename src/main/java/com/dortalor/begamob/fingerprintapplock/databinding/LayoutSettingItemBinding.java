/*
 * Wraps the settings row layout, exposing only its root ConstraintLayout. bind still requires six
 * child views to be present, namely two icons, a switch, two texts and a padding view, and throws
 * naming the first absent one in the order checked. inflate creates the layout without a parent
 * and delegates to bind.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.applock.fingerprint.password.locker.lockapp.R;

public final class LayoutSettingItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutSettingItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.layout_setting_item, null, false));
  }

  @NonNull
  public static LayoutSettingItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup so that a break leaves id on the missing view; for
    // example, if iv_icon is present but iv_icon_next is not, the message names iv_icon_next.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_next;
      ImageView ivIconNext = ViewBindings.findChildViewById(rootView, R.id.iv_icon_next);
      if (ivIconNext == null) {
        break missingId;
      }

      id = R.id.switch_check;
      SwitchCompat switchCheck = ViewBindings.findChildViewById(rootView, R.id.switch_check);
      if (switchCheck == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, R.id.tv_message);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title_setting;
      TextView tvTitleSetting = ViewBindings.findChildViewById(rootView, R.id.tv_title_setting);
      if (tvTitleSetting == null) {
        break missingId;
      }

      id = R.id.view_padding_end;
      View viewPaddingEnd = ViewBindings.findChildViewById(rootView, R.id.view_padding_end);
      if (viewPaddingEnd == null) {
        break missingId;
      }

      // Only the root reaches the constructor; the six lookups above act as a presence check.
      return new LayoutSettingItemBinding((ConstraintLayout) rootView);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
