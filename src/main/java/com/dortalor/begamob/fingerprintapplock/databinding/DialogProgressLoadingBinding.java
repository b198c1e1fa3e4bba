/*
 * View binding for the progress dialog, with no variables or rebinding: a LinearLayout root, a
 * progress bar and a text view. bind looks up each child by id and throws NullPointerException
 * naming the first one missing. inflate builds a detached tree from dialog_progress_loading and
 * passes it to bind.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.applock.fingerprint.password.locker.lockapp.R;

public final class DialogProgressLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  public DialogProgressLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView progressText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the LinearLayout root, the view to set as the dialog content.
    return rootView;
  }

  @NonNull
  public static DialogProgressLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and the root is not attached. Any missing child makes bind throw here.
    return bind(inflater.inflate(R.layout.dialog_progress_loading, null, false));
  }

  @NonNull
  public static DialogProgressLoadingBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that could not be found.
    int id;
    // Each failed lookup leaves the block with id set to that view's id. Success returns from
    // inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other type throws ClassCastException.
      return new DialogProgressLoadingBinding((LinearLayout) rootView, progressBar, progressText);
    }
    // Turns the numeric id into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
