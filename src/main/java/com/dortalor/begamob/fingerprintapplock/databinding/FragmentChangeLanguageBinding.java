/*
 * Exposes the language screen's done button, back button and country list as final fields so
 * callers skip view lookups. Static inflate and bind defer to the data binding base class, which
 * creates the concrete subclass and passes the views it finds into the constructor.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.applock.fingerprint.password.locker.lockapp.R;

public abstract class FragmentChangeLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final RecyclerView rclListCountry;

  /**
   * Passing 0 to the base tells it that no observable fields are tracked.
   */
  public FragmentChangeLanguageBinding(Object _bindingComponent, View _root,
      ImageView btnDone, ImageButton ivBack, RecyclerView rclListCountry) {
    super(_bindingComponent, _root, 0);
    this.btnDone = btnDone;
    this.ivBack = ivBack;
    this.rclListCountry = rclListCountry;
  }

  /**
   * Inflates with no parent and without attaching; the caller places the binding's root view.
   */
  @NonNull
  public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentChangeLanguageBinding>inflateInternal(inflater, R.layout.fragment_change_language, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from the language layout.
   */
  public static FragmentChangeLanguageBinding bind(@NonNull View view) {
    return (FragmentChangeLanguageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_change_language);
  }
}
