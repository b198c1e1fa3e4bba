/*
 * Locates the views of the file-vault info sheet and hands six text views to the parent binding:
 * the OK button and the five value fields for title, path, size, resolution and last-modified
 * time. The static table gives twelve ids slots 1 to 12, mapBindings fills a 13-slot array from
 * the root, and the constructor casts the needed slots. The sheet declares no variables, so
 * invalidateAll and executeBindings only set and clear one dirty bit.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomSheetInfoFileVaultBindingImpl extends BottomSheetInfoFileVaultBinding {

    /**
     * The label views tv_title, title, path, size, resolution and last_modified get slots 1, 2, 4,
     * 6, 8 and 10 so the walk finds them, but none of them is passed on.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static  {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.applock.fingerprint.password.locker.lockapp.R.id.tv_title, 1);
        sViewsWithIds.put(com.applock.fingerprint.password.locker.lockapp.R.id.title, 2);
        sViewsWithIds.put(com.applock.fingerprint.password.locker.lockapp.R.id.data_title, 3);
        sViewsWithIds.put(com.applock.fingerprint.password.locker.lockapp.R.id.path, 4);
        sViewsWithIds.put(com.applock.fingerprint.password.locker.lockapp.R.id.data_path, 5);
        sViewsWithIds.put(com.applock.fingerprint.password.locker.lockapp.R.id.size, 6);
        sViewsWithIds.put(com.applock.fingerprint.password.locker.lockapp.R.id.data_size, 7);
        sViewsWithIds.put(com.applock.fingerprint.password.locker.lockapp.R.id.resolution, 8);
        sViewsWithIds.put(com.applock.fingerprint.password.locker.lockapp.R.id.data_resolution, 9);
        sViewsWithIds.put(com.applock.fingerprint.password.locker.lockapp.R.id.last_modified, 10);
        sViewsWithIds.put(com.applock.fingerprint.password.locker.lockapp.R.id.data_last_modified, 11);
        sViewsWithIds.put(com.applock.fingerprint.password.locker.lockapp.R.id.btn_ok, 12);
    }

    public BottomSheetInfoFileVaultBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The 13 is twelve ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private BottomSheetInfoFileVaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's order: btn_ok 12, data_last_modified 11, data_path 5,
        // data_resolution 9, data_size 7, data_title 3; an index that disagrees with the table
        // would cast the wrong view.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The LinearLayout root's mapping tag is cleared above; here the root is tagged with this
        // binding so it can be found again from the view.
        setRootTag(root);
        // Overwrites the all-ones initial flag with 1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is nonzero from construction or invalidateAll until executeBindings clears
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // True for any id, and the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this is always false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no bound values to push into the views, resetting the flag ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
