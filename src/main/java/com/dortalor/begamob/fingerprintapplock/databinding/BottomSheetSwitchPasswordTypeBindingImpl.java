/*
 * Wires the bottom_sheet_switch_password_type view tree into BottomSheetSwitchPasswordTypeBinding.
 * mapBindings fills a 5-slot array from the ids in sViewsWithIds, and the private constructor
 * casts slots 2 to 4 into the three radio fields. mDirtyFlags, read and written under the instance
 * lock, marks whether a rebind is pending. executeBindings only resets it, since the layout binds
 * no data.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;

public class BottomSheetSwitchPasswordTypeBindingImpl extends BottomSheetSwitchPasswordTypeBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tv_title in slot 1 is located but not exposed; slots 2 to 4 become option4, option6 and
        // optionPattern.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.option4, 2);
        sViewsWithIds.put(R.id.option6, 3);
        sViewsWithIds.put(R.id.optionPattern, 4);
    }

    public BottomSheetSwitchPasswordTypeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    /**
     * Slot 0 holds the root, which is cast to LinearLayout here, so the layout's root element must
     * be a LinearLayout or construction fails with a ClassCastException.
     */
    private BottomSheetSwitchPasswordTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
