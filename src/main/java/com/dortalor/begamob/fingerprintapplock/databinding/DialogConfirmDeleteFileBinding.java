/*
 * Holds the views of the dialog_confirm_delete_file layout that code uses: a cancel text view, a
 * delete text view and a content text view, each final and set once in the constructor. inflate
 * builds a view tree from the layout with no parent and without attaching it, so the caller must
 * place the root itself. bind wraps a tree that already exists.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;

public abstract class DialogConfirmDeleteFileBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnDelete;

    @NonNull
    public final TextView tvContent;


    public DialogConfirmDeleteFileBinding(Object _bindingComponent, View _root, TextView btnCancel,
            TextView btnDelete, TextView tvContent) {
        super(_bindingComponent, _root, 0);
        this.btnCancel = btnCancel;
        this.btnDelete = btnDelete;
        this.tvContent = tvContent;
    }


    @NonNull
    public static DialogConfirmDeleteFileBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogConfirmDeleteFileBinding>inflateInternal(inflater, R.layout.dialog_confirm_delete_file, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogConfirmDeleteFileBinding bind(@NonNull View view) {
        return (DialogConfirmDeleteFileBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_confirm_delete_file);
    }
}
