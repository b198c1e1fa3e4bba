/*
 * Holds typed references to the views of the fragment_themes_tab layout: the root
 * ConstraintLayout, an included title layout, a progress bar and two RecyclerViews. inflate
 * creates the view tree from the layout resource, and bind wraps a tree that already exists; both
 * look up the binding through the default component.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.applock.fingerprint.password.locker.lockapp.R;

public abstract class FragmentThemesTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView backgroundList;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LayoutTitleAppLockBinding titleBinding;

  public FragmentThemesTabBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, LayoutTitleAppLockBinding titleBinding, ProgressBar progressBar,
      RecyclerView backgroundList, RecyclerView categoryList) {
    // Zero observable fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.titleBinding = titleBinding;
    this.progressBar = progressBar;
    this.backgroundList = backgroundList;
    this.categoryList = categoryList;
  }

  @NonNull
  public static FragmentThemesTabBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentThemesTabBinding>inflateInternal(inflater, R.layout.fragment_themes_tab, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentThemesTabBinding bind(@NonNull View view) {
    // The layout id selects which binding class wraps the view, so this cast holds only for a view
    // tree of fragment_themes_tab.
    return (FragmentThemesTabBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_themes_tab);
  }
}
