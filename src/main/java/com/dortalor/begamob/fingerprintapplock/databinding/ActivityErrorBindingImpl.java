/*
 * Concrete binding for activity_error. It maps the layout's views into an array once, casts the
 * ones it needs into the parent's final fields, and keeps a single dirty flag for the rebind
 * cycle. invalidateAll sets the flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, each under the instance lock. The layout declares no variables or
 * observable fields, so the flag only records whether a rebind was requested, and no view is ever
 * written here.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;
import com.dortalor.begamob.fingerprintapplock.base.widget.header.BaseHeaderView;

public class ActivityErrorBindingImpl extends ActivityErrorBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so the binding counts as pending until the first
     * executeBindings; invalidateAll later sets it to 1.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.crash_headerView, 1);
        viewIdMap.put(R.id.scrollView, 2);
        viewIdMap.put(R.id.errorSorryView, 3);
        viewIdMap.put(R.id.messageWhatHappenedView, 4);
        viewIdMap.put(R.id.errorMessageView, 5);
        viewIdMap.put(R.id.errorDeviceHeadlineView, 6);
        viewIdMap.put(R.id.errorInfoLayout, 7);
        viewIdMap.put(R.id.errorInfoLabelsView, 8);
        viewIdMap.put(R.id.errorInfosView, 9);
        viewIdMap.put(R.id.errorYourComment, 10);
        viewIdMap.put(R.id.errorCommentBox, 11);
        viewIdMap.put(R.id.errorDetailView, 12);
        viewIdMap.put(R.id.horizontalScrollView, 13);
        viewIdMap.put(R.id.errorView, 14);
        viewIdMap.put(R.id.errorReportCopyButton, 15);
        viewIdMap.put(R.id.errorReportEmailButton, 16);
    }

    public ActivityErrorBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 17 is the array length: the root at index 0 plus indices 1 to 16 from viewIdMap; null
        // means there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIdMap));
    }

    // Views are mapped once and handed over as an array
    private ActivityErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow viewIdMap: 1 header, 11 comment box, 8 and 9 info labels and values, 5
        // message, 15 and 16 the two buttons, 3 sorry view, 14 error view, 4 what-happened view,
        // and 0 the root FrameLayout. If a view's id or type changes in the layout, these indices
        // and casts must change with it.
        super(bindingComponent, root, (BaseHeaderView) bindings[1], (EditText) bindings[11], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[5], (Button) bindings[15], (Button) bindings[16], (TextView) bindings[3], (TextView) bindings[14], (TextView) bindings[4], (FrameLayout) bindings[0]);
        // These locals are cast and then dropped, so no field exposes them, but each cast still
        // throws ClassCastException if that view's type changes in the layout.
        TextView errorDetailView = (TextView) bindings[12];
        TextView errorDeviceHeadlineView = (TextView) bindings[6];
        LinearLayout errorInfoLayout = (LinearLayout) bindings[7];
        TextView errorYourComment = (TextView) bindings[10];
        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) bindings[13];
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[2];
        // Clears the tag on the root view before setRootTag links this binding to the root.
        rootFrame.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag bit, so every invalidation collapses into the same single pending
            // state.
            this.dirtyFlags = 1;
        }
        // Called after the lock is released, so scheduling the rebind does not hold this object's
        // monitor.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, so any variable appears accepted even though nothing is
        // stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind step; no view is updated.
            this.dirtyFlags = 0;
        }
    }
}
