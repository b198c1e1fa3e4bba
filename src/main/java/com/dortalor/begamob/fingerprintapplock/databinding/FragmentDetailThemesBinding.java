/*
 * Holds the theme-detail screen's views as final fields. Callers get an instance either by
 * inflating fragment_detail_themes through inflate, or by wrapping an already inflated tree
 * through bind. Both calls use the library's default component.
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

import com.applock.fingerprint.password.locker.lockapp.R;

public abstract class FragmentDetailThemesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final ImageButton imvExpand;

  @NonNull
  public final ImageButton ivBack;

  /**
   * Root of the layout. The concrete binding passes slot 0, the root view, here.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  public FragmentDetailThemesBinding(Object _bindingComponent, View _root, ImageView background,
      TextView btnDone, ImageButton imvExpand, ImageButton ivBack, ConstraintLayout clRoot) {
    super(_bindingComponent, _root, 0);
    this.background = background;
    this.btnDone = btnDone;
    this.imvExpand = imvExpand;
    this.ivBack = ivBack;
    this.clRoot = clRoot;
  }

  @NonNull
  public static FragmentDetailThemesBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentDetailThemesBinding>inflateInternal(inflater, R.layout.fragment_detail_themes, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of a fragment_detail_themes layout. The result is cast to this type, so it
   * depends on the library's mapping for that layout id.
   */
  public static FragmentDetailThemesBinding bind(@NonNull View view) {
    return (FragmentDetailThemesBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_detail_themes);
  }
}
