/*
 * Fills the exit-app dialog binding from an inflated tree. The static table sends main_ads_banner,
 * dialogConfirmExit_tvTitle and dialogConfirmExit_btnExit to slots 1, 2 and 3, with the root in
 * slot 0. The private constructor moves those slots into the base fields, tags the root and
 * requests a first pass. dirtyFlags uses one bit because the layout has no variables.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.applock.fingerprint.password.locker.lockapp.R;

public class DialogConfirmExitAppBindingImpl extends DialogConfirmExitAppBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_ads_banner, 1);
        sViewsWithIds.put(R.id.dialogConfirmExit_tvTitle, 2);
        sViewsWithIds.put(R.id.dialogConfirmExit_btnExit, 3);
    }

    public long dirtyFlags = -1L;


    public DialogConfirmExitAppBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogConfirmExitAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnExit takes slot 3, tvTitle takes slot 2 and mainAdsBanner takes slot 1; the last is
        // cast only to View, so a view of any type under that id fits.
        super(bindingComponent, root, (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[2],
                (android.view.View) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Reads and clears the flags under the lock; no view is updated because nothing is bound.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
