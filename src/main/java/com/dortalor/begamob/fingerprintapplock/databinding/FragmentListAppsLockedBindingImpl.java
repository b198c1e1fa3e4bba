/*
 * Fills the locked-apps binding from an inflated view tree. mapBindings walks the tree once and
 * puts each view whose id appears in viewIds into that array slot, with slot 0 always holding the
 * root. The constructor hands the chosen slots to the parent, marks the root as owned by this
 * binding and schedules a first pass. With no variables or expressions, that pass only clears the
 * dirty flag.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applock.fingerprint.password.locker.lockapp.R;

public class FragmentListAppsLockedBindingImpl extends FragmentListAppsLockedBinding {

    @Nullable
    public static final  android.util.SparseIntArray viewIds;
    static {
        // Slot numbers index the array built by mapBindings; emptyLayout gets slot 2 but is passed
        // to no field.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.rcv_appsLocked, 1);
        viewIds.put(R.id.emptyLayout, 2);
        viewIds.put(R.id.img_empty, 3);
        viewIds.put(R.id.tv_empty, 4);
    }

    public FragmentListAppsLockedBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The array size of 5 covers the root at slot 0 plus the four listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }
    private FragmentListAppsLockedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer has set every bit of mDirtyFlags; this call replaces it with 0x1,
        // and executeBindings later drops it to 0.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
