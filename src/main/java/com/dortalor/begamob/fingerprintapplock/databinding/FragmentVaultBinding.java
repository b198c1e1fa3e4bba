/*
 * Holds typed references to the views of the fragment_vault layout: the root ConstraintLayout, a
 * back button, an image, a TabLayout and a ViewPager2. inflate builds the view tree from the
 * layout resource, and bind wraps a tree that already exists; both look up the binding through the
 * default component.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.applock.fingerprint.password.locker.lockapp.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentVaultBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView fobFilesImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentVaultBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageButton backButton, ImageView fobFilesImage,
      TabLayout tabLayout, ViewPager2 viewPager) {
    // The 0 tells ViewDataBinding that no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.fobFilesImage = fobFilesImage;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentVaultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false yields a detached root that the caller attaches.
    return ViewDataBinding.<FragmentVaultBinding>inflateInternal(inflater, R.layout.fragment_vault, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVaultBinding bind(@NonNull View view) {
    // The layout id decides which binding class wraps the view, so this cast holds only for a
    // fragment_vault tree.
    return (FragmentVaultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vault);
  }
}
