/*
 * Builds the choose-time dialog binding from an inflated view tree and tracks whether a rebind is
 * pending. The static id table tells mapBindings which array slot each view goes into. The private
 * constructor hands those slots to the base fields, tags the root and schedules a first pass. The
 * layout has no variables, so dirtyFlags uses one bit: invalidateAll sets it, hasPendingBindings
 * tests it and executeBindings clears it without touching any view.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.applock.fingerprint.password.locker.lockapp.R;

public class DialogChooseTimeIntruderSelfieBindingImpl extends DialogChooseTimeIntruderSelfieBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 holds the root, and these ids map to slots 1 through 6 of the array that
        // mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.option1, 1);
        sViewsWithIds.put(R.id.option2, 2);
        sViewsWithIds.put(R.id.option3, 3);
        sViewsWithIds.put(R.id.option4, 4);
        sViewsWithIds.put(R.id.option5, 5);
        sViewsWithIds.put(R.id.btn_ok, 6);
    }

    public long dirtyFlags = -1L;


    public DialogChooseTimeIntruderSelfieBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Seven slots: the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DialogChooseTimeIntruderSelfieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: btnOk comes from slot 6
        // but is passed first.
        super(bindingComponent, root, (android.widget.TextView) bindings[6],
                (android.widget.RadioButton) bindings[1],
                (android.widget.RadioButton) bindings[2],
                (android.widget.RadioButton) bindings[3],
                (android.widget.RadioButton) bindings[4],
                (android.widget.RadioButton) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
            return variableSet;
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
    }
}
