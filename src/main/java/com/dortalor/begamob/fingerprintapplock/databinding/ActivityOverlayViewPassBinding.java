/*
 * Typed view holder for activity_overlay_view_pass. Its views are background, fingerprint and
 * theme images, a title and an error text, a password LinearLayout, a PassCodeView, a
 * PatternLockView and a ToastView. Every field is final and set once in the constructor. The
 * static factories inflate the layout or attach to an existing view through ViewDataBinding's
 * default component and cast the result to this type.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;
import com.dortalor.begamob.fingerprintapplock.base.customView.PassCodeView;
import com.dortalor.begamob.fingerprintapplock.base.customView.PatternLockView;
import com.dortalor.begamob.fingerprintapplock.base.customView.ToastView;

public abstract class ActivityOverlayViewPassBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundView;
    @NonNull
    public final ImageView fingerprintImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView errorTextView;
    @NonNull
    public final ImageView themeImage;
    @NonNull
    public final LinearLayout passwordLayout;
    @NonNull
    public final PassCodeView passCodeView;
    @NonNull
    public final PatternLockView patternLockView;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final ToastView toastSuccessView;

    /**
     * Arguments are positional and their order differs from the field declarations; for example
     * rootLayout comes first here but is declared third. Same-typed views such as the three
     * ImageViews or the two TextViews can be swapped without a compile error.
     */
    public ActivityOverlayViewPassBinding(Object bindingComponent, View view, ConstraintLayout rootLayout, ImageView backgroundView, ImageView fingerprintImage, ImageView themeImage, LinearLayout passwordLayout, PassCodeView passCodeView, PatternLockView patternLockView, ToastView toastSuccessView, TextView errorTextView, TextView titleTextView) {
        // The 0 means no observable fields are tracked, so these views change only when callers
        // set them directly.
        super(bindingComponent, view, 0);
        this.rootLayout = rootLayout;
        this.backgroundView = backgroundView;
        this.fingerprintImage = fingerprintImage;
        this.themeImage = themeImage;
        this.passwordLayout = passwordLayout;
        this.passCodeView = passCodeView;
        this.patternLockView = patternLockView;
        this.toastSuccessView = toastSuccessView;
        this.errorTextView = errorTextView;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static ActivityOverlayViewPassBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must attach getRoot() to a hierarchy.
        return (ActivityOverlayViewPassBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_overlay_view_pass, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOverlayViewPassBinding bind(@NonNull View view) {
        // Expects a view inflated from activity_overlay_view_pass; unlike inflate, the result is
        // not marked @NonNull.
        return (ActivityOverlayViewPassBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_overlay_view_pass);
    }
}
