/*
 * Resolves this app's data-binding layouts in both directions: from an Android layout resource id
 * and an inflated root view to a new binding object, and from a root tag string back to a layout
 * id. INTERNAL_LAYOUT_ID_LOOKUP turns each R.layout id into a local index from 1 to 63.
 * getDataBinder splits those indexes into blocks and hands each block to one of two switch
 * methods. Each switch method checks the root tag against the expected "layout/<name>_0" text
 * before building the binding. InnerLayoutIdLookup serves getLayoutId, InnerBrLookup names binding
 * variable ids for convertBrIdToString, and all three tables are filled once in static
 * initializers and only read afterward.
 */
package com.dortalor.begamob.fingerprintapplock;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;
import com.dortalor.begamob.fingerprintapplock.databinding.ActivityErrorBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.ActivityHomeBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.ActivityOverlayViewPassBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.ActivitySplashBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.BaseFragmentBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.BottomSheetAutoPermissionBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.BottomSheetChooseTimeIntruderSelfieBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.BottomSheetConfirmDeleteFileBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.BottomSheetConfirmDeleteFileIntruderBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.BottomSheetConfirmExitAppBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.BottomSheetInfoFileVaultBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.BottomSheetPermissionBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.BottomSheetRateBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.BottomSheetSinglePermissionBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.BottomSheetSwitchPasswordTypeBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.BottomSheetUnlockAppsBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.BottomSheetUnlockFileBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.DialogAutoLockAppBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.DialogChangeSuccessSettingBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.DialogCreateNewAlbumBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.DialogHideFileSuccessBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.DialogLoadingAdsBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.DialogShowLoadingBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.DialogSwitchPasswordTypeBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentAlbumBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentAppLockBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentChangeLanguageBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentChangePasswordBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentCreateNewPasswordBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentDetailAlbumVaultBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentDetailFileVaultBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentDetailImageIntruderSelfieBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentDetailThemesBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentFeedbackBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentFileBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentFingerprintAuthenticationDialogBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentHomeBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentIntruderSelfieBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentListAppInstallBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentListAppsLockedBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentListAppsUnlockedBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentOnboardBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentSearchAppsBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentSettingAppLockBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentThankYouBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentThemesBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentThemesTabBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentValidatePasswordBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentVaultBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.ItemAdsBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.ItemAppInfoBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.ItemAppInfoTitleBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.ItemBackgroundViewBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.ItemCountryBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.ItemDetailAlbumBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.ItemImageDetailBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.ItemListImageIntruderSelfieBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.ItemOnboardBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.ItemSearchBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.ItemTabCategoryBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.ItemTitleListImageIntruderSelfieBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.ViewLockNewApplicationOverlayBindingImpl;
import com.dortalor.begamob.fingerprintapplock.databinding.ViewPatternOverlayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper, so getDataBinder, getLayoutId and convertBrIdToString are its
 * overrides. The methods share only the static lookup tables and keep no per-instance state, so
 * every instance behaves identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats 0 as "not a layout of this mapper". For that reason no constant
   * here may be 0. Each value must also be unique, because the same constants are case labels in
   * the two switch methods, and a repeated value there would not compile.
   */
  private static final int LAYOUT_ACTIVITYERROR = 1;

  private static final int LAYOUT_ACTIVITYHOME = 2;

  private static final int LAYOUT_ACTIVITYOVERLAYVIEWPASS = 3;

  private static final int LAYOUT_ACTIVITYSPLASH = 4;

  /**
   * base_fragment gets index 5. (5 - 1) / 50 = 0, so its binding is built in
   * internalGetViewDataBinding0, like every index from 1 to 50.
   */
  private static final int LAYOUT_BASEFRAGMENT = 5;

  private static final int LAYOUT_BOTTOMSHEETAUTOPERMISSION = 6;

  private static final int LAYOUT_BOTTOMSHEETCHOOSETIMEINTRUDERSELFIE = 7;

  private static final int LAYOUT_BOTTOMSHEETCONFIRMDELETEFILE = 8;

  private static final int LAYOUT_BOTTOMSHEETCONFIRMDELETEFILEINTRUDER = 9;

  private static final int LAYOUT_BOTTOMSHEETCONFIRMEXITAPP = 10;

  private static final int LAYOUT_BOTTOMSHEETINFOFILEVAULT = 11;

  private static final int LAYOUT_BOTTOMSHEETPERMISSION = 12;

  private static final int LAYOUT_BOTTOMSHEETRATE = 13;

  private static final int LAYOUT_BOTTOMSHEETSINGLEPERMISSION = 14;

  private static final int LAYOUT_BOTTOMSHEETSWITCHPASSWORDTYPE = 15;

  private static final int LAYOUT_BOTTOMSHEETUNLOCKAPPS = 16;

  private static final int LAYOUT_BOTTOMSHEETUNLOCKFILE = 17;

  private static final int LAYOUT_DIALOGAUTOLOCKAPP = 18;

  private static final int LAYOUT_DIALOGCHANGESUCCESSSETTING = 19;

  /**
   * dialog_hide_file_success directly follows dialog_change_success_setting at 20.
   * dialog_create_new_album, which would fall between them by name, is numbered 63 instead.
   */
  private static final int LAYOUT_DIALOGHIDEFILESUCCESS = 20;

  private static final int LAYOUT_DIALOGLOADINGADS = 21;

  private static final int LAYOUT_DIALOGSHOWLOADING = 22;

  private static final int LAYOUT_DIALOGSWITCHPASSWORDTYPE = 23;

  private static final int LAYOUT_FRAGMENTALBUM = 24;

  private static final int LAYOUT_FRAGMENTAPPLOCK = 25;

  private static final int LAYOUT_FRAGMENTCHANGELANGUAGE = 26;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 27;

  private static final int LAYOUT_FRAGMENTCREATENEWPASSWORD = 28;

  private static final int LAYOUT_FRAGMENTDETAILALBUMVAULT = 29;

  private static final int LAYOUT_FRAGMENTDETAILFILEVAULT = 30;

  private static final int LAYOUT_FRAGMENTDETAILIMAGEINTRUDERSELFIE = 31;

  private static final int LAYOUT_FRAGMENTDETAILTHEMES = 32;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 33;

  private static final int LAYOUT_FRAGMENTFILE = 34;

  /**
   * fragment_fingerprint_authentication_dialog is numbered 35 and is bound like every other layout
   * here. The mapper makes no distinction between activities, fragments, dialogs, sheets or list
   * items; only the number matters.
   */
  private static final int LAYOUT_FRAGMENTFINGERPRINTAUTHENTICATIONDIALOG = 35;

  private static final int LAYOUT_FRAGMENTHOME = 36;

  private static final int LAYOUT_FRAGMENTINTRUDERSELFIE = 37;

  private static final int LAYOUT_FRAGMENTLISTAPPINSTALL = 38;

  private static final int LAYOUT_FRAGMENTLISTAPPSLOCKED = 39;

  private static final int LAYOUT_FRAGMENTLISTAPPSUNLOCKED = 40;

  private static final int LAYOUT_FRAGMENTONBOARD = 41;

  private static final int LAYOUT_FRAGMENTSEARCHAPPS = 42;

  private static final int LAYOUT_FRAGMENTSETTINGAPPLOCK = 43;

  private static final int LAYOUT_FRAGMENTTHANKYOU = 44;

  private static final int LAYOUT_FRAGMENTTHEMES = 45;

  private static final int LAYOUT_FRAGMENTTHEMESTAB = 46;

  private static final int LAYOUT_FRAGMENTVALIDATEPASSWORD = 47;

  private static final int LAYOUT_FRAGMENTVAULT = 48;

  private static final int LAYOUT_ITEMADS = 49;

  /**
   * Index 50 is the highest one handled by the first block: (50 - 1) / 50 = 0. Inserting a layout
   * before this one in the numbering would push item_app_info to 51 and move it into the second
   * block, so its case would also have to move to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMAPPINFO = 50;

  /**
   * First index of the second block: (51 - 1) / 50 = 1. item_app_info_title and every later index
   * through 63 are built in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMAPPINFOTITLE = 51;

  private static final int LAYOUT_ITEMBACKGROUNDVIEW = 52;

  private static final int LAYOUT_ITEMCOUNTRY = 53;

  private static final int LAYOUT_ITEMDETAILALBUM = 54;

  private static final int LAYOUT_ITEMIMAGEDETAIL = 55;

  private static final int LAYOUT_ITEMLISTIMAGEINTRUDERSELFIE = 56;

  private static final int LAYOUT_ITEMONBOARD = 57;

  private static final int LAYOUT_ITEMSEARCH = 58;

  private static final int LAYOUT_ITEMTABCATEGORY = 59;

  private static final int LAYOUT_ITEMTITLELISTIMAGEINTRUDERSELFIE = 60;

  private static final int LAYOUT_VIEWLOCKNEWAPPLICATIONOVERLAY = 61;

  /**
   * view_pattern_overlay, at 62, is the last index in name order: (62 - 1) / 50 = 1, so it is
   * handled in the second block.
   */
  private static final int LAYOUT_VIEWPATTERNOVERLAY = 62;

  /**
   * dialog_create_new_album is numbered 63, after view_pattern_overlay, so it breaks the name
   * order at the end of the numbering. Its block is (63 - 1) / 50 = 1. The numbers, not the order
   * of declaration, decide which switch method handles a layout.
   */
  private static final int LAYOUT_DIALOGCREATENEWALBUM = 63;

  /**
   * Maps R.layout ids to the local indexes above. The constructor argument is only an initial
   * capacity; SparseIntArray grows on put, so all 63 entries below fit. Keys are kept sorted and
   * found by binary search, so the order of the puts has no effect on lookups.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);

  static {
    // Runs once when the class is initialized, before any method can read the table. Every layout
    // that has a case in a switch method needs an entry here. Without an entry, getDataBinder
    // returns null for that layout's id even though its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error, LAYOUT_ACTIVITYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_overlay_view_pass, LAYOUT_ACTIVITYOVERLAYVIEWPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_fragment, LAYOUT_BASEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_auto_permission, LAYOUT_BOTTOMSHEETAUTOPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_choose_time_intruder_selfie, LAYOUT_BOTTOMSHEETCHOOSETIMEINTRUDERSELFIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_confirm_delete_file, LAYOUT_BOTTOMSHEETCONFIRMDELETEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_confirm_delete_file_intruder, LAYOUT_BOTTOMSHEETCONFIRMDELETEFILEINTRUDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_confirm_exit_app, LAYOUT_BOTTOMSHEETCONFIRMEXITAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_info_file_vault, LAYOUT_BOTTOMSHEETINFOFILEVAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_permission, LAYOUT_BOTTOMSHEETPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_rate, LAYOUT_BOTTOMSHEETRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_single_permission, LAYOUT_BOTTOMSHEETSINGLEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_switch_password_type, LAYOUT_BOTTOMSHEETSWITCHPASSWORDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_unlock_apps, LAYOUT_BOTTOMSHEETUNLOCKAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_unlock_file, LAYOUT_BOTTOMSHEETUNLOCKFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auto_lock_app, LAYOUT_DIALOGAUTOLOCKAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_success_setting, LAYOUT_DIALOGCHANGESUCCESSSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hide_file_success, LAYOUT_DIALOGHIDEFILESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading_ads, LAYOUT_DIALOGLOADINGADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_loading, LAYOUT_DIALOGSHOWLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_switch_password_type, LAYOUT_DIALOGSWITCHPASSWORDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_album, LAYOUT_FRAGMENTALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_lock, LAYOUT_FRAGMENTAPPLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_language, LAYOUT_FRAGMENTCHANGELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_new_password, LAYOUT_FRAGMENTCREATENEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_album_vault, LAYOUT_FRAGMENTDETAILALBUMVAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_file_vault, LAYOUT_FRAGMENTDETAILFILEVAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_image_intruder_selfie, LAYOUT_FRAGMENTDETAILIMAGEINTRUDERSELFIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_themes, LAYOUT_FRAGMENTDETAILTHEMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file, LAYOUT_FRAGMENTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fingerprint_authentication_dialog, LAYOUT_FRAGMENTFINGERPRINTAUTHENTICATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intruder_selfie, LAYOUT_FRAGMENTINTRUDERSELFIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_app_install, LAYOUT_FRAGMENTLISTAPPINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_apps_locked, LAYOUT_FRAGMENTLISTAPPSLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_apps_unlocked, LAYOUT_FRAGMENTLISTAPPSUNLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboard, LAYOUT_FRAGMENTONBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_apps, LAYOUT_FRAGMENTSEARCHAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_app_lock, LAYOUT_FRAGMENTSETTINGAPPLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_thank_you, LAYOUT_FRAGMENTTHANKYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_themes, LAYOUT_FRAGMENTTHEMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_themes_tab, LAYOUT_FRAGMENTTHEMESTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_validate_password, LAYOUT_FRAGMENTVALIDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vault, LAYOUT_FRAGMENTVAULT);
    // item_ads gets index 49 and is built in block 0. item_app_info_title, two entries below, gets
    // 51 and is built in block 1. The block follows the value, not the position of the line.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ads, LAYOUT_ITEMADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_info, LAYOUT_ITEMAPPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_info_title, LAYOUT_ITEMAPPINFOTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_background_view, LAYOUT_ITEMBACKGROUNDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country, LAYOUT_ITEMCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_album, LAYOUT_ITEMDETAILALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_detail, LAYOUT_ITEMIMAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_image_intruder_selfie, LAYOUT_ITEMLISTIMAGEINTRUDERSELFIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboard, LAYOUT_ITEMONBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_category, LAYOUT_ITEMTABCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_list_image_intruder_selfie, LAYOUT_ITEMTITLELISTIMAGEINTRUDERSELFIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_lock_new_application_overlay, LAYOUT_VIEWLOCKNEWAPPLICATIONOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pattern_overlay, LAYOUT_VIEWPATTERNOVERLAY);
    // This last put adds the 63rd entry, one more than the capacity given to the constructor,
    // which the array absorbs by growing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_new_album, LAYOUT_DIALOGCREATENEWALBUM);
  }

  /**
   * Returns the other mappers to consult alongside this one: here a single mapper from the
   * androidx base adapters package. A new list is built on every call, so a caller can keep or
   * change it without affecting this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for exactly the one dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single-root layout. The R.layout id becomes a local index, the index
   * picks a block of 50, and that block's method checks the tag and constructs the binding. For
   * example, R.layout.item_country maps to 53, and (53 - 1) / 50 = 1, so
   * internalGetViewDataBinding1 builds an ItemCountryBindingImpl. R.layout.fragment_home maps to
   * 36 and goes to block 0. An id missing from the table yields null rather than an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the id is not in the table, because SparseIntArray.get returns 0 for a
    // missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Without this check, an unknown id would give (0 - 1) / 50, which is 0 under Java's
    // truncating division, and would be sent to block 0 with index 0. The check also means views
    // of unknown layouts never need a tag.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here. A known layout whose root has
      // no tag is treated as an error, not a miss: it throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50 per lookup method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Only blocks 0 and 1 exist, because the highest index is 63 and (63 - 1) / 50 = 1. An index
      // of 101 or more would give block 2, fall out of this switch and return null, so such an
      // index would need a third method and a case here.
      switch(methodIndex) {
        // Block 0 covers indexes 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers indexes 51 to 100, of which 51 to 63 are in use.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for ids missing from the table and for any block number without a case.
    return null;
  }

  /**
   * Handles local indexes 1 to 50, one case per layout. Each case calls equals on the literal
   * "layout/<name>_0" with the tag as argument, so a tag of another type, such as an Integer,
   * simply fails to match. A mismatch throws IllegalArgumentException naming the layout and the
   * tag received. A match returns a new binding built from the view and the component.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch (internalId) {
      case  LAYOUT_ACTIVITYERROR: {
        // The comparison is exact: a tag with another suffix, such as "layout/activity_error_1",
        // does not match and leads to the exception below.
        if ("layout/activity_error_0".equals(tag)) {
          return new ActivityErrorBindingImpl(view, component);
        }
        // Throwing here rather than returning null keeps getDataBinder from reporting a known
        // layout as unknown when only the view's tag disagrees. The message includes the received
        // tag to show what the root actually carried.
        throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOVERLAYVIEWPASS: {
        if ("layout/activity_overlay_view_pass_0".equals(tag)) {
          return new ActivityOverlayViewPassBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_overlay_view_pass is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEFRAGMENT: {
        if ("layout/base_fragment_0".equals(tag)) {
          return new BaseFragmentBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for base_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETAUTOPERMISSION: {
        if ("layout/bottom_sheet_auto_permission_0".equals(tag)) {
          return new BottomSheetAutoPermissionBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_auto_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCHOOSETIMEINTRUDERSELFIE: {
        if ("layout/bottom_sheet_choose_time_intruder_selfie_0".equals(tag)) {
          return new BottomSheetChooseTimeIntruderSelfieBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_choose_time_intruder_selfie is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCONFIRMDELETEFILE: {
        if ("layout/bottom_sheet_confirm_delete_file_0".equals(tag)) {
          return new BottomSheetConfirmDeleteFileBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_confirm_delete_file is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCONFIRMDELETEFILEINTRUDER: {
        if ("layout/bottom_sheet_confirm_delete_file_intruder_0".equals(tag)) {
          return new BottomSheetConfirmDeleteFileIntruderBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_confirm_delete_file_intruder is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCONFIRMEXITAPP: {
        if ("layout/bottom_sheet_confirm_exit_app_0".equals(tag)) {
          return new BottomSheetConfirmExitAppBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_confirm_exit_app is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETINFOFILEVAULT: {
        if ("layout/bottom_sheet_info_file_vault_0".equals(tag)) {
          return new BottomSheetInfoFileVaultBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_info_file_vault is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETPERMISSION: {
        if ("layout/bottom_sheet_permission_0".equals(tag)) {
          return new BottomSheetPermissionBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETRATE: {
        if ("layout/bottom_sheet_rate_0".equals(tag)) {
          return new BottomSheetRateBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_rate is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSINGLEPERMISSION: {
        if ("layout/bottom_sheet_single_permission_0".equals(tag)) {
          return new BottomSheetSinglePermissionBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_single_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSWITCHPASSWORDTYPE: {
        if ("layout/bottom_sheet_switch_password_type_0".equals(tag)) {
          return new BottomSheetSwitchPasswordTypeBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_switch_password_type is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETUNLOCKAPPS: {
        if ("layout/bottom_sheet_unlock_apps_0".equals(tag)) {
          return new BottomSheetUnlockAppsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_unlock_apps is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETUNLOCKFILE: {
        if ("layout/bottom_sheet_unlock_file_0".equals(tag)) {
          return new BottomSheetUnlockFileBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_unlock_file is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUTOLOCKAPP: {
        if ("layout/dialog_auto_lock_app_0".equals(tag)) {
          return new DialogAutoLockAppBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_auto_lock_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGESUCCESSSETTING: {
        if ("layout/dialog_change_success_setting_0".equals(tag)) {
          return new DialogChangeSuccessSettingBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_change_success_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHIDEFILESUCCESS: {
        if ("layout/dialog_hide_file_success_0".equals(tag)) {
          return new DialogHideFileSuccessBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_hide_file_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOADINGADS: {
        if ("layout/dialog_loading_ads_0".equals(tag)) {
          return new DialogLoadingAdsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_loading_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHOWLOADING: {
        if ("layout/dialog_show_loading_0".equals(tag)) {
          return new DialogShowLoadingBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_show_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSWITCHPASSWORDTYPE: {
        if ("layout/dialog_switch_password_type_0".equals(tag)) {
          return new DialogSwitchPasswordTypeBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_switch_password_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALBUM: {
        if ("layout/fragment_album_0".equals(tag)) {
          return new FragmentAlbumBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_album is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPLOCK: {
        if ("layout/fragment_app_lock_0".equals(tag)) {
          return new FragmentAppLockBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_app_lock is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGELANGUAGE: {
        if ("layout/fragment_change_language_0".equals(tag)) {
          return new FragmentChangeLanguageBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_change_language is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATENEWPASSWORD: {
        if ("layout/fragment_create_new_password_0".equals(tag)) {
          return new FragmentCreateNewPasswordBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_create_new_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILALBUMVAULT: {
        if ("layout/fragment_detail_album_vault_0".equals(tag)) {
          return new FragmentDetailAlbumVaultBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_album_vault is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILFILEVAULT: {
        if ("layout/fragment_detail_file_vault_0".equals(tag)) {
          return new FragmentDetailFileVaultBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_file_vault is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILIMAGEINTRUDERSELFIE: {
        if ("layout/fragment_detail_image_intruder_selfie_0".equals(tag)) {
          return new FragmentDetailImageIntruderSelfieBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_image_intruder_selfie is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILTHEMES: {
        if ("layout/fragment_detail_themes_0".equals(tag)) {
          return new FragmentDetailThemesBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_themes is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACK: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILE: {
        if ("layout/fragment_file_0".equals(tag)) {
          return new FragmentFileBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_file is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINGERPRINTAUTHENTICATIONDIALOG: {
        if ("layout/fragment_fingerprint_authentication_dialog_0".equals(tag)) {
          return new FragmentFingerprintAuthenticationDialogBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_fingerprint_authentication_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTRUDERSELFIE: {
        if ("layout/fragment_intruder_selfie_0".equals(tag)) {
          return new FragmentIntruderSelfieBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_intruder_selfie is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTAPPINSTALL: {
        if ("layout/fragment_list_app_install_0".equals(tag)) {
          return new FragmentListAppInstallBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_list_app_install is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTAPPSLOCKED: {
        if ("layout/fragment_list_apps_locked_0".equals(tag)) {
          return new FragmentListAppsLockedBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_list_apps_locked is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTAPPSUNLOCKED: {
        if ("layout/fragment_list_apps_unlocked_0".equals(tag)) {
          return new FragmentListAppsUnlockedBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_list_apps_unlocked is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARD: {
        if ("layout/fragment_onboard_0".equals(tag)) {
          return new FragmentOnboardBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_onboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHAPPS: {
        if ("layout/fragment_search_apps_0".equals(tag)) {
          return new FragmentSearchAppsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_search_apps is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGAPPLOCK: {
        if ("layout/fragment_setting_app_lock_0".equals(tag)) {
          return new FragmentSettingAppLockBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_app_lock is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHANKYOU: {
        if ("layout/fragment_thank_you_0".equals(tag)) {
          return new FragmentThankYouBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_thank_you is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHEMES: {
        if ("layout/fragment_themes_0".equals(tag)) {
          return new FragmentThemesBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_themes is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHEMESTAB: {
        if ("layout/fragment_themes_tab_0".equals(tag)) {
          return new FragmentThemesTabBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_themes_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVALIDATEPASSWORD: {
        if ("layout/fragment_validate_password_0".equals(tag)) {
          return new FragmentValidatePasswordBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_validate_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVAULT: {
        if ("layout/fragment_vault_0".equals(tag)) {
          return new FragmentVaultBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_vault is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADS: {
        if ("layout/item_ads_0".equals(tag)) {
          return new ItemAdsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_ads is invalid. Received: " + tag);
      }
      // Index 50, the last case of this block. Indexes 51 and above never reach this method,
      // because getDataBinder sends them to block 1.
      case  LAYOUT_ITEMAPPINFO: {
        if ("layout/item_app_info_0".equals(tag)) {
          return new ItemAppInfoBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_app_info is invalid. Received: " + tag);
      }
    }
    // Only reached for an index with no case. getDataBinder passes this method only indexes 1 to
    // 50, and each of them has a case above.
    return null;
  }

  /**
   * Handles local indexes 51 to 63 with the same tag check and exception as
   * internalGetViewDataBinding0. The cases follow the numbering, so dialog_create_new_album, index
   * 63, comes last here.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch (internalId) {
      // The tag text is the layout's file name wrapped as "layout/<name>_0". InnerLayoutIdLookup
      // uses the same strings as keys, so a change to one must be made in the other as well.
      case  LAYOUT_ITEMAPPINFOTITLE: {
        if ("layout/item_app_info_title_0".equals(tag)) {
          return new ItemAppInfoTitleBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_app_info_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBACKGROUNDVIEW: {
        if ("layout/item_background_view_0".equals(tag)) {
          return new ItemBackgroundViewBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_background_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUNTRY: {
        if ("layout/item_country_0".equals(tag)) {
          return new ItemCountryBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILALBUM: {
        if ("layout/item_detail_album_0".equals(tag)) {
          return new ItemDetailAlbumBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_detail_album is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGEDETAIL: {
        if ("layout/item_image_detail_0".equals(tag)) {
          return new ItemImageDetailBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_image_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTIMAGEINTRUDERSELFIE: {
        if ("layout/item_list_image_intruder_selfie_0".equals(tag)) {
          return new ItemListImageIntruderSelfieBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_list_image_intruder_selfie is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONBOARD: {
        if ("layout/item_onboard_0".equals(tag)) {
          return new ItemOnboardBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_onboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCH: {
        if ("layout/item_search_0".equals(tag)) {
          return new ItemSearchBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTABCATEGORY: {
        if ("layout/item_tab_category_0".equals(tag)) {
          return new ItemTabCategoryBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_tab_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTITLELISTIMAGEINTRUDERSELFIE: {
        if ("layout/item_title_list_image_intruder_selfie_0".equals(tag)) {
          return new ItemTitleListImageIntruderSelfieBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_title_list_image_intruder_selfie is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOCKNEWAPPLICATIONOVERLAY: {
        if ("layout/view_lock_new_application_overlay_0".equals(tag)) {
          return new ViewLockNewApplicationOverlayBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_lock_new_application_overlay is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPATTERNOVERLAY: {
        if ("layout/view_pattern_overlay_0".equals(tag)) {
          return new ViewPatternOverlayBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_pattern_overlay is invalid. Received: " + tag);
      }
      // Here the arguments are passed as component then view, the reverse of the order used in
      // every other case of both switch methods.
      case  LAYOUT_DIALOGCREATENEWALBUM: {
        if ("layout/dialog_create_new_album_0".equals(tag)) {
          return new DialogCreateNewAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_new_album is invalid. Received: " + tag);
      }
    }
    // Only reached for an index outside 51 to 63, which getDataBinder never passes to this method.
    return null;
  }

  /**
   * Overload for layouts whose root is made of several views. A null or empty array returns null
   * at once. For a known layout, the first view's tag must be set, or RuntimeException is thrown.
   * Past that check the method returns null for every id, since no case here builds a binding from
   * several roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot cause an out-of-bounds access.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check: it turns a root tag such as "layout/item_ads_0" into
   * R.layout.item_ads. A null tag and a tag absent from the map both give 0, so callers see a
   * single value for "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. Returning tmpVal directly would unbox null and
    // throw NullPointerException, so the conditional maps that case to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id: 0 gives "_all" and 1 gives "title". Any other id gives null,
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Table of binding variable ids to their names, read by convertBrIdToString. It holds two
   * entries, ids 0 and 1; the size passed to SparseArray is only its initial capacity.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is named "_all", and id 1, "title", is the only other name in the table.
      sKeys.put(0, "_all");
      sKeys.put(1, "title");
    }
  }

  /**
   * Table of root tags to R.layout ids, read by getLayoutId. Its keys must be exactly the strings
   * the switch methods compare against. Its values must be the same ids used as keys in
   * INTERNAL_LAYOUT_ID_LOOKUP, so that a tag found here leads back to the right binding. The 62
   * passed to HashMap is an initial capacity; the map resizes to hold all 63 entries.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(62);

    static {
      // This static block runs when the nested class is initialized, which happens on its first
      // use in getLayoutId, not when the outer class loads.
      sKeys.put("layout/activity_error_0", R.layout.activity_error);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_overlay_view_pass_0", R.layout.activity_overlay_view_pass);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/base_fragment_0", R.layout.base_fragment);
      sKeys.put("layout/bottom_sheet_auto_permission_0", R.layout.bottom_sheet_auto_permission);
      sKeys.put("layout/bottom_sheet_choose_time_intruder_selfie_0", R.layout.bottom_sheet_choose_time_intruder_selfie);
      sKeys.put("layout/bottom_sheet_confirm_delete_file_0", R.layout.bottom_sheet_confirm_delete_file);
      sKeys.put("layout/bottom_sheet_confirm_delete_file_intruder_0", R.layout.bottom_sheet_confirm_delete_file_intruder);
      sKeys.put("layout/bottom_sheet_confirm_exit_app_0", R.layout.bottom_sheet_confirm_exit_app);
      sKeys.put("layout/bottom_sheet_info_file_vault_0", R.layout.bottom_sheet_info_file_vault);
      sKeys.put("layout/bottom_sheet_permission_0", R.layout.bottom_sheet_permission);
      sKeys.put("layout/bottom_sheet_rate_0", R.layout.bottom_sheet_rate);
      sKeys.put("layout/bottom_sheet_single_permission_0", R.layout.bottom_sheet_single_permission);
      sKeys.put("layout/bottom_sheet_switch_password_type_0", R.layout.bottom_sheet_switch_password_type);
      sKeys.put("layout/bottom_sheet_unlock_apps_0", R.layout.bottom_sheet_unlock_apps);
      sKeys.put("layout/bottom_sheet_unlock_file_0", R.layout.bottom_sheet_unlock_file);
      sKeys.put("layout/dialog_auto_lock_app_0", R.layout.dialog_auto_lock_app);
      sKeys.put("layout/dialog_change_success_setting_0", R.layout.dialog_change_success_setting);
      sKeys.put("layout/dialog_hide_file_success_0", R.layout.dialog_hide_file_success);
      sKeys.put("layout/dialog_loading_ads_0", R.layout.dialog_loading_ads);
      sKeys.put("layout/dialog_show_loading_0", R.layout.dialog_show_loading);
      sKeys.put("layout/dialog_switch_password_type_0", R.layout.dialog_switch_password_type);
      sKeys.put("layout/fragment_album_0", R.layout.fragment_album);
      sKeys.put("layout/fragment_app_lock_0", R.layout.fragment_app_lock);
      sKeys.put("layout/fragment_change_language_0", R.layout.fragment_change_language);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_create_new_password_0", R.layout.fragment_create_new_password);
      sKeys.put("layout/fragment_detail_album_vault_0", R.layout.fragment_detail_album_vault);
      sKeys.put("layout/fragment_detail_file_vault_0", R.layout.fragment_detail_file_vault);
      sKeys.put("layout/fragment_detail_image_intruder_selfie_0", R.layout.fragment_detail_image_intruder_selfie);
      sKeys.put("layout/fragment_detail_themes_0", R.layout.fragment_detail_themes);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_file_0", R.layout.fragment_file);
      sKeys.put("layout/fragment_fingerprint_authentication_dialog_0", R.layout.fragment_fingerprint_authentication_dialog);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_intruder_selfie_0", R.layout.fragment_intruder_selfie);
      sKeys.put("layout/fragment_list_app_install_0", R.layout.fragment_list_app_install);
      sKeys.put("layout/fragment_list_apps_locked_0", R.layout.fragment_list_apps_locked);
      sKeys.put("layout/fragment_list_apps_unlocked_0", R.layout.fragment_list_apps_unlocked);
      sKeys.put("layout/fragment_onboard_0", R.layout.fragment_onboard);
      sKeys.put("layout/fragment_search_apps_0", R.layout.fragment_search_apps);
      sKeys.put("layout/fragment_setting_app_lock_0", R.layout.fragment_setting_app_lock);
      sKeys.put("layout/fragment_thank_you_0", R.layout.fragment_thank_you);
      sKeys.put("layout/fragment_themes_0", R.layout.fragment_themes);
      sKeys.put("layout/fragment_themes_tab_0", R.layout.fragment_themes_tab);
      sKeys.put("layout/fragment_validate_password_0", R.layout.fragment_validate_password);
      sKeys.put("layout/fragment_vault_0", R.layout.fragment_vault);
      sKeys.put("layout/item_ads_0", R.layout.item_ads);
      sKeys.put("layout/item_app_info_0", R.layout.item_app_info);
      // item_app_info_title is the first layout of the second binding block. Here, though, order
      // carries no meaning, because a HashMap finds each key by its hash.
      sKeys.put("layout/item_app_info_title_0", R.layout.item_app_info_title);
      sKeys.put("layout/item_background_view_0", R.layout.item_background_view);
      sKeys.put("layout/item_country_0", R.layout.item_country);
      sKeys.put("layout/item_detail_album_0", R.layout.item_detail_album);
      sKeys.put("layout/item_image_detail_0", R.layout.item_image_detail);
      sKeys.put("layout/item_list_image_intruder_selfie_0", R.layout.item_list_image_intruder_selfie);
      sKeys.put("layout/item_onboard_0", R.layout.item_onboard);
      sKeys.put("layout/item_search_0", R.layout.item_search);
      sKeys.put("layout/item_tab_category_0", R.layout.item_tab_category);
      sKeys.put("layout/item_title_list_image_intruder_selfie_0", R.layout.item_title_list_image_intruder_selfie);
      sKeys.put("layout/view_lock_new_application_overlay_0", R.layout.view_lock_new_application_overlay);
      sKeys.put("layout/view_pattern_overlay_0", R.layout.view_pattern_overlay);
      // Last entry, matching local index 63, which is handled in internalGetViewDataBinding1. A
      // new layout needs a line here, a put in INTERNAL_LAYOUT_ID_LOOKUP, a LAYOUT_ constant and a
      // case in the switch method for its block.
      sKeys.put("layout/dialog_create_new_album_0", R.layout.dialog_create_new_album);
    }
  }
}
