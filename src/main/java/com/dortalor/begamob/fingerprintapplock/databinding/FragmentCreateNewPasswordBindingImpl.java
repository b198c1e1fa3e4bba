/*
 * Produces the create-password binding: mapBindings collects views into nine slots, and the
 * private constructor casts seven of them into the parent's fields. It then clears the slot-0 tag,
 * tags the root with this binding and schedules a rebind. The dirty flag is guarded by the
 * instance lock, and executeBindings only resets it because nothing is bound by expression.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.applock.fingerprint.password.locker.lockapp.R;

public class FragmentCreateNewPasswordBindingImpl extends FragmentCreateNewPasswordBinding {

    /**
     * Eight ids map to slots 1 to 8; R.id.imgStep gets 1 and lands in imgStep, while slot 5 for
     * R.id.ll_groundPassword is filled but not kept.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgStep, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.imgFingerprint, 3);
        sViewsWithIds.put(R.id.tv_description, 4);
        sViewsWithIds.put(R.id.ll_groundPassword, 5);
        sViewsWithIds.put(R.id.patternLockView, 6);
        sViewsWithIds.put(R.id.passCodeView, 7);
        sViewsWithIds.put(R.id.tv_switch_pass, 8);
    }

    public FragmentCreateNewPasswordBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The nine slots cover index 0 through the highest mapped index 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentCreateNewPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.dortalor.begamob.fingerprintapplock.base.customView.PassCodeView) bindings[7]
            , (com.dortalor.begamob.fingerprintapplock.base.customView.PatternLockView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer has set mDirtyFlags to all ones; this lowers it to 1 and requests
        // a rebind, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * No variables exist, so any id and value is accepted, nothing is stored, and true is
     * returned.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Marks the binding dirty and schedules a rebind through the base class; the flag write takes
     * the same lock as hasPendingBindings.
     */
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
     * Resets the flag under the lock; no view is touched.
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
