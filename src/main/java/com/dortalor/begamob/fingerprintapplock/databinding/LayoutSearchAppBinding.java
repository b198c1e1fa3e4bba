/*
 * Holds the search bar's root FrameLayout, its text field and its close button. inflate creates
 * the layout without a parent and passes it to bind, which finds the two required views in order
 * and either builds the binding or throws naming the first one missing.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.applock.fingerprint.password.locker.lockapp.R;

public final class LayoutSearchAppBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final ImageButton imgClose;

  public LayoutSearchAppBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatEditText edtSearch, @NonNull ImageButton imgClose) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.imgClose = imgClose;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchAppBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.layout_search_app, null, false));
  }

  @NonNull
  public static LayoutSearchAppBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a break leaves it on the missing view; if edt_search is
    // found but img_close is not, the message names img_close.
    int id;
    missingId: {
      id = R.id.edt_search;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, R.id.edt_search);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageButton imgClose = ViewBindings.findChildViewById(rootView, R.id.img_close);
      if (imgClose == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing view is reported before a
      // wrong root type.
      return new LayoutSearchAppBinding((FrameLayout) rootView, edtSearch, imgClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
