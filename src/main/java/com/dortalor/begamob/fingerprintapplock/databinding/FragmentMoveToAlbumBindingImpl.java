/*
 * Concrete binding for the move-to-album layout that finds its views once and hands them to the
 * abstract parent's fields. The static id table tells mapBindings which array slot each view
 * belongs in, and the constructor casts those slots into the parent's typed fields. The layout has
 * no variables or expressions, so the dirty flag is only set by invalidateAll and cleared by
 * executeBindings, and hasPendingBindings reads it in between.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.applock.fingerprint.password.locker.lockapp.R;

public class FragmentMoveToAlbumBindingImpl extends FragmentMoveToAlbumBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to a slot in the bindings array; slot 0 is kept for the root, so the
        // eight ids fill slots 1 through 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rcl_list_album, 3);
        sViewsWithIds.put(R.id.iv_file, 4);
        sViewsWithIds.put(R.id.tv_content1, 5);
        sViewsWithIds.put(R.id.btn_create_new_album, 6);
        sViewsWithIds.put(R.id.frmMoveToAlbum_constrain, 7);
        sViewsWithIds.put(R.id.btn_done, 8);
    }

    public FragmentMoveToAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 9-element array, slots 0 to 8, matching the
        // highest index in sViewsWithIds plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentMoveToAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot assigned in sViewsWithIds, for example slot 1 holds iv_back and
        // becomes ivBack, and slot 8 holds btn_done and becomes btnDone.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[8]
            , (ImageButton) bindings[1]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root so a later bind on the same view finds this binding; invalidateAll must
        // come after it to mark the binding dirty and schedule the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind was requested and executeBindings has not yet cleared
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing to apply, running the bindings only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
