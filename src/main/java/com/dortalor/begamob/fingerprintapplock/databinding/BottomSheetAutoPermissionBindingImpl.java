/*
 * Finds the views of the auto-permission sheet and feeds them to the parent binding. The static id
 * table gives each view with an id a slot number, and the constructor lets mapBindings walk the
 * root and fill an 11-slot array. It then casts five of those slots into the parent's fields. The
 * sheet declares no variables or expressions, so a rebind only clears the dirty flag and writes
 * nothing to the views.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomSheetAutoPermissionBindingImpl extends BottomSheetAutoPermissionBinding {

    /**
     * Slot numbers run from 1 to 10 because slot 0 holds the root. lTop, iv_security, tv_title,
     * tvAutoStart and tvBatteryOptimize get slots so the walk finds them, but the constructor
     * passes none of them on.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static  {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.applock.fingerprint.password.locker.lockapp.R.id.lTop, 1);
        sViewsWithIds.put(com.applock.fingerprint.password.locker.lockapp.R.id.iv_security, 2);
        sViewsWithIds.put(com.applock.fingerprint.password.locker.lockapp.R.id.tv_title, 3);
        sViewsWithIds.put(com.applock.fingerprint.password.locker.lockapp.R.id.clAutoStart, 4);
        sViewsWithIds.put(com.applock.fingerprint.password.locker.lockapp.R.id.tvAutoStart, 5);
        sViewsWithIds.put(com.applock.fingerprint.password.locker.lockapp.R.id.switchAutoStart, 6);
        sViewsWithIds.put(com.applock.fingerprint.password.locker.lockapp.R.id.clBatteryOptimize, 7);
        sViewsWithIds.put(com.applock.fingerprint.password.locker.lockapp.R.id.tvBatteryOptimize, 8);
        sViewsWithIds.put(com.applock.fingerprint.password.locker.lockapp.R.id.switchBatteryOptimize, 9);
        sViewsWithIds.put(com.applock.fingerprint.password.locker.lockapp.R.id.btnGoToSetting, 10);
    }

    public BottomSheetAutoPermissionBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The size 11 is the ten ids in the table plus the root, and the null stands where
        // descriptions of included layouts would go.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private BottomSheetAutoPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot given in the table, e.g. btnGoToSetting was put at 10 and
        // clAutoStart at 4; a wrong index would throw ClassCastException or wire up the wrong
        // view.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The line above clears the root's tag, which held layout information used while mapping;
        // setRootTag then stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // This runs after the dirty field's initializer, so the all-ones starting value becomes 1
        // and a first rebind is requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // One bit is enough because there is nothing finer to track; the lock keeps the flag
        // consistent with readers on other threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings sets the flag
            // back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and reported as set, though the value is neither stored nor used.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no bound values to apply, the only work is clearing the flag so
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
