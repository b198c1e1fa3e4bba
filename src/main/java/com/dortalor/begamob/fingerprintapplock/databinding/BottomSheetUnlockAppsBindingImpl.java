/*
 * Wires the bottom_sheet_unlock_apps view tree into BottomSheetUnlockAppsBinding. mapBindings
 * gathers the views listed in sViewsWithIds into a 6-slot array, and the private constructor
 * passes slots 4, 5 and 3 to the base fields. The remaining overrides share mDirtyFlags under the
 * instance lock to report and clear a pending rebind, which changes no view.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;

public class BottomSheetUnlockAppsBindingImpl extends BottomSheetUnlockAppsBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // iv_security and tv_title in slots 1 and 2 are found but not exposed; tv_message,
        // btn_cancel and btn_unlock in slots 3 to 5 become fields.
        sViewsWithIds.put(R.id.iv_security, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_message, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
        sViewsWithIds.put(R.id.btn_unlock, 5);
    }

    public BottomSheetUnlockAppsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private BottomSheetUnlockAppsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: btn_cancel from slot 4, btn_unlock from slot 5, then
        // tv_message from slot 3.
        super(bindingComponent, root
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
