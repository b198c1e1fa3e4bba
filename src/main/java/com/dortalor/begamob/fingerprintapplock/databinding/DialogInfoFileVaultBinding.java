/*
 * Holds typed references to the seven TextViews of a file info dialog layout, each set once by the
 * constructor. The class is abstract, so a subclass supplies the binding behaviour and the views
 * it finds.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Each field is final and annotated NonNull, so every view must be found before the constructor
 * runs.
 */
public abstract class DialogInfoFileVaultBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView dataLastModified;

  @NonNull
  public final TextView dataPath;

  @NonNull
  public final TextView dataSize;

  @NonNull
  public final TextView dataTitle;

  @NonNull
  public final TextView dataTotalFile;

  @NonNull
  public final TextView tvTitle;

  public DialogInfoFileVaultBinding(Object _bindingComponent, View _root, TextView btnOk,
      TextView dataLastModified, TextView dataPath, TextView dataSize, TextView dataTitle,
      TextView dataTotalFile, TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.btnOk = btnOk;
    this.dataLastModified = dataLastModified;
    this.dataPath = dataPath;
    this.dataSize = dataSize;
    this.dataTitle = dataTitle;
    this.dataTotalFile = dataTotalFile;
    this.tvTitle = tvTitle;
  }
}
