/*
 * Holds direct references to the passcode keypad's views: the root, a container, ten digit keys
 * and one image key. inflate builds the layout without a parent and hands it to bind, which looks
 * up each required view in a fixed order and either returns a binding or throws naming the first
 * view it could not find. The fields are final and set once in the constructor; nothing else is
 * shared.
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

public final class LayoutPassCodeViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutPsd;

  @NonNull
  public final TextView number0;

  @NonNull
  public final TextView number1;

  @NonNull
  public final TextView number2;

  @NonNull
  public final TextView number3;

  @NonNull
  public final TextView number4;

  @NonNull
  public final TextView number5;

  @NonNull
  public final TextView number6;

  @NonNull
  public final TextView number7;

  @NonNull
  public final TextView number8;

  @NonNull
  public final TextView number9;

  @NonNull
  public final ImageView numberB;

  public LayoutPassCodeViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPsd, @NonNull TextView number0, @NonNull TextView number1,
      @NonNull TextView number2, @NonNull TextView number3, @NonNull TextView number4,
      @NonNull TextView number5, @NonNull TextView number6, @NonNull TextView number7,
      @NonNull TextView number8, @NonNull TextView number9, @NonNull ImageView numberB) {
    this.rootView = rootView;
    this.layoutPsd = layoutPsd;
    this.number0 = number0;
    this.number1 = number1;
    this.number2 = number2;
    this.number3 = number3;
    this.number4 = number4;
    this.number5 = number5;
    this.number6 = number6;
    this.number7 = number7;
    this.number8 = number8;
    this.number9 = number9;
    this.numberB = numberB;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPassCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent with attachToParent false returns the layout's own root, which bind
    // later casts to LinearLayout.
    return bind(inflater.inflate(R.layout.layout_pass_code_view, null, false));
  }

  @NonNull
  public static LayoutPassCodeViewBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup about to run, so when a lookup returns null
    // and breaks out of the labeled block, the code after it knows which view is missing.
    int id;
    missingId: {
      // cursor only has to exist for bind to succeed; it is not passed to the constructor.
      id = R.id.cursor;
      View cursor = ViewBindings.findChildViewById(rootView, R.id.cursor);
      if (cursor == null) {
        break missingId;
      }

      id = R.id.layout_psd;
      LinearLayout layoutPsd = ViewBindings.findChildViewById(rootView, R.id.layout_psd);
      if (layoutPsd == null) {
        break missingId;
      }

      id = R.id.number0;
      TextView number0 = ViewBindings.findChildViewById(rootView, R.id.number0);
      if (number0 == null) {
        break missingId;
      }

      id = R.id.number1;
      TextView number1 = ViewBindings.findChildViewById(rootView, R.id.number1);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number2;
      TextView number2 = ViewBindings.findChildViewById(rootView, R.id.number2);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.number3;
      TextView number3 = ViewBindings.findChildViewById(rootView, R.id.number3);
      if (number3 == null) {
        break missingId;
      }

      id = R.id.number4;
      TextView number4 = ViewBindings.findChildViewById(rootView, R.id.number4);
      if (number4 == null) {
        break missingId;
      }

      id = R.id.number5;
      TextView number5 = ViewBindings.findChildViewById(rootView, R.id.number5);
      if (number5 == null) {
        break missingId;
      }

      id = R.id.number6;
      TextView number6 = ViewBindings.findChildViewById(rootView, R.id.number6);
      if (number6 == null) {
        break missingId;
      }

      id = R.id.number7;
      TextView number7 = ViewBindings.findChildViewById(rootView, R.id.number7);
      if (number7 == null) {
        break missingId;
      }

      id = R.id.number8;
      TextView number8 = ViewBindings.findChildViewById(rootView, R.id.number8);
      if (number8 == null) {
        break missingId;
      }

      id = R.id.number9;
      TextView number9 = ViewBindings.findChildViewById(rootView, R.id.number9);
      if (number9 == null) {
        break missingId;
      }

      id = R.id.numberB;
      ImageView numberB = ViewBindings.findChildViewById(rootView, R.id.numberB);
      if (numberB == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutPassCodeViewBinding((LinearLayout) rootView, layoutPsd, number0, number1,
          number2, number3, number4, number5, number6, number7, number8, number9, numberB);
    }
    // Example: if number5 is absent, id was last set to R.id.number5, so the message ends with
    // that id's full resource name in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The same NullPointerException type is thrown for any missing view, with only the message
    // telling them apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
