/*
 * Wires the bottom_sheet_permission view tree into BottomSheetPermissionBinding. The public
 * constructor has mapBindings walk the tree and collect the views whose ids appear in
 * sViewsWithIds into an array. The private constructor then casts selected slots into the base
 * fields. invalidateAll, executeBindings and hasPendingBindings share mDirtyFlags under the
 * instance lock. Because executeBindings updates no view, a rebind only clears that flag.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;

public class BottomSheetPermissionBindingImpl extends BottomSheetPermissionBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lTop, 1);
        sViewsWithIds.put(R.id.iv_security, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.cl_overlayPermission, 4);
        sViewsWithIds.put(R.id.tv_overlayTitle, 5);
        sViewsWithIds.put(R.id.switch_overlay, 6);
        sViewsWithIds.put(R.id.cl_usageStatPermission, 7);
        sViewsWithIds.put(R.id.tv_usageStatTitle, 8);
        sViewsWithIds.put(R.id.switch_usageStat, 9);
        sViewsWithIds.put(R.id.cl_postNotificationPermission, 10);
        sViewsWithIds.put(R.id.tv_postNotification, 11);
        sViewsWithIds.put(R.id.switch_postNotification, 12);
        sViewsWithIds.put(R.id.cl_displayPopupPermission, 13);
        sViewsWithIds.put(R.id.tv_displayPopup, 14);
        sViewsWithIds.put(R.id.switch_displayPopup, 15);
        sViewsWithIds.put(R.id.btnGoToSetting, 16);
    }

    public BottomSheetPermissionBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 17 is the array size: the root in slot 0 plus the 16 ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    /**
     * Slot numbers must match sViewsWithIds: for example bindings[16] is the view with id
     * btnGoToSetting and becomes buttonGoToSetting, while bindings[6] is switch_overlay. Slots 1
     * to 5, 7, 8 and 11 are found but not kept.
     */
    private BottomSheetPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[16]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[10]
            , (ImageView) bindings[15]
            , (ImageView) bindings[6]
            , (ImageView) bindings[12]
            , (ImageView) bindings[9]
            , (TextView) bindings[14]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, which happens as soon
        // as super returns; it replaces that value with the single dirty bit and asks for the
        // first rebind.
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
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables: any id is accepted, nothing is stored and true is
        // returned.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
