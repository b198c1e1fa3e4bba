/*
 * Wraps the item_ads layout, which exposes no views beyond its root. It offers inflate and bind
 * factories that both use the default binding component.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;

public abstract class ItemAdsBinding extends ViewDataBinding {
  public ItemAdsBinding(Object _bindingComponent, View _root) {
    // Zero observable fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemAdsBinding>inflateInternal(inflater, R.layout.item_ads, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAdsBinding bind(@NonNull View view) {
    return (ItemAdsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_ads);
  }
}
