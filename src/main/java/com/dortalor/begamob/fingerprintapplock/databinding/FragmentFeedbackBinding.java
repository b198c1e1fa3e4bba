/*
 * Exposes the feedback screen's send button, chip group, text field and back button as final
 * fields. inflate creates the fragment_feedback layout, and bind wraps one that already exists;
 * both go through the library's default component.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;
import com.google.android.material.chip.ChipGroup;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSendFeedback;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final EditText edt;

  @NonNull
  public final ImageButton ivBack;

  /**
   * Only stores the views. The 0 means no observable fields are watched.
   */
  public FragmentFeedbackBinding(Object _bindingComponent, View _root, TextView btnSendFeedback,
      ChipGroup chipGroup, EditText edt, ImageButton ivBack) {
    super(_bindingComponent, _root, 0);
    this.btnSendFeedback = btnSendFeedback;
    this.chipGroup = chipGroup;
    this.edt = edt;
    this.ivBack = ivBack;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the returned root unattached, so the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFeedbackBinding bind(@NonNull View view) {
    return (FragmentFeedbackBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_feedback);
  }
}
