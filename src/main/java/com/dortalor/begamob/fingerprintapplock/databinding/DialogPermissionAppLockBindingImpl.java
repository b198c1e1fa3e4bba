/*
 * Concrete binding for the app-lock permission dialog: mapBindings collects the views named in the
 * static ID table into an array of nine, and the private constructor casts seven of them into the
 * superclass fields. With no variables, the rebind cycle only toggles a dirty flag.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.View;

import com.applock.fingerprint.password.locker.lockapp.R;

public class DialogPermissionAppLockBindingImpl extends DialogPermissionAppLockBinding {

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the mapBindings array; iv_security takes slot 1 but no field receives
        // it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_security, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
        sViewsWithIds.put(R.id.tv_per_usage, 3);
        sViewsWithIds.put(R.id.tv_per_overlay, 4);
        sViewsWithIds.put(R.id.check_overlay, 5);
        sViewsWithIds.put(R.id.check_usage, 6);
        sViewsWithIds.put(R.id.btn_allow, 7);
        sViewsWithIds.put(R.id.btn_deny, 8);
    }

    public DialogPermissionAppLockBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    /**
     * Argument order must follow the superclass constructor: allow 7, deny 8, the two check images
     * 5 and 6, then message 2, overlay text 4 and usage text 3.
     */
    private DialogPermissionAppLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Writing 0x1 rather than zero makes hasPendingBindings report true until
                // executeBindings runs.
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
        // Returns true for every variable ID without storing the value.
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
            // Clearing the flags is the whole update, since no view property depends on a
            // variable.
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
