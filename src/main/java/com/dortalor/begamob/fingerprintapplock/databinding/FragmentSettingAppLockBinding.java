/*
 * Exposes the settings screen's back button and fourteen ItemSettingView rows, each named for a
 * setting such as fingerprint, password change, vibration or language. All fields are final and
 * set once by the constructor, which a subclass calls after finding the views. inflate builds the
 * layout unattached and bind wraps an existing tree; both use the default binding component.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;
import com.dortalor.begamob.fingerprintapplock.base.customView.ItemSettingView;

public abstract class FragmentSettingAppLockBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ItemSettingView activeFingerprintItem;

  @NonNull
  public final ItemSettingView autoStartItem;

  @NonNull
  public final ItemSettingView changePassItem;

  @NonNull
  public final ItemSettingView changeTypePassItem;

  @NonNull
  public final ItemSettingView enableLockItem;

  @NonNull
  public final ItemSettingView languageItem;

  @NonNull
  public final ItemSettingView lockNewAppItem;

  @NonNull
  public final ItemSettingView preventUninstallItem;

  @NonNull
  public final ItemSettingView privacyPolicyItem;

  @NonNull
  public final ItemSettingView rateAppItem;

  @NonNull
  public final ItemSettingView shareAppItem;

  @NonNull
  public final ItemSettingView showPatternItem;

  @NonNull
  public final ItemSettingView versionItem;

  @NonNull
  public final ItemSettingView vibrateItem;

  /**
   * Parameter order matters. The subclass passes array slots by position, and all rows share one
   * type. Reordering these parameters without matching the caller would put views in the wrong
   * fields, and the compiler would not catch the swap.
   */
  public FragmentSettingAppLockBinding(Object _bindingComponent, View _root,
      ImageButton ivBack, ItemSettingView activeFingerprintItem,
      ItemSettingView autoStartItem, ItemSettingView changePassItem,
      ItemSettingView changeTypePassItem, ItemSettingView enableLockItem,
      ItemSettingView languageItem, ItemSettingView lockNewAppItem,
      ItemSettingView preventUninstallItem, ItemSettingView privacyPolicyItem,
      ItemSettingView rateAppItem, ItemSettingView shareAppItem, ItemSettingView showPatternItem,
      ItemSettingView versionItem, ItemSettingView vibrateItem) {
    // Passes 0 because no fields are observed for changes.
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.activeFingerprintItem = activeFingerprintItem;
    this.autoStartItem = autoStartItem;
    this.changePassItem = changePassItem;
    this.changeTypePassItem = changeTypePassItem;
    this.enableLockItem = enableLockItem;
    this.languageItem = languageItem;
    this.lockNewAppItem = lockNewAppItem;
    this.preventUninstallItem = preventUninstallItem;
    this.privacyPolicyItem = privacyPolicyItem;
    this.rateAppItem = rateAppItem;
    this.shareAppItem = shareAppItem;
    this.showPatternItem = showPatternItem;
    this.versionItem = versionItem;
    this.vibrateItem = vibrateItem;
  }

  @NonNull
  public static FragmentSettingAppLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false builds the tree without a parent; the caller must attach the root
    // itself.
    return (FragmentSettingAppLockBinding)inflateInternal(inflater, R.layout.fragment_setting_app_lock,
        null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSettingAppLockBinding bind(@NonNull View view) {
    // The layout id tells the library which binding class to create for the view.
    return (FragmentSettingAppLockBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fragment_setting_app_lock);
  }
}
