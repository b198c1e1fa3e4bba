/*
 * Builds the overlay binding by mapping the root plus nine views into a ten-slot array, then
 * passing them by index to the parent constructor and linking itself to the root view. A single
 * dirty flag under the instance lock drives the rebind cycle. invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it. The layout has no variables
 * or observables, so binding never changes a view.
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
import com.dortalor.begamob.fingerprintapplock.base.customView.PassCodeView;
import com.dortalor.begamob.fingerprintapplock.base.customView.PatternLockView;
import com.dortalor.begamob.fingerprintapplock.base.customView.ToastView;

public class ActivityOverlayViewPassBindingImpl extends ActivityOverlayViewPassBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 keeps the binding pending until the first executeBindings.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.background, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.imgFingerprint, 3);
        viewIdMap.put(R.id.imgTheme, 4);
        viewIdMap.put(R.id.tv_error, 5);
        viewIdMap.put(R.id.lln_password, 6);
        viewIdMap.put(R.id.patternLockView, 7);
        viewIdMap.put(R.id.passCodeView, 8);
        viewIdMap.put(R.id.toast_success, 9);
    }

    public ActivityOverlayViewPassBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 10 = the root at index 0 plus slots 1 to 9 from viewIdMap; null means there are no
        // included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    // Views are mapped once and handed over as an array
    private ActivityOverlayViewPassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index to field: 0 root, 1 background, 3 fingerprint image, 4 theme image, 6 password
        // layout, 8 PassCodeView, 7 PatternLockView, 9 ToastView, 5 error text, 2 title. The
        // argument order follows the parent constructor, not viewIdMap.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[4], (LinearLayout) bindings[6], (PassCodeView) bindings[8], (PatternLockView) bindings[7], (ToastView) bindings[9], (TextView) bindings[5], (TextView) bindings[2]);
        // The root's tag is cleared before setRootTag links this binding to it.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any invalidation collapses to the single flag value 1.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id even though nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
