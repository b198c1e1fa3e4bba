/*
 * Holds the views of the dialog_create_new_album layout plus two bindable strings, title and
 * content, that the layout shows. The six view fields are final and set once by the constructor.
 * The strings are changed through setTitle and setContent, whose concrete versions mark them dirty
 * and request a rebind. inflate builds a tree with no parent, and bind wraps an existing one; both
 * go through the default binding component.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;

public abstract class DialogCreateNewAlbumBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final AppCompatEditText edtSearch;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final FrameLayout llnSearch;

    @NonNull
    public final TextView tvTitle;

    /**
     * Public and writable, but assigning it directly sets no dirty bit, so the text view only
     * changes after setTitle or another rebind.
     */
    @Bindable
    public String title;

    /**
     * Same rule as title: use setContent to get the view updated.
     */
    @Bindable
    public String content;

    public DialogCreateNewAlbumBinding(Object _bindingComponent, View _root, TextView btnCancel,
            TextView tvContent, AppCompatEditText edtSearch, ImageView ivClose,
            FrameLayout llnSearch, TextView tvTitle) {
        super(_bindingComponent, _root, 0);
        this.btnCancel = btnCancel;
        this.tvContent = tvContent;
        this.edtSearch = edtSearch;
        this.ivClose = ivClose;
        this.llnSearch = llnSearch;
        this.tvTitle = tvTitle;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setContent(@Nullable String content);

    @NonNull
    public static DialogCreateNewAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogCreateNewAlbumBinding>inflateInternal(inflater, R.layout.dialog_create_new_album, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogCreateNewAlbumBinding bind(@NonNull View view) {
        return (DialogCreateNewAlbumBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_create_new_album);
    }
}
