/*
 * Concrete binding for fragment_validate_password. mapBindings walks the root view and places the
 * views listed in sViewsWithIds into a ten-slot array, and the private constructor casts each slot
 * into its base field. The layout has no variables, so binding reduces to a dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it under the same lock.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applock.fingerprint.password.locker.lockapp.R;

public class FragmentValidatePasswordBindingImpl extends FragmentValidatePasswordBinding  {

    /**
     * Slot table: background 1, title text 2, fingerprint image 3, error text 5, password layout
     * 6, pattern view 7, passcode view 8 and toast 9, with slot 0 for the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.imgFingerprint, 3);
        sViewsWithIds.put(R.id.imgTheme, 4);
        sViewsWithIds.put(R.id.tv_error, 5);
        sViewsWithIds.put(R.id.lln_password, 6);
        sViewsWithIds.put(R.id.patternLockView, 7);
        sViewsWithIds.put(R.id.passCodeView, 8);
        sViewsWithIds.put(R.id.toast_success, 9);
    }

    public FragmentValidatePasswordBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 10 is the highest slot, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentValidatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order: 0, 1, 3, 6, 8, 7, 9, 5 and 2. For
        // example, the passcode view from slot 8 comes before the pattern view from slot 7.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.dortalor.begamob.fingerprintapplock.base.customView.PassCodeView) bindings[8]
            , (com.dortalor.begamob.fingerprintapplock.base.customView.PatternLockView) bindings[7]
            , (com.dortalor.begamob.fingerprintapplock.base.customView.ToastView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1, overriding the all-ones initial value, and queues the first
        // executeBindings.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
