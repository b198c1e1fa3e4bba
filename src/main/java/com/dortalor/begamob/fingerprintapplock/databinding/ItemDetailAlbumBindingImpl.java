/*
 * Concrete binding for item_detail_album. Six ids map to slots 1 through 6, and the root
 * ConstraintLayout takes slot 0, which gives the seven-slot array from mapBindings. The private
 * constructor casts each slot into the parent's fields, clears the root's tag, stores the binding
 * on the root and requests a first rebind. Nothing is bound from expressions, so a rebind only
 * resets the dirty flag.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.applock.fingerprint.password.locker.lockapp.R;

public class ItemDetailAlbumBindingImpl extends ItemDetailAlbumBinding {

    /**
     * The slots are image 1, lln_video 2, tv_remain_day 3, tv_duration 4, iv_check 5 and iv_play
     * 6. The constructor reads 1, 5, 6, 2, 4, 3 to fill image, ivCheck, ivPlay, llnVideo,
     * tvDuration and tvRemainDay.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.image, 1);
            sViewsWithIds.put(com.applock.fingerprint.password.locker.lockapp.R.id.lln_video, 2);
            sViewsWithIds.put(com.applock.fingerprint.password.locker.lockapp.R.id.tv_remain_day, 3);
            sViewsWithIds.put(com.applock.fingerprint.password.locker.lockapp.R.id.tv_duration, 4);
            sViewsWithIds.put(com.applock.fingerprint.password.locker.lockapp.R.id.iv_check, 5);
            sViewsWithIds.put(com.applock.fingerprint.password.locker.lockapp.R.id.iv_play, 6);
    }

    public long mDirtyFlags = -1;

    public ItemDetailAlbumBindingImpl(@NonNull View root,
                                      @Nullable DataBindingComponent bindingComponent) {
        // The count must cover the highest slot, 6, plus one, which gives 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    /**
     * Any view whose type differs from its cast throws ClassCastException here, before any field
     * is usable.
     */
    private ItemDetailAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ShapeableImageView) bindings[1], (ImageView) bindings[5], (ImageView) bindings[6], (RelativeLayout) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, after every field has been
        // assigned.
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
        // With no expressions to apply, executing the bindings just clears the flag under the same
        // lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
