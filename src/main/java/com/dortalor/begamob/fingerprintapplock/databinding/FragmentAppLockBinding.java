/*
 * Gives typed access to the app-lock screen's root layout, back and search buttons, tab strip and
 * page pager. Its inflate and bind methods defer to the data binding base class, which creates the
 * concrete subclass and feeds the views it finds into the constructor, where each becomes a final
 * field.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.applock.fingerprint.password.locker.lockapp.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentAppLockBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageButton ivSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The 0 passed to the base constructor means no observable fields are tracked.
   */
  public FragmentAppLockBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageButton ivBack, ImageButton ivSearch, TabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Inflates without a parent and without attaching, leaving placement of the binding's root view
   * to the caller.
   */
  @NonNull
  public static FragmentAppLockBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentAppLockBinding>inflateInternal(inflater, R.layout.fragment_app_lock, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view that was inflated from the app-lock layout.
   */
  public static FragmentAppLockBinding bind(@NonNull View view) {
    return (FragmentAppLockBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_app_lock);
  }
}
