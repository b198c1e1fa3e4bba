/*
 * Ties the onboarding item layout's views to the fields of ItemOnboardBinding and tracks whether a
 * rebind is pending. The constructor maps the inflated tree into a slot array using sViewsWithIds,
 * hands the slots to the parent, swaps the root's tag for this binding, then marks everything
 * dirty. mDirtyFlags is the shared state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under this object's lock.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.applock.fingerprint.password.locker.lockapp.R;

public class ItemOnboardBindingImpl extends ItemOnboardBinding {

    // Maps view ids to their slot in the bindings array.
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_center, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
    }

    /**
     * Starts at -1 so the binding already counts as pending before the constructor's invalidateAll
     * sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public ItemOnboardBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Array size 5 is the root in slot 0 plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemOnboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's order, so slot 4 (tv_content) comes before
        // slot 3 (tv_title).
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Runs after the root's tag is cleared, so the tag left on the root is this binding; in
        // the other order the binding tag would be wiped.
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
            mDirtyFlags = 0;
        }
    }
}
