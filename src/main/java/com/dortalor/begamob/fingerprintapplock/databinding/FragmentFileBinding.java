/*
 * Declares the views of the fragment_file layout as final fields. It offers inflate, which creates
 * the layout with no parent, and bind, which wraps an existing root. Both go through the data
 * binding library's default component, which supplies the concrete binding that fills these fields
 * through the constructor.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.applock.fingerprint.password.locker.lockapp.R;

public abstract class FragmentFileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views and passes 0 to the base class, so no observable fields are tracked for a
   * rebind.
   */
  public FragmentFileBinding(Object _bindingComponent, View _root, ConstraintLayout clRoot,
      ImageView ivIcon, RecyclerView rcvList, TextView tvEmpty, TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.clRoot = clRoot;
    this.ivIcon = ivIcon;
    this.rcvList = rcvList;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentFileBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentFileBinding>inflateInternal(inflater, R.layout.fragment_file, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_file layout. The cast relies on the library
   * returning a binding for that layout id.
   */
  public static FragmentFileBinding bind(@NonNull View view) {
    return (FragmentFileBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_file);
  }
}
