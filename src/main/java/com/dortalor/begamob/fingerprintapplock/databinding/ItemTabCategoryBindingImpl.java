/*
 * Ties the category tab layout's one text view to ItemTabCategoryBinding and tracks pending
 * rebinds. The constructor maps the tree into two slots, passes tv_name up, retags the root and
 * marks the binding dirty; the dirty flag is then cleared by executeBindings.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.applock.fingerprint.password.locker.lockapp.R;

public class ItemTabCategoryBindingImpl extends ItemTabCategoryBinding {

    // Maps view ids to their slot in the bindings array.
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
    }

    /**
     * Starts at -1 so the binding counts as pending before invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public ItemTabCategoryBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Size 2: the root in slot 0 and tv_name in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemTabCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Follows the setTag(null) on the root, so the tag that remains is this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without keeping the value.
        return true;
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
}
