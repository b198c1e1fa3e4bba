/*
 * Keeps the album dialog's title and content text views in step with the two bindable strings.
 * Each setter stores its value, sets its own dirty bit, notifies listeners by property id and
 * requests a rebind. executeBindings then copies and clears the flags under the lock and writes
 * only the text views whose own bit, or the invalidate-all bit, is set. The bits are 0x1 for
 * title, 0x2 for content and 0x4 for invalidate-all.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.applock.fingerprint.password.locker.lockapp.R;

public class DialogCreateNewAlbumBindingImpl extends DialogCreateNewAlbumBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only views without bound text are listed here; tvTitle and tvContent fill slots 1 and 2
        // through their layout tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.lln_search, 3);
        sViewsWithIds.put(R.id.edt_search, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.btn_cancel, 6);
    }

    public long dirtyFlags = -1L;


    public DialogCreateNewAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DialogCreateNewAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[2],
                (androidx.appcompat.widget.AppCompatEditText) bindings[4],
                (android.widget.ImageView) bindings[5],
                (android.widget.FrameLayout) bindings[3],
                (android.widget.TextView) bindings[1]);
        this.tvContent.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; executeBindings tests it in both masks, so both
                // text views are refreshed.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 goes to setTitle and id 1 goes to setContent; any other id returns false. A value
        // of another type throws ClassCastException at the cast.
        if (2 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setContent((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public final void setContent(@Nullable String Content) {
        this.content = Content;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String content = this.content;
        // 0x6 means content or invalidate-all. After setContent alone the flags are 0x2, so 0x2 &
        // 0x6 is nonzero and tvContent is set, while 0x2 & 0x5 is 0 and tvTitle is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, content);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
}
