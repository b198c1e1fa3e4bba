/*
 * Builds the search screen binding from an inflated tree. mapBindings fills a seven-slot array
 * from viewIds and the root. The constructor casts each slot to its view type and wraps the
 * included layout's view in its own binding. It then clears tags, registers itself on the root and
 * schedules a pass. That pass only resets the dirty flag, because nothing is bound to data.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applock.fingerprint.password.locker.lockapp.R;

public class FragmentSearchAppsBindingImpl extends FragmentSearchAppsBinding {

    @Nullable
    public static final  android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        // The listed ids start at slot 2. Slot 1 is absent from this map, yet the constructor
        // reads rootLayout from it and clears that view's tag afterwards. Slot 0 is the root.
        viewIds.put(R.id.ll_search, 2);
        viewIds.put(R.id.img_back, 3);
        viewIds.put(R.id.img_empty, 4);
        viewIds.put(R.id.tv_empty, 5);
        viewIds.put(R.id.rcl_searchApps, 6);
    }

    public FragmentSearchAppsBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
    }
    private FragmentSearchAppsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (bindings[2] != null) ? LayoutSearchAppBinding.bind((View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Both the inner container and the root have the tag mapBindings used cleared, before
        // setRootTag marks the root as bound.
        this.rootLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
