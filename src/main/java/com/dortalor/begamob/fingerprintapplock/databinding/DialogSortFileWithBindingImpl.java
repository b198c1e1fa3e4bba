/*
 * Connects the sort dialog layout to its binding: the static table places nine views in slots 1 to
 * 9, mapBindings returns an array of ten with the root at 0, and the constructor hands every slot
 * but 0 to the superclass. The layout binds no variables, so rebinding only clears a flag.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.View;

import com.applock.fingerprint.password.locker.lockapp.R;

public class DialogSortFileWithBindingImpl extends DialogSortFileWithBinding {

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All nine slots are later passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_sort, 1);
        sViewsWithIds.put(R.id.option1, 2);
        sViewsWithIds.put(R.id.option2, 3);
        sViewsWithIds.put(R.id.option3, 4);
        sViewsWithIds.put(R.id.option4, 5);
        sViewsWithIds.put(R.id.tv_order, 6);
        sViewsWithIds.put(R.id.ascending, 7);
        sViewsWithIds.put(R.id.descending, 8);
        sViewsWithIds.put(R.id.btn_ok, 9);
    }

    public DialogSortFileWithBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass order, not slot order: ascending 7, btnOk 9, descending 8,
     * option1 to option4 from 2 to 5, tvOrder 6, tvSort 1.
     */
    private DialogSortFileWithBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Returns false because no observable field is registered, so no field change ever calls
        // for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Any nonzero value, including this all-ones start, makes hasPendingBindings return true.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
