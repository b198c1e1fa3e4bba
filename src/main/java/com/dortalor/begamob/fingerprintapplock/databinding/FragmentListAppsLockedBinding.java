/*
 * Gives typed access to the views of the locked-apps list layout: an empty-state image, a
 * RecyclerView and an empty-state text. The static inflate and bind methods create or attach a
 * binding for that layout through the data binding library. A concrete subclass finds the views
 * and passes them to the constructor.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.applock.fingerprint.password.locker.lockapp.R;

public abstract class FragmentListAppsLockedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final RecyclerView rcvAppsLocked;

  @NonNull
  public final TextView tvEmpty;

  public FragmentListAppsLockedBinding(Object _bindingComponent, View _root,
      ImageView imgEmpty, RecyclerView rcvAppsLocked, TextView tvEmpty) {
    // The 0 tells ViewDataBinding that no observable fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.imgEmpty = imgEmpty;
    this.rcvAppsLocked = rcvAppsLocked;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentListAppsLockedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false inflates the tree with no parent, so the caller must attach the
    // returned root itself.
    return (FragmentListAppsLockedBinding)inflateInternal(inflater, R.layout.fragment_list_apps_locked,
        null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the library which binding class to create for the view.
   */
  public static FragmentListAppsLockedBinding bind(@NonNull View view) {
    return (FragmentListAppsLockedBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fragment_list_apps_locked);
  }
}
