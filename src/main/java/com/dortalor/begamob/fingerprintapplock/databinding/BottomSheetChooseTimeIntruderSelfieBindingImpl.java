/*
 * Locates the views of the intruder-selfie time sheet and hands seven of them to the parent
 * binding. mapBindings walks the root with the static id table and fills a 9-slot array, and the
 * constructor casts the slots it needs. The sheet has no variables, so the invalidate-and-execute
 * cycle only sets and clears one dirty bit.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomSheetChooseTimeIntruderSelfieBindingImpl extends BottomSheetChooseTimeIntruderSelfieBinding {

    /**
     * Slots run from 1 to 8, and slot 0 is the root. radioGroup is mapped at slot 1 so the walk
     * finds it, but it is not kept.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static  {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.applock.fingerprint.password.locker.lockapp.R.id.radioGroup, 1);
        sViewsWithIds.put(com.applock.fingerprint.password.locker.lockapp.R.id.option1, 2);
        sViewsWithIds.put(com.applock.fingerprint.password.locker.lockapp.R.id.option2, 3);
        sViewsWithIds.put(com.applock.fingerprint.password.locker.lockapp.R.id.option3, 4);
        sViewsWithIds.put(com.applock.fingerprint.password.locker.lockapp.R.id.option4, 5);
        sViewsWithIds.put(com.applock.fingerprint.password.locker.lockapp.R.id.option5, 6);
        sViewsWithIds.put(com.applock.fingerprint.password.locker.lockapp.R.id.edt_time, 7);
        sViewsWithIds.put(com.applock.fingerprint.password.locker.lockapp.R.id.btn_ok, 8);
    }

    public BottomSheetChooseTimeIntruderSelfieBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The 9 is eight ids plus the root slot; there are no included layouts, so the includes
        // argument is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private BottomSheetChooseTimeIntruderSelfieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor: btn_ok from slot 8, edt_time from 7, then
        // option1 to option5 from slots 2 through 6.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The root's mapping tag was cleared just above; here the root is tagged with this binding
        // instead.
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit marks that a rebind is needed.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later pass instead of running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is nonzero from construction or any invalidateAll until the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id while ignoring the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so false is returned in every case.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
