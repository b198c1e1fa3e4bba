/*
 * Declares the views of the file-detail vault screen as final fields and offers two ways to get
 * them. inflate builds the layout and a binding from a LayoutInflater, and bind wraps a view tree
 * that already holds that layout. Both go through the data binding library with its default
 * component. The library picks the concrete binding class for fragment_detail_file_vault, which
 * fills these fields through the constructor.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class FragmentDetailFileVaultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMediaController;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final PhotoView image;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivUnlock;

  @NonNull
  public final ConstraintLayout llnBottomView;

  @NonNull
  public final TextView playVideoDuration;

  @NonNull
  public final SeekBar playVideoProgressBar;

  @NonNull
  public final TextView playVideoProgressTxt;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final PlayerView video;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * Only stores the views it is given. The 0 passed to super means no observable fields are
   * tracked, so a change in an observable object does not trigger a rebind by itself.
   */
  public FragmentDetailFileVaultBinding(Object _bindingComponent, View _root,
      ConstraintLayout clMediaController, ConstraintLayout clRoot, PhotoView image,
      ImageView imagePlay, ImageButton ivBack, ImageView ivDelete, ImageView ivInfo,
      ImageView ivUnlock, ConstraintLayout llnBottomView, TextView playVideoDuration,
      SeekBar playVideoProgressBar, TextView playVideoProgressTxt, TextView tvUnlock,
      PlayerView video, ConstraintLayout clToolbar) {
    super(_bindingComponent, _root, 0);
    this.clMediaController = clMediaController;
    this.clRoot = clRoot;
    this.image = image;
    this.imagePlay = imagePlay;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivInfo = ivInfo;
    this.ivUnlock = ivUnlock;
    this.llnBottomView = llnBottomView;
    this.playVideoDuration = playVideoDuration;
    this.playVideoProgressBar = playVideoProgressBar;
    this.playVideoProgressTxt = playVideoProgressTxt;
    this.tvUnlock = tvUnlock;
    this.video = video;
    this.clToolbar = clToolbar;
  }

  @NonNull
  public static FragmentDetailFileVaultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the returned root is not attached anywhere. The
    // layout_width and layout_height on the XML root are not turned into layout params here, so
    // the caller must add the view to a parent itself.
    return ViewDataBinding.<FragmentDetailFileVaultBinding>inflateInternal(inflater, R.layout.fragment_detail_file_vault, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_detail_file_vault layout. The cast relies on
   * the library returning a binding for that layout id.
   */
  public static FragmentDetailFileVaultBinding bind(@NonNull View view) {
    return (FragmentDetailFileVaultBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_detail_file_vault);
  }
}
