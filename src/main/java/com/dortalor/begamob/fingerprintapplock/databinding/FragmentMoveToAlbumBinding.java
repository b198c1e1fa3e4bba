/*
 * Abstract data-binding class for the fragment_move_to_album layout that keeps typed, non-null
 * references to seven of its views. The static bind and inflate methods pass the layout resource
 * and the default binding component to ViewDataBinding, which builds the concrete subclass, and
 * that subclass fills these fields through the constructor.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.applock.fingerprint.password.locker.lockapp.R;

public abstract class FragmentMoveToAlbumBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDone;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ConstraintLayout moveToAlbumConstrain;

  @NonNull
  public final RecyclerView rclListAlbum;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores views the subclass has already located in the layout; the 0 passed to super is the
   * count of observed local fields, and this layout has none.
   */
  public FragmentMoveToAlbumBinding(Object _bindingComponent, View _root,
      ConstraintLayout moveToAlbumConstrain, TextView btnDone, ImageButton ivBack, ImageView ivFile,
      RecyclerView rclListAlbum, TextView tvContent1, TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.moveToAlbumConstrain = moveToAlbumConstrain;
    this.btnDone = btnDone;
    this.ivBack = ivBack;
    this.ivFile = ivFile;
    this.rclListAlbum = rclListAlbum;
    this.tvContent1 = tvContent1;
    this.tvTitle = tvTitle;
  }

  public static FragmentMoveToAlbumBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from fragment_move_to_album; the cast relies on that
    // layout id resolving to this binding type.
    return (FragmentMoveToAlbumBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_move_to_album);
  }

  @NonNull
  public static FragmentMoveToAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToParent false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<FragmentMoveToAlbumBinding>inflateInternal(inflater, R.layout.fragment_move_to_album, null, false, DataBindingUtil.getDefaultComponent());
  }
}
