/*
 * Binds the activity_guide_setting layout through ViewBinding rather than data binding, so there
 * is no rebind cycle. bind looks up each required child by id and builds the object only if every
 * lookup succeeds. It checks clItemApp, imgLogo and tvAppName but does not keep them, and it
 * stores the three title TextViews together with the root. The result is a fixed holder of view
 * references.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.applock.fingerprint.password.locker.lockapp.R;

public final class ActivityGuideSettingBinding implements ViewBinding {
    @NonNull
    public final TextView titleAutoStartView;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView titleOneView;
    @NonNull
    public final TextView titleTwoView;

    public ActivityGuideSettingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleOneView, @NonNull TextView titleTwoView, @NonNull TextView titleAutoStartView) {
        this.rootView = rootView;
        this.titleOneView = titleOneView;
        this.titleTwoView = titleTwoView;
        this.titleAutoStartView = titleAutoStartView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the root that bind cast to ConstraintLayout.
        return this.rootView;
    }

    @NonNull
    public static ActivityGuideSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent drops the root's layout params from XML until the caller
        // adds the view to a parent.
        return bind(inflater.inflate(R.layout.activity_guide_setting, null, false));
    }

    @NonNull
    public static ActivityGuideSettingBinding bind(@NonNull View rootView) {
        // id always holds the view about to be checked, so a failed lookup reports that view's
        // resource name; for example, if tvTitle2 is missing, id is R.id.tvTitle2 when control
        // falls through to the throw.
        int id = R.id.clItemApp;
        if (ViewBindings.findChildViewById(rootView, R.id.clItemApp) != null) {
            id = R.id.imgLogo;
            if (ViewBindings.findChildViewById(rootView, R.id.imgLogo) != null) {
                id = R.id.tvAppName;
                if (ViewBindings.findChildViewById(rootView, R.id.tvAppName) != null) {
                    id = R.id.tvTitle1;
                    TextView titleOneView = ViewBindings.findChildViewById(rootView, R.id.tvTitle1);
                    if (titleOneView != null) {
                        id = R.id.tvTitle2;
                        TextView titleTwoView = ViewBindings.findChildViewById(rootView, R.id.tvTitle2);
                        if (titleTwoView != null) {
                            id = R.id.tvTitleAutoStart;
                            TextView titleAutoStartView = ViewBindings.findChildViewById(rootView, R.id.tvTitleAutoStart);
                            if (titleAutoStartView != null) {
                                // The cast assumes the root is a ConstraintLayout; any other root
                                // type throws ClassCastException instead of the
                                // NullPointerException below.
                                return new ActivityGuideSettingBinding((ConstraintLayout) rootView, titleOneView, titleTwoView, titleAutoStartView);
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup; the message takes the resource name from rootView's own
        // resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
