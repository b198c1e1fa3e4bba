/*
 * Builds the app list binding from a four-slot array filled by mapBindings. Slot 0 is the top
 * RelativeLayout, and slots 1 to 3 hold the list, the loading container and the toast view from
 * sViewsWithIds. The base class has no view fields, so those three are cast into locals only and
 * cannot be reached from the binding. After construction, a single dirty bit records a pending
 * rebind until executeBindings clears it.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.applock.fingerprint.password.locker.lockapp.R;
import com.dortalor.begamob.fingerprintapplock.base.customView.ToastView;

public class FragmentListAppInstallBindingImpl extends FragmentListAppInstallBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three ids in slots 1 to 3, plus the root in slot 0, give the array size 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcl_list_app, 1);
        sViewsWithIds.put(R.id.frmListAppInstall_animLoading, 2);
        sViewsWithIds.put(R.id.toast_success, 3);
    }

    public FragmentListAppInstallBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentListAppInstallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Views bound by ID but not exposed as fields
        LinearLayout animLoading = (LinearLayout) bindings[2];
        RecyclerView appList = (RecyclerView) bindings[1];
        ToastView toastSuccess = (ToastView) bindings[3];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Ties this binding to the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 only; requestRebind then schedules executeBindings to clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so the all-ones initializer would also read as pending.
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
