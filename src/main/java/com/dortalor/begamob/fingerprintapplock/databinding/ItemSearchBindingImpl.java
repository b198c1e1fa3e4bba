/*
 * Ties the search row's views to the fields of ItemSearchBinding and tracks whether a rebind is
 * pending. The constructor maps the inflated tree into slots with sViewsWithIds, passes the three
 * views up, retags the root with this binding and marks it dirty. mDirtyFlags is read and written
 * only inside synchronized blocks on this object.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.applock.fingerprint.password.locker.lockapp.R;
import com.google.android.material.imageview.ShapeableImageView;

public class ItemSearchBindingImpl extends ItemSearchBinding {

    // Maps view ids to their slot in the bindings array.
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_app_icon, 1);
        sViewsWithIds.put(R.id.tv_app_name, 2);
        sViewsWithIds.put(R.id.iv_lock_app, 3);
    }

    /**
     * Starts at -1 so the binding counts as pending before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public ItemSearchBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Size 4: the root in slot 0 plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] (iv_lock_app) precedes bindings[2] (tv_app_name) to match
        // ItemSearchBinding's constructor order of icon, lock image, name.
        super(bindingComponent, root
            , (ShapeableImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Must follow the setTag(null) on the root so this binding's tag is not erased.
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views here; clearing the flags is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
