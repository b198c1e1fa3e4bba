/*
 * Builds the dialog binding from a four-slot array filled by mapBindings. Slot 0 is the top
 * LinearLayout, and slots 1 to 3 hold the title, the fingerprint row and the cancel view named in
 * sViewsWithIds. The base class keeps no view fields, so those three are cast into locals only and
 * cannot be reached through the binding. A single dirty bit, set by invalidateAll and cleared by
 * executeBindings, is the only state; there are no expressions to evaluate.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.applock.fingerprint.password.locker.lockapp.R;
import com.dortalor.begamob.fingerprintapplock.base.customView.ItemSettingView;

public class FragmentFingerprintAuthenticationDialogBindingImpl extends FragmentFingerprintAuthenticationDialogBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three ids fill slots 1 to 3, which with slot 0 gives the array size 4 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.lln_active_fingerprint, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
    }

    public FragmentFingerprintAuthenticationDialogBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentFingerprintAuthenticationDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Views bound by ID but not exposed as fields
        ItemSettingView llnActiveFingerprint = (ItemSettingView) bindings[2];
        // These casts still act as type checks. If the layout puts a different view class under
        // one of these ids, construction fails with ClassCastException.
        TextView tvCancel = (TextView) bindings[3];
        TextView tvTitle = (TextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        // Ties this binding to the root view so it can be found from that view later.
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
            // Any nonzero value counts, including the all-ones value the field holds before the
            // constructor's invalidateAll narrows it to one bit.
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
