/*
 * Maps the views of the intruder delete sheet and hands three of them to the parent. The id table
 * gives iv_icon, tv_title, tv_conetnt, btn_cancel and btn_delete slots 1 to 5, mapBindings fills a
 * 6-slot array from the root, and the constructor casts the needed slots. No variables exist, so
 * the rebind cycle only sets and clears one flag.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomSheetConfirmDeleteFileIntruderBindingImpl extends BottomSheetConfirmDeleteFileIntruderBinding {

    /**
     * Slot 0 is left for the root; iv_icon and tv_title are found but not passed on.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static  {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.applock.fingerprint.password.locker.lockapp.R.id.iv_icon, 1);
        sViewsWithIds.put(com.applock.fingerprint.password.locker.lockapp.R.id.tv_title, 2);
        sViewsWithIds.put(com.applock.fingerprint.password.locker.lockapp.R.id.tv_conetnt, 3);
        sViewsWithIds.put(com.applock.fingerprint.password.locker.lockapp.R.id.btn_cancel, 4);
        sViewsWithIds.put(com.applock.fingerprint.password.locker.lockapp.R.id.btn_delete, 5);
    }

    public BottomSheetConfirmDeleteFileIntruderBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The 6 is five ids plus the root, and the includes argument is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private BottomSheetConfirmDeleteFileIntruderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btn_cancel comes from slot 4, btn_delete from 5 and tv_conetnt from 3, in the parent
        // constructor's order, so tv_conetnt becomes the tvContent field.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The ConstraintLayout root's mapping tag is cleared above; here the root is tagged with
        // this binding.
        setRootTag(root);
        // Resets the all-ones starting flag to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit suffices, and it is guarded by the same lock as every other access to
                // the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True until executeBindings runs after construction or invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and discards the value.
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
            // There is no data to apply, so the flag reset alone completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
