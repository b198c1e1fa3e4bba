/*
 * Concrete binding for fragment_themes. mapBindings walks the root view and uses sViewsWithIds to
 * drop each view it finds into a slot of a four-entry array, and the private constructor casts
 * those slots into the base-class fields. No variables exist, so the bind cycle only moves a dirty
 * flag: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applock.fingerprint.password.locker.lockapp.R;

public class FragmentThemesBindingImpl extends FragmentThemesBinding  {

    /**
     * Maps view ids to slots in the bindings array; slot 0 is kept for the root, which mapBindings
     * finds by its tag rather than by an id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lln_title, 1);
        sViewsWithIds.put(R.id.rcv_background, 2);
        sViewsWithIds.put(R.id.toast_success, 3);
    }

    public FragmentThemesBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The array size 4 is the highest slot in sViewsWithIds, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentThemesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (bindings[1] != null) ? LayoutTitleAppLockBinding.bind((View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the root's tag once mapBindings has placed the root in slot 0.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // The field initializer sets mDirtyFlags to all ones, and this call lowers it to 1 and
        // queues the first executeBindings.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
