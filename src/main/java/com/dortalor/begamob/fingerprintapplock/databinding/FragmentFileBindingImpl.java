/*
 * Maps the views of the fragment_file layout onto the fields of FragmentFileBinding and tracks
 * whether a rebind is pending. The public constructor has mapBindings fill an array using
 * sViewsWithIds. The private constructor casts each slot and passes it up, clears the top view's
 * tag, registers the root and calls invalidateAll. mDirtyFlags is the only state: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reads it, each under this object's
 * lock.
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
import androidx.recyclerview.widget.RecyclerView;

import com.applock.fingerprint.password.locker.lockapp.R;

public class FragmentFileBindingImpl extends FragmentFileBinding  {

    /**
     * Maps each layout view id to an array slot. Slot 0 is left for the top view, so the four ids
     * plus that slot give the size 5 passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcl_list_album, 1);
        sViewsWithIds.put(R.id.iv_file, 2);
        sViewsWithIds.put(R.id.tv_content1, 3);
        sViewsWithIds.put(R.id.tv_importNow, 4);
    }

    public FragmentFileBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the
        // RecyclerView sits in slot 1 but is the third view argument, after the ImageView from
        // slot 2.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets one bit so that hasPendingBindings reports true. requestRebind then
                // schedules the executeBindings pass that resets it.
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
