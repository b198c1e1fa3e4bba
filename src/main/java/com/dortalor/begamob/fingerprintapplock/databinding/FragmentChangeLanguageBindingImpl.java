/*
 * Creates the language-screen binding: mapBindings fills slots from the id table, and the private
 * constructor casts the slots the parent needs. It then clears the slot-0 tag, tags the root with
 * this binding and marks a rebind pending. The dirty flag is read and written under the instance
 * lock, and executeBindings only clears it because no expressions are bound.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.applock.fingerprint.password.locker.lockapp.R;

public class FragmentChangeLanguageBindingImpl extends FragmentChangeLanguageBinding {

    /**
     * Four ids map to slots 1 to 4; R.id.tv_title gets slot 2, but no field takes it.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.btn_done, 3);
        sViewsWithIds.put(R.id.rcl_list_country, 4);
    }

    public FragmentChangeLanguageBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The five slots cover index 0, which is cast to ConstraintLayout below, through the
        // highest mapped index 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentChangeLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Lowers the all-ones starting flag to 1 and schedules a rebind; hasPendingBindings
        // returns true until that pass runs.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Any id and value is accepted, none is stored, and true is returned.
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
     * Clears the flag under the shared lock and changes no view.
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
