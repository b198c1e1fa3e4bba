/*
 * Holds the four text views of the dialog_confirm_delete_files layout that code reaches: delete,
 * move to trash, content and title. Each is a final field set once by the constructor, which also
 * passes 0 observed fields to the base class, so nothing observable is watched. inflate builds a
 * tree with no parent, and bind wraps views inflated elsewhere; both use the default binding
 * component.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;

public abstract class DialogConfirmDeleteFilesBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnDelete;

    @NonNull
    public final TextView btnMoveToTrash;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;


    public DialogConfirmDeleteFilesBinding(Object _bindingComponent, View _root,
            TextView btnDelete, TextView btnMoveToTrash, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, 0);
        this.btnDelete = btnDelete;
        this.btnMoveToTrash = btnMoveToTrash;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }


    @NonNull
    public static DialogConfirmDeleteFilesBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogConfirmDeleteFilesBinding>inflateInternal(inflater, R.layout.dialog_confirm_delete_files, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogConfirmDeleteFilesBinding bind(@NonNull View view) {
        return (DialogConfirmDeleteFilesBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_confirm_delete_files);
    }
}
