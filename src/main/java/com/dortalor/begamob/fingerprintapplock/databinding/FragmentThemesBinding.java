/*
 * Holds typed references to the views of the fragment_themes layout: a root ConstraintLayout, an
 * included title layout and a RecyclerView. inflate builds a new view tree from the layout
 * resource, while bind wraps a tree that already exists; both go through the default binding
 * component.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.applock.fingerprint.password.locker.lockapp.R;

public abstract class FragmentThemesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView backgroundList;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LayoutTitleAppLockBinding titleBinding;

  public FragmentThemesBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, LayoutTitleAppLockBinding titleBinding,
      RecyclerView backgroundList) {
    // The 0 is the count of observable fields this binding tracks, and this layout tracks none.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.titleBinding = titleBinding;
    this.backgroundList = backgroundList;
  }

  @NonNull
  public static FragmentThemesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false returns a root that belongs to no view group, so the
    // caller must attach it.
    return ViewDataBinding.<FragmentThemesBinding>inflateInternal(inflater, R.layout.fragment_themes, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentThemesBinding bind(@NonNull View view) {
    return (FragmentThemesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_themes);
  }
}
