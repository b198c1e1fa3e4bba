/*
 * Finds the views of the file-delete confirmation sheet and gives its two buttons to the parent.
 * mapBindings fills a 5-slot array from the root using the id table, and the constructor casts
 * slots 3 and 4. It passes them in the parent's root-first, component-last order. There are no
 * variables, so rebinding only toggles a dirty flag.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomSheetConfirmDeleteFileBindingImpl extends BottomSheetConfirmDeleteFileBinding {

    /**
     * tv_title and tv_conetnt are mapped at slots 1 and 2 so the walk finds them, but they are not
     * exposed.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static  {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.applock.fingerprint.password.locker.lockapp.R.id.tv_title, 1);
        sViewsWithIds.put(com.applock.fingerprint.password.locker.lockapp.R.id.tv_conetnt, 2);
        sViewsWithIds.put(com.applock.fingerprint.password.locker.lockapp.R.id.btn_cancel, 3);
        sViewsWithIds.put(com.applock.fingerprint.password.locker.lockapp.R.id.btn_delete, 4);
    }

    public BottomSheetConfirmDeleteFileBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The 5 is four ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private BottomSheetConfirmDeleteFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order here is root, btn_cancel from slot 3, btn_delete from slot 4, then
        // the component, matching this parent's constructor rather than the sibling bindings.
        super(root
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , bindingComponent
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // After the ConstraintLayout root's mapping tag is cleared above, the root is tagged with
        // this binding.
        setRootTag(root);
        // Turns the all-ones initial flag into 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set, and nothing is stored.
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
            // Only resets the flag, since no view value depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
