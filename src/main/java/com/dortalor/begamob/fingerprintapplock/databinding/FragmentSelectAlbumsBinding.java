/*
 * Abstract data-binding class for the fragment_select_albums layout that exposes fifteen of its
 * views as final, non-null fields: the back and select-all buttons, the title, the album list, the
 * row of option icons, the bottom bar, the delete area, and its recover and delete buttons. The
 * static bind and inflate methods give ViewDataBinding this layout resource and the default
 * binding component, and ViewDataBinding creates the concrete subclass. That subclass locates the
 * views and passes them to the constructor in a fixed argument order.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.applock.fingerprint.password.locker.lockapp.R;

public abstract class FragmentSelectAlbumsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnRecover;

  @NonNull
  public final ImageView ivAbout;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivMoveTo;

  @NonNull
  public final ImageView ivRename;

  @NonNull
  public final ImageButton ivSelectAll;

  @NonNull
  public final ImageView ivUnlock;

  @NonNull
  public final ConstraintLayout llnBottomView;

  @NonNull
  public final LinearLayout llnViewDelete;

  @NonNull
  public final RecyclerView rclListAlbum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewEnable;

  /**
   * The parameter order is the one the subclass passes, so reordering parameters here without
   * changing the subclass's casts would assign views to the wrong fields; the 0 passed to super
   * means no local fields are observed.
   */
  public FragmentSelectAlbumsBinding(Object _bindingComponent, View _root,
      TextView btnDelete, TextView btnRecover, ImageView ivAbout, ImageButton ivBack,
      ImageView ivBookmark, ImageView ivDelete, ImageView ivMoveTo, ImageView ivRename,
      ImageButton ivSelectAll, ImageView ivUnlock, ConstraintLayout llnBottomView,
      LinearLayout llnViewDelete, RecyclerView rclListAlbum, TextView tvTitle, View viewEnable) {
    super(_bindingComponent, _root, 0);
    this.btnDelete = btnDelete;
    this.btnRecover = btnRecover;
    this.ivAbout = ivAbout;
    this.ivBack = ivBack;
    this.ivBookmark = ivBookmark;
    this.ivDelete = ivDelete;
    this.ivMoveTo = ivMoveTo;
    this.ivRename = ivRename;
    this.ivSelectAll = ivSelectAll;
    this.ivUnlock = ivUnlock;
    this.llnBottomView = llnBottomView;
    this.llnViewDelete = llnViewDelete;
    this.rclListAlbum = rclListAlbum;
    this.tvTitle = tvTitle;
    this.viewEnable = viewEnable;
  }

  public static FragmentSelectAlbumsBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_select_albums; the cast relies on the layout id
    // mapping to this binding type.
    return (FragmentSelectAlbumsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_select_albums);
  }

  @NonNull
  public static FragmentSelectAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<FragmentSelectAlbumsBinding>inflateInternal(inflater, R.layout.fragment_select_albums, null, false, DataBindingUtil.getDefaultComponent());
  }
}
