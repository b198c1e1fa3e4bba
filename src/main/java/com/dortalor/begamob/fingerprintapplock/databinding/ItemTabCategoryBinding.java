/*
 * Declares the category tab item's single text view and obtains a binding either by inflating
 * item_tab_category or by binding an existing view, both through the data binding library's
 * default component.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;

public abstract class ItemTabCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  public ItemTabCategoryBinding(Object _bindingComponent, View _root, TextView tvName) {
    // The literal 0 is the local field count, so no observable fields are watched.
    super(_bindingComponent, _root, 0);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemTabCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return (ItemTabCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tab_category, null,
        false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTabCategoryBinding bind(@NonNull View view) {
    return (ItemTabCategoryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_tab_category);
  }
}
