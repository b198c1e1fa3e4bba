/*
 * Holds the vault album detail screen's views as final fields. These are a toolbar with back
 * button and title, a content text, a list, and an empty state made of a container, an icon, a
 * message and a content text. Static inflate and bind defer to the data binding base class, which
 * builds the concrete subclass and passes the views to the constructor.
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

public abstract class FragmentDetailAlbumVaultBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RecyclerView rclListAlbum;

  @NonNull
  public final TextView tvEmptyMessage;

  /**
   * Takes nine views in a fixed order that a subclass must match. Three of them fill fields
   * declared after this constructor, which Java allows because final fields only need assigning
   * here. The 0 means no observable fields are tracked.
   */
  public FragmentDetailAlbumVaultBinding(Object _bindingComponent, View _root,
      TextView tvTitle, ConstraintLayout clToolbar, ImageButton ivBack,
      TextView tvContent, RecyclerView rclListAlbum, TextView tvEmptyMessage,
      LinearLayout llEmptyStateAlbumFile, ImageView ivIconEmpty, TextView tvEmptyContent) {
    super(_bindingComponent, _root, 0);
    this.tvTitle = tvTitle;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.tvContent = tvContent;
    this.rclListAlbum = rclListAlbum;
    this.tvEmptyMessage = tvEmptyMessage;
    this.llEmptyStateAlbumFile = llEmptyStateAlbumFile;
    this.ivIconEmpty = ivIconEmpty;
    this.tvEmptyContent = tvEmptyContent;
  }

  @NonNull
  public final LinearLayout llEmptyStateAlbumFile;

  @NonNull
  public final ImageView ivIconEmpty;

  @NonNull
  public final TextView tvEmptyContent;

  /**
   * Inflates with no parent and without attaching; the caller adds the binding's root view.
   */
  @NonNull
  public static FragmentDetailAlbumVaultBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentDetailAlbumVaultBinding>inflateInternal(inflater, R.layout.fragment_detail_album_vault, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from the vault album detail layout.
   */
  public static FragmentDetailAlbumVaultBinding bind(@NonNull View view) {
    return (FragmentDetailAlbumVaultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_detail_album_vault);
  }
}
