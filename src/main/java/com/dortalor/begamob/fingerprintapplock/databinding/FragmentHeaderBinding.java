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
        View root = inflater.inflate(R.layout.fragment_header, null, false);
        return bind(root);
    }

    @NonNull
    public static FragmentHeaderBinding bind(@NonNull View view) {
        int id;

        missingId: {
            int btnCustomId = R.id.baseHeader_btnCustom;
            ImageView baseHeaderBtnCustom = (ImageView) ViewBindings.findChildViewById(view, R.id.baseHeader_btnCustom);
            if (baseHeaderBtnCustom == null) {
                id = btnCustomId;
                break missingId;
            }

            int btnLeftId = R.id.baseHeader_btnLeft;
            ImageView baseHeaderBtnLeft = (ImageView) ViewBindings.findChildViewById(view, R.id.baseHeader_btnLeft);
            if (baseHeaderBtnLeft == null) {
                id = btnLeftId;
                break missingId;
            }

            int btnRightId = R.id.baseHeader_btnRight;
            ImageView baseHeaderBtnRight = (ImageView) ViewBindings.findChildViewById(view, R.id.baseHeader_btnRight);
            if (baseHeaderBtnRight == null) {
                id = btnRightId;
                break missingId;
            }

            int headerBgId = R.id.baseHeader_headerBg;
            View baseHeaderHeaderBg = ViewBindings.findChildViewById(view, R.id.baseHeader_headerBg);
            if (baseHeaderHeaderBg == null) {
                id = headerBgId;
                break missingId;
            }

            int tvTitleId = R.id.baseHeader_tvTitle;
            TextView baseHeaderTvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.baseHeader_tvTitle);
            if (baseHeaderTvTitle == null) {
                id = tvTitleId;
                break missingId;
            }

            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            ConstraintLayout container = constraintLayout;
            return new FragmentHeaderBinding(constraintLayout, baseHeaderBtnLeft,
                    baseHeaderBtnRight, baseHeaderTvTitle, container);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
