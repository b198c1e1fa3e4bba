/*
 * Concrete binding for item_image_detail. The id imageItem_ivPreview fills slot 1 with the
 * PhotoView, and slot 0 holds the root ConstraintLayout, which is used only to clear its tag.
 * After construction a rebind is requested, and executing it just clears the dirty flag because
 * there are no variables or observables.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.applock.fingerprint.password.locker.lockapp.R;
import com.github.chrisbanes.photoview.PhotoView;

public class ItemImageDetailBindingImpl extends ItemImageDetailBinding {

    /**
     * One id in slot 1 plus the root in slot 0 gives the size 2 passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.imageItem_ivPreview, 1);
    }

    public long mDirtyFlags = -1;

    public ItemImageDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemImageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view that is not a PhotoView at imageItem_ivPreview makes this cast fail during
        // construction.
        super(bindingComponent, root
                , (PhotoView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x1 under the lock, then schedules the pass outside it.
     */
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
        // Any variable id is accepted and reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The only work is resetting the flag so hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
