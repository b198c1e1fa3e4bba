/*
 * Builds the settings screen binding from an inflated tree. viewIds gives nineteen view ids the
 * slots 1 to 19, and mapBindings fills a twenty-element array with them plus the root at slot 0.
 * The constructor passes fifteen chosen slots, in the parent's parameter order, as the back button
 * and the setting rows. It then clears the root tag, registers itself on the root and schedules a
 * pass that only clears the dirty flag.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applock.fingerprint.password.locker.lockapp.R;

public class FragmentSettingAppLockBindingImpl extends FragmentSettingAppLockBinding {

    @Nullable
    public static final  android.util.SparseIntArray viewIds;
    static {
        // Slots 1, 3, 4 and 19 are collected but go to no field, since the constructor reads only
        // the other slots.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.cl_toolbar, 1);
        viewIds.put(R.id.iv_back, 2);
        viewIds.put(R.id.tv_title, 3);
        viewIds.put(R.id.lln_view_setting, 4);
        viewIds.put(R.id.lln_change_type_pass, 5);
        viewIds.put(R.id.lln_active_fingerprint, 6);
        viewIds.put(R.id.lln_show_pattern, 7);
        viewIds.put(R.id.lln_change_pass, 8);
        viewIds.put(R.id.llnAutoStart, 9);
        viewIds.put(R.id.lln_enable_lock, 10);
        viewIds.put(R.id.lln_vibrate, 11);
        viewIds.put(R.id.lln_prevent_uninstall, 12);
        viewIds.put(R.id.lln_lock_new_app, 13);
        viewIds.put(R.id.lln_language, 14);
        viewIds.put(R.id.lln_rate_app, 15);
        viewIds.put(R.id.lln_share_app, 16);
        viewIds.put(R.id.lln_privacy_policy, 17);
        viewIds.put(R.id.lln_version, 18);
        viewIds.put(R.id.toast_comming_soon, 19);
    }

    public FragmentSettingAppLockBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The array size of 20 is the 19 mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, viewIds));
    }
    private FragmentSettingAppLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. The second parameter, activeFingerprintItem,
        // takes slot 6 and the third, autoStartItem, takes slot 9, so each cast must stay lined up
        // with its parameter position.
        super(bindingComponent, root
            , (android.widget.ImageButton) bindings[2]
            , (com.dortalor.begamob.fingerprintapplock.base.customView.ItemSettingView) bindings[6]
            , (com.dortalor.begamob.fingerprintapplock.base.customView.ItemSettingView) bindings[9]
            , (com.dortalor.begamob.fingerprintapplock.base.customView.ItemSettingView) bindings[8]
            , (com.dortalor.begamob.fingerprintapplock.base.customView.ItemSettingView) bindings[5]
            , (com.dortalor.begamob.fingerprintapplock.base.customView.ItemSettingView) bindings[10]
            , (com.dortalor.begamob.fingerprintapplock.base.customView.ItemSettingView) bindings[14]
            , (com.dortalor.begamob.fingerprintapplock.base.customView.ItemSettingView) bindings[13]
            , (com.dortalor.begamob.fingerprintapplock.base.customView.ItemSettingView) bindings[12]
            , (com.dortalor.begamob.fingerprintapplock.base.customView.ItemSettingView) bindings[17]
            , (com.dortalor.begamob.fingerprintapplock.base.customView.ItemSettingView) bindings[15]
            , (com.dortalor.begamob.fingerprintapplock.base.customView.ItemSettingView) bindings[16]
            , (com.dortalor.begamob.fingerprintapplock.base.customView.ItemSettingView) bindings[7]
            , (com.dortalor.begamob.fingerprintapplock.base.customView.ItemSettingView) bindings[18]
            , (com.dortalor.begamob.fingerprintapplock.base.customView.ItemSettingView) bindings[11]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Turns the all-ones initial flag into 0x1, so hasPendingBindings reports true until the
        // scheduled pass runs.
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
        // Claims every variable id without storing anything.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is bound to data, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
