/*
 * Turns the inflated album layout into a binding by mapping view ids to array slots and casting
 * each slot to the field type the parent class expects. It then tracks a single dirty flag. The
 * public constructor must run mapBindings before the private one can cast. After setup the binding
 * reports pending work until executeBindings clears the flag, and because no variables or
 * expressions exist, a rebind changes no views.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.applock.fingerprint.password.locker.lockapp.R;

public class FragmentAlbumBindingImpl extends FragmentAlbumBinding {

    /**
     * Maps each layout view id to its slot in the bindings array; for example R.id.btn_hide_file
     * maps to 10, so bindings[10] becomes btnHideFile.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_select_all, 4);
        sViewsWithIds.put(R.id.lln_empty_file, 5);
        sViewsWithIds.put(R.id.iv_file, 6);
        sViewsWithIds.put(R.id.tv_content1, 7);
        sViewsWithIds.put(R.id.rcl_list_album, 8);
        sViewsWithIds.put(R.id.loadingIndicator, 9);
        sViewsWithIds.put(R.id.btn_hide_file, 10);
    }

    public FragmentAlbumBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The 11 slots cover indices 0 through 10, the highest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the toolbar view's plain tag before setRootTag attaches this binding to the root
        // view.
        this.clToolbar.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; this lowers it to 1 and
        // schedules a rebind, so hasPendingBindings stays true until that pass runs.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * No variables exist, so any id and value is accepted, nothing is stored and true is returned.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag, under the same lock as hasPendingBindings; there are no
     * expressions, so no view is changed.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // non-zero while a rebind is pending
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
