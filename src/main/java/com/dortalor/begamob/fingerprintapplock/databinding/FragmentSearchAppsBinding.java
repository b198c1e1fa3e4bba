/*
 * Gives typed access to the search screen's views: a container, a back button, the empty-state
 * image and text, the results RecyclerView, and a nested binding for an included search bar
 * layout. A concrete subclass finds the views and passes them to the constructor. inflate and bind
 * create or attach the binding through the default component and cast it to this type.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.applock.fingerprint.password.locker.lockapp.R;

public abstract class FragmentSearchAppsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageButton imgBack;

  @NonNull
  public final ImageView imgEmpty;

  /**
   * This is a binding rather than a View, so the included layout's views are reached through it.
   */
  @NonNull
  public final LayoutSearchAppBinding layoutSearchApp;

  @NonNull
  public final RecyclerView rclSearchApps;

  @NonNull
  public final TextView tvEmpty;

  public FragmentSearchAppsBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageButton imgBack, ImageView imgEmpty,
      LayoutSearchAppBinding layoutSearchApp, RecyclerView rclSearchApps, TextView tvEmpty) {
    // Passes 0 because no fields are observed.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.imgBack = imgBack;
    this.imgEmpty = imgEmpty;
    this.layoutSearchApp = layoutSearchApp;
    this.rclSearchApps = rclSearchApps;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentSearchAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentSearchAppsBinding)inflateInternal(inflater, R.layout.fragment_search_apps, null,
        false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSearchAppsBinding bind(@NonNull View view) {
    return (FragmentSearchAppsBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fragment_search_apps);
  }
}
