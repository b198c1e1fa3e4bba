/*
 * Holds the Lottie animation view of the onboarding page layout. inflate builds that layout
 * detached from any parent, and bind attaches to views that are already inflated. Both go through
 * the default binding component and cast the result.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.applock.fingerprint.password.locker.lockapp.R;

public abstract class FragmentOnboardBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView onboardingAnimation;

  public FragmentOnboardBinding(Object _bindingComponent, View _root,
      LottieAnimationView onboardingAnimation) {
    // No observable fields are registered, hence the 0.
    super(_bindingComponent, _root, 0);
    this.onboardingAnimation = onboardingAnimation;
  }

  @NonNull
  public static FragmentOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    // The false argument leaves attaching the root to the caller.
    return (FragmentOnboardBinding)inflateInternal(inflater, R.layout.fragment_onboard, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOnboardBinding bind(@NonNull View view) {
    return (FragmentOnboardBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fragment_onboard);
  }
}
