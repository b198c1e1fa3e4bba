/*
 * Concrete binding for the select-albums layout that finds each listed view once and passes it to
 * the abstract parent. A static table gives every view id its slot in the array that mapBindings
 * fills. The private constructor casts the slots in the parent's argument order, tags the root,
 * and marks the binding dirty. The layout has no variables, so the dirty flag is the only state:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether it is
 * set.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.applock.fingerprint.password.locker.lockapp.R;

public class FragmentSelectAlbumsBindingImpl extends FragmentSelectAlbumsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a slot from 1 to 17, and slot 0 is kept for the root; the numbers are
        // indices into the bindings array, not view ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_select_all, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.rcl_list_album, 4);
        sViewsWithIds.put(R.id.btn_hide_file, 5);
        sViewsWithIds.put(R.id.lln_menu_option, 6);
        sViewsWithIds.put(R.id.iv_rename, 7);
        sViewsWithIds.put(R.id.iv_move_to, 8);
        sViewsWithIds.put(R.id.iv_about, 9);
        sViewsWithIds.put(R.id.lln_bottom_view, 10);
        sViewsWithIds.put(R.id.iv_bookmark, 11);
        sViewsWithIds.put(R.id.iv_unlock, 12);
        sViewsWithIds.put(R.id.iv_delete, 13);
        sViewsWithIds.put(R.id.view_enable, 14);
        sViewsWithIds.put(R.id.lln_viewDelete, 15);
        sViewsWithIds.put(R.id.btn_recover, 16);
        sViewsWithIds.put(R.id.btn_delete, 17);
    }

    public FragmentSelectAlbumsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 18 slots covers the root at 0 and the highest mapped index, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private FragmentSelectAlbumsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order rather than slot order, for
        // example slot 17 (btn_delete) comes first as btnDelete and slot 14 (view_enable) comes
        // last as viewEnable.
        super(bindingComponent, root
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (ImageView) bindings[9]
            , (ImageButton) bindings[1]
            , (ImageView) bindings[11]
            , (ImageView) bindings[13]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (ImageButton) bindings[2]
            , (ImageView) bindings[12]
            , (ConstraintLayout) bindings[10]
            , (LinearLayout) bindings[15]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[14]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // The root tag lets a later bind on the same view find this instance; invalidateAll then
        // schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only one bit is used, since there are no variables to track individually.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means invalidateAll has run since the last executeBindings.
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
            // There are no expressions to evaluate, so executing only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
