/*
 * Declares the title text view of the intruder selfie list header layout and obtains a binding by
 * inflating that layout or by binding an existing view, both through the data binding library's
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

public abstract class ItemTitleListImageIntruderSelfieBinding extends ViewDataBinding {
  /**
   * Used as the base class's local field count; zero means no observable fields are watched.
   */
  public static final int rootIndex = 0;

  @NonNull
  public final TextView tvTitle;

  public ItemTitleListImageIntruderSelfieBinding(Object _bindingComponent, View _root,
      TextView tvTitle) {
    super(_bindingComponent, _root, rootIndex);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTitleListImageIntruderSelfieBinding inflate(
      @NonNull LayoutInflater inflater) {
    return (ItemTitleListImageIntruderSelfieBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_title_list_image_intruder_selfie, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTitleListImageIntruderSelfieBinding bind(@NonNull View view) {
    return (ItemTitleListImageIntruderSelfieBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, R.layout.item_title_list_image_intruder_selfie);
  }
}
