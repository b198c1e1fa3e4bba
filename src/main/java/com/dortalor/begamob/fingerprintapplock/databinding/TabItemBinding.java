/*
 * Wraps a tab layout whose root is a LinearLayout, exposing only that root. inflate creates the
 * layout without a parent and delegates to bind, which requires a tab icon and a tab text to be
 * present and throws naming the first one missing.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.applock.fingerprint.password.locker.lockapp.R;

public final class TabItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TabItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.tab_item, null, false));
  }

  @NonNull
  public static TabItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.tab_icon;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, R.id.tab_icon);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, R.id.tab_text);
      if (tabText == null) {
        break missingId;
      }

      // Only the root is stored; tab_icon and tab_text are checked for presence, in that order.
      return new TabItemBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
