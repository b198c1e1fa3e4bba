/*
 * View binding for the fragment_header layout. It looks up children by id, requires each one to be
 * present, and keeps four of them plus the root in final fields. bind is the one path that builds
 * an instance; inflate only inflates the layout and hands the result to bind. The root
 * ConstraintLayout is stored twice, as rootView for getRoot and as container.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.applock.fingerprint.password.locker.lockapp.R;

public final class FragmentHeaderBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView baseHeaderBtnLeft;

    @NonNull
    public final ImageView baseHeaderBtnRight;

    @NonNull
    public final TextView baseHeaderTvTitle;

    @NonNull
    public final ConstraintLayout container;

    public FragmentHeaderBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView baseHeaderBtnLeft,
            @NonNull ImageView baseHeaderBtnRight,
            @NonNull TextView baseHeaderTvTitle,
            @NonNull ConstraintLayout container
    ) {
        this.rootView = rootView;
        this.baseHeaderBtnLeft = baseHeaderBtnLeft;
        this.baseHeaderBtnRight = baseHeaderBtnRight;
        this.baseHeaderTvTitle = baseHeaderTvTitle;
        this.container = container;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attach set to false, no parent layout params are applied, and the
        // caller must add the root to a hierarchy.
        View root = inflater.inflate(R.layout.fragment_header, null, false);
        return bind(root);
    }

    @NonNull
    public static FragmentHeaderBinding bind(@NonNull View view) {
        int id;

        // Each step assigns id before searching, so on the first missing child the break leaves id
        // naming that child for the error below. Lookups run in this fixed order, so only the
        // first missing id is ever reported.
        missingId: {
            // The custom button and the header background are checked like the other children, so
            // a layout without them fails here, even though neither is kept in a field.
            id = R.id.baseHeader_btnCustom;
            ImageView baseHeaderBtnCustom = ViewBindings.findChildViewById(view, id);
            if (baseHeaderBtnCustom == null) {
                break missingId;
            }

            id = R.id.baseHeader_btnLeft;
            ImageView baseHeaderBtnLeft = ViewBindings.findChildViewById(view, id);
            if (baseHeaderBtnLeft == null) {
                break missingId;
            }

            id = R.id.baseHeader_btnRight;
            ImageView baseHeaderBtnRight = ViewBindings.findChildViewById(view, id);
            if (baseHeaderBtnRight == null) {
                break missingId;
            }

            id = R.id.baseHeader_headerBg;
            View baseHeaderHeaderBg = ViewBindings.findChildViewById(view, id);
            if (baseHeaderHeaderBg == null) {
                break missingId;
            }

            id = R.id.baseHeader_tvTitle;
            TextView baseHeaderTvTitle = ViewBindings.findChildViewById(view, id);
            if (baseHeaderTvTitle == null) {
                break missingId;
            }

            // Assumes the passed view is the layout's ConstraintLayout root; any other root type
            // throws ClassCastException.
            ConstraintLayout container = (ConstraintLayout) view;
            return new FragmentHeaderBinding(container, baseHeaderBtnLeft,
                    baseHeaderBtnRight, baseHeaderTvTitle, container);
        }
        // For example, if baseHeader_btnRight is absent, id still holds that id, and the exception
        // message ends with its full resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
