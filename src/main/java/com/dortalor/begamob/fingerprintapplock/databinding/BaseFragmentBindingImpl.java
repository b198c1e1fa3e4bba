/*
 * Concrete base_fragment binding. It maps the root, a main frame, a loading container and a
 * progress indicator into a four-slot array, stores the first three in the parent's fields, and
 * keeps a single dirty flag. invalidateAll sets the flag and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports it. With no variables or observables, no view is
 * rewritten.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public class BaseFragmentBindingImpl extends BaseFragmentBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 leaves the binding pending until the first executeBindings.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.baseFm_frameLayoutMain, 1);
        viewIdMap.put(R.id.rl_loadingContainer, 2);
        viewIdMap.put(R.id.base_circularProgressIndicator, 3);
    }

    public BaseFragmentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 4 slots: the root at index 0 and ids 1 to 3 from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    // Views are mapped once and handed over as an array
    private BaseFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is the main frame, 0 the root frame and 2 the loading container, matching the
        // parent constructor's parameter order.
        super(bindingComponent, root, (FrameLayout) bindings[1], (FrameLayout) bindings[0], (ConstraintLayout) bindings[2]);
        // The progress indicator is cast but not kept, so this binding offers no field to reach
        // it.
        CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) bindings[3];
        // Clears the root's tag before setRootTag links this binding to it.
        rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is updated.
            this.dirtyFlags = 0;
        }
    }
}
