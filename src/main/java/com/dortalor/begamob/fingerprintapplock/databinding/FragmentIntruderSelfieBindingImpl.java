/*
 * Turns the 13-slot array from mapBindings into the fields of FragmentIntruderSelfieBinding. Slot
 * 0 is the top ConstraintLayout, and slots 1 to 12 follow sViewsWithIds. The title view is wrapped
 * with LayoutTitleAppLockBinding.bind, and three further views are cast into locals only. The
 * constructor then clears the top view's tag, registers the root and calls invalidateAll. After
 * that, mDirtyFlags is the only state, guarded by this object's lock.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.applock.fingerprint.password.locker.lockapp.R;
import com.dortalor.begamob.fingerprintapplock.base.customView.ToastView;

public class FragmentIntruderSelfieBindingImpl extends FragmentIntruderSelfieBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve ids fill slots 1 to 12, hence the size 13 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lln_title, 1);
        sViewsWithIds.put(R.id.lln_enable, 2);
        sViewsWithIds.put(R.id.tv_intro, 3);
        sViewsWithIds.put(R.id.switch_check, 4);
        sViewsWithIds.put(R.id.lln_choose_times, 5);
        sViewsWithIds.put(R.id.tv_intro_choos_time, 6);
        sViewsWithIds.put(R.id.tvChooseTimes, 7);
        sViewsWithIds.put(R.id.rcl_list_image, 8);
        sViewsWithIds.put(R.id.iv_no_image_intruder, 9);
        sViewsWithIds.put(R.id.tv_no_image_intruder, 10);
        sViewsWithIds.put(R.id.btn_delete, 11);
        sViewsWithIds.put(R.id.toast_success, 12);
    }

    public FragmentIntruderSelfieBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentIntruderSelfieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, not slot order. For example, slot 11
        // (btn_delete) is the first view argument and slot 12 (toast_success) the seventh. Slot 1
        // is wrapped only when it is non-null; an empty slot passes null for llnTitle instead of
        // throwing.
        super(bindingComponent, root
            , (TextView) bindings[11]
            , (ImageView) bindings[9]
            , (RelativeLayout) bindings[5]
            , bindings[1] != null ? LayoutTitleAppLockBinding.bind((View) bindings[1]) : null
            , (RecyclerView) bindings[8]
            , (SwitchCompat) bindings[4]
            , (ToastView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            );
        // Views bound by ID but not exposed as fields
        RelativeLayout enableLayout = (RelativeLayout) bindings[2];
        // These casts still check types at construction. A different view class under tv_intro or
        // the other two ids throws ClassCastException.
        TextView introText = (TextView) bindings[3];
        TextView chooseTimeIntro = (TextView) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit marks the binding dirty. requestRebind then schedules executeBindings,
                // which resets the field to zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value of any kind reads as pending; only executeBindings brings it back to
            // zero.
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
