/*
 * Holds direct references to the views of the album screen: a header with back, title and
 * select-all controls, an empty-state group, a list, a loading indicator and a hide button.
 * Callers reach these views without lookups. The static inflate and bind methods hand the layout
 * work to the data binding base class, which builds the concrete subclass and passes the views it
 * finds into the constructor.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.applock.fingerprint.password.locker.lockapp.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class FragmentAlbumBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnHideFile;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final LinearLayout llnEmptyFile;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  @NonNull
  public final RecyclerView rclListAlbum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each argument is stored once in a final field, and the 0 passed to the base means no
   * observable fields are tracked for this layout.
   */
  public FragmentAlbumBinding(Object _bindingComponent, View _root,
      TextView btnHideFile, ImageButton ivBack, TextView tvSelectAll, LinearLayout llnEmptyFile,
      ConstraintLayout clToolbar, CircularProgressIndicator loadingIndicator,
      RecyclerView rclListAlbum, TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.btnHideFile = btnHideFile;
    this.ivBack = ivBack;
    this.tvSelectAll = tvSelectAll;
    this.llnEmptyFile = llnEmptyFile;
    this.clToolbar = clToolbar;
    this.loadingIndicator = loadingIndicator;
    this.rclListAlbum = rclListAlbum;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates the layout with no parent and without attaching it, so the caller adds the binding's
   * root view to its own container.
   */
  @NonNull
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentAlbumBinding>inflateInternal(inflater, R.layout.fragment_album, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from the album layout instead of inflating a new one.
   */
  public static FragmentAlbumBinding bind(@NonNull View view) {
    return (FragmentAlbumBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_album);
  }
}
