/*
 * Holds the five views of the dialog_have_intruder_selfie layout that code reaches: a
 * ShapeableImageView for the picture, title and content text views, and cancel and check text
 * views. Each is a final field set once by the constructor, which tells the base class it watches
 * 0 observable fields. inflate builds a tree with no parent and does not attach it, and bind wraps
 * views inflated elsewhere; both use the default binding component.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class DialogHaveIntruderSelfieBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnCheck;

    @NonNull
    public final ShapeableImageView ivImage;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;


    public DialogHaveIntruderSelfieBinding(Object _bindingComponent, View _root,
            TextView btnCancel, TextView btnCheck, ShapeableImageView ivImage, TextView tvContent,
            TextView tvTitle) {
        super(_bindingComponent, _root, 0);
        this.btnCancel = btnCancel;
        this.btnCheck = btnCheck;
        this.ivImage = ivImage;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }


    @NonNull
    public static DialogHaveIntruderSelfieBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogHaveIntruderSelfieBinding>inflateInternal(inflater, R.layout.dialog_have_intruder_selfie, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogHaveIntruderSelfieBinding bind(@NonNull View view) {
        return (DialogHaveIntruderSelfieBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_have_intruder_selfie);
    }
}
