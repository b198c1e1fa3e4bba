/*
 * Exposes the views of the bottom_sheet_rate layout as typed final fields: a close button, a rate
 * button, an icon, four linear layouts, a ScaleRatingBar and two text views. inflate builds a
 * fresh tree from the layout without a parent, and bind wraps a tree already inflated from it.
 * Both return an instance made through ViewDataBinding with the default binding component, and the
 * concrete subclass fills the fields through the constructor.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;
import com.dortalor.begamob.fingerprintapplock.base.widget.rating.ScaleRatingBar;

public abstract class BottomSheetRateBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final TextView buttonRate;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final LinearLayout layoutNo;

  @NonNull
  public final LinearLayout layoutQuestion;

  @NonNull
  public final LinearLayout layoutRate;

  @NonNull
  public final LinearLayout layoutYes;

  @NonNull
  public final ScaleRatingBar scaleRating;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  /**
   * Fields are assigned in parameter order, so callers must supply the four LinearLayouts as no,
   * question, rate, yes; a mix-up compiles but binds the wrong row.
   */
  public BottomSheetRateBinding(Object _bindingComponent, View _root, ImageButton buttonClose,
      TextView buttonRate, ImageView imageIcon, LinearLayout layoutNo, LinearLayout layoutQuestion,
      LinearLayout layoutRate, LinearLayout layoutYes, ScaleRatingBar scaleRating,
      TextView textDescription, TextView textTitle) {
    super(_bindingComponent, _root, 0);
    this.buttonClose = buttonClose;
    this.buttonRate = buttonRate;
    this.imageIcon = imageIcon;
    this.layoutNo = layoutNo;
    this.layoutQuestion = layoutQuestion;
    this.layoutRate = layoutRate;
    this.layoutYes = layoutYes;
    this.scaleRating = scaleRating;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @NonNull
  public static BottomSheetRateBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false leave the root detached for the caller to add.
    return inflateInternal(inflater, R.layout.bottom_sheet_rate, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BottomSheetRateBinding bind(@NonNull View view) {
    return (BottomSheetRateBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_rate);
  }
}
