/*
 * Concrete binding for item_list_image_intruder_selfie. A six-entry id table plus the root slot
 * gives the seven-slot array from mapBindings, and the private constructor casts those slots into
 * the parent's fields. It then clears itemRoot's tag, stores the binding on the root and requests
 * a first rebind. No variables or observables exist, so a rebind only resets mDirtyFlags.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.applock.fingerprint.password.locker.lockapp.R;

public class ItemListImageIntruderSelfieBindingImpl extends ItemListImageIntruderSelfieBinding {

    /**
     * The slots are image 1, iv_check 2, lln_bookmark 3, iv_bookmark 4, tv_title 5 and tv_time 6,
     * with the root at 0. The constructor passes 1, 2, 3, 0, 6, 5, so tvTime reads slot 6 and
     * tvTitle reads slot 5, the reverse of the order in which they appear in the table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.image, 1);
            sViewsWithIds.put(com.applock.fingerprint.password.locker.lockapp.R.id.iv_check, 2);
            sViewsWithIds.put(com.applock.fingerprint.password.locker.lockapp.R.id.lln_bookmark, 3);
            sViewsWithIds.put(com.applock.fingerprint.password.locker.lockapp.R.id.iv_bookmark, 4);
            sViewsWithIds.put(com.applock.fingerprint.password.locker.lockapp.R.id.tv_title, 5);
            sViewsWithIds.put(com.applock.fingerprint.password.locker.lockapp.R.id.tv_time, 6);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1;

    public ItemListImageIntruderSelfieBindingImpl(@NonNull View root,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // Seven slots are six ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    /**
     * Slot 4 is never passed to super, but the cast below still throws if that id holds a view
     * that is not an ImageView.
     */
    private ItemListImageIntruderSelfieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ShapeableImageView) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[6], (TextView) bindings[5]);
        // the bookmark icon is only type-checked, not kept
        ImageView ivBookmark = (ImageView) bindings[4];
        // itemRoot is slot 0, so clearing its tag removes the tag read during mapping before the
        // binding is stored on the root.
        this.itemRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requests a rebind once the flag is set.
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
        // With nothing to apply, the pass only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
