/*
 * Exposes the single RecyclerView of the unlocked-apps list layout as a typed field. inflate
 * creates the layout with no parent and no attachment, while bind wraps a view tree that already
 * exists. Both use the default binding component and cast the result to this type.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.applock.fingerprint.password.locker.lockapp.R;

public abstract class FragmentListAppsUnlockedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentListAppsUnlockedBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView) {
    // The 0 means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentListAppsUnlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentListAppsUnlockedBinding)inflateInternal(inflater, R.layout.fragment_list_apps_unlocked,
        null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentListAppsUnlockedBinding bind(@NonNull View view) {
    return (FragmentListAppsUnlockedBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fragment_list_apps_unlocked);
  }
}
