/*
 * Inflates a full-screen native-ad layout into this frame and lets callers restyle its
 * call-to-action button and headline. Each setter looks up its TextView in the inflated layout on
 * every call and applies a colour or drawable resource. It swallows any failure, such as a missing
 * resource or a view that is not a TextView, leaving the view unchanged. The video controller is
 * exposed as a plain field through a getter.
 */
package com.meltato.android.sdk.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import kotlin.ResultKt;

import com.applock.fingerprint.password.locker.lockapp.R;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdmobFullScreenView extends FrameLayout {

    public static final int defaultZero = 0;

    public View inflatedView;
    public NativeAdView nativeAdView;

    public NativeAdmobFullScreenView(@NonNull Context context, @Nullable AttributeSet attrs,
                                     int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true the inflater returns the root, so inflatedView is this frame
        // itself and lookups search its whole subtree.
        inflatedView = inflater.inflate(R.layout.ad_mob_native_full_screen, this, true);
        // Null when the layout has no view with that id; a view of another type there makes the
        // constructor throw a ClassCastException.
        nativeAdView = inflatedView != null ?
            (NativeAdView) inflatedView.findViewById(R.id.nativeFullScreenAdView) : null;
    }

    public final void setActionButtonTextColor(@ColorRes int buttonColor) {
        Context context = getContext();
        if (context != null) {
            try {
                TextView ctaBtn = inflatedView != null ? (TextView) inflatedView.findViewById(R.id.nativeFullScreen_call_to_action) : null;
                if (ctaBtn != null) {
                    ctaBtn.setTextColor(ContextCompat.getColor(getContext(), buttonColor));
                }
            } catch (Throwable ex) {
                // The failure is wrapped and discarded, so callers get no signal that styling
                // failed.
                ResultKt.createFailure(ex);
            }
        }
    }

    public final void setTitleTextColor(@ColorRes int titleColor) {
        Context context = getContext();
        if (context != null) {
            try {
                TextView headline = inflatedView != null ? (TextView) inflatedView.findViewById(R.id.nativeFullScreen_headline) : null;
                if (headline != null) {
                    headline.setTextColor(ContextCompat.getColor(getContext(), titleColor));
                }
            } catch (Throwable ex) {
                ResultKt.createFailure(ex);
            }
        }
    }

    public final void setActionButtonBackground(@DrawableRes int buttonBackground) {
        Context context = getContext();
        if (context != null) {
            try {
                TextView ctaBtn =
                    inflatedView != null ?
                        (TextView) inflatedView.findViewById(R.id.nativeFullScreen_call_to_action) : null;
                if (ctaBtn != null) {
                    ctaBtn.setBackground(
                        ContextCompat.getDrawable(context, buttonBackground));
                }
            } catch (Throwable ex) {
                ResultKt.createFailure(ex);
            }
        }
    }

    public VideoController videoController;

    public final VideoController getAdVideoController() {
        // Returns whatever was last assigned to the public field, or null if nothing was.
        return videoController;
    }
}
