package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.applock.fingerprint.password.locker.lockapp.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityGuideSettingBinding implements ViewBinding {
    @NonNull
    public final TextView titleAutoStartView;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView titleOneView;
    @NonNull
    public final TextView titleTwoView;

    public ActivityGuideSettingBinding(@NonNull ConstraintLayout rootView2, @NonNull TextView titleOneView2, @NonNull TextView titleTwoView2, @NonNull TextView titleAutoStartView2) {
        this.rootView = rootView2;
        this.titleOneView = titleOneView2;
        this.titleTwoView = titleTwoView2;
        this.titleAutoStartView = titleAutoStartView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityGuideSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_guide_setting, null, false));
    }

    @NonNull
    public static ActivityGuideSettingBinding bind(@NonNull View rootView2) {
        int i = R.id.clItemApp;
        if (((CardView) ViewBindings.findChildViewById(rootView2, R.id.clItemApp)) != null) {
            i = R.id.imgLogo;
            if (((ShapeableImageView) ViewBindings.findChildViewById(rootView2, R.id.imgLogo)) != null) {
                i = R.id.tvAppName;
                if (((TextView) ViewBindings.findChildViewById(rootView2, R.id.tvAppName)) != null) {
                    i = R.id.tvTitle1;
                    TextView titleOneView2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tvTitle1);
                    if (titleOneView2 != null) {
                        i = R.id.tvTitle2;
                        TextView titleTwoView2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tvTitle2);
                        if (titleTwoView2 != null) {
                            i = R.id.tvTitleAutoStart;
                            TextView titleAutoStartView2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tvTitleAutoStart);
                            if (titleAutoStartView2 != null) {
                                return new ActivityGuideSettingBinding((ConstraintLayout) rootView2, titleOneView2, titleTwoView2, titleAutoStartView2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
