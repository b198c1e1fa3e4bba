/*
 * Binds the file-info dialog layout to typed view references: the static ID table tells
 * mapBindings which array slot each view lands in, and the private constructor casts those slots
 * into the superclass fields. The layout binds no variables, so rebinding only sets and clears a
 * dirty flag.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.View;

import com.applock.fingerprint.password.locker.lockapp.R;

public class DialogInfoFileVaultBindingImpl extends DialogInfoFileVaultBinding {

    /**
     * Maps view IDs to slots in the array that mapBindings returns; slot 0 is the root, so twelve
     * IDs need an array of 13.
     */
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.data_title, 3);
        sViewsWithIds.put(R.id.total_file, 4);
        sViewsWithIds.put(R.id.data_total_file, 5);
        sViewsWithIds.put(R.id.path, 6);
        sViewsWithIds.put(R.id.data_path, 7);
        sViewsWithIds.put(R.id.size, 8);
        sViewsWithIds.put(R.id.data_size, 9);
        sViewsWithIds.put(R.id.last_modified, 10);
        sViewsWithIds.put(R.id.data_last_modified, 11);
        sViewsWithIds.put(R.id.btn_ok, 12);
    }

    public DialogInfoFileVaultBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    /**
     * Only seven slots reach the superclass, in this order: 12, 11, 7, 9, 3, 5, 1; the views in
     * slots 2, 4, 6, 8 and 10 are looked up but not kept.
     */
    private DialogInfoFileVaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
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
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
    /**
     * The field initializer sets all bits, then the constructor's invalidateAll narrows this to
     * 0x1; any nonzero value means a rebind is pending.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
