/*
 * Binds the auto-lock dialog. One walk of the view tree through mapBindings fills a five-slot
 * array, the four child widgets go to the parent's fields, and the binding is marked dirty. With
 * no variables, each rebind only resets mDirtyFlags under the object's lock, and
 * hasPendingBindings reads the same flag.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.applock.fingerprint.password.locker.lockapp.R;

public class DialogAutoLockAppBindingImpl extends DialogAutoLockAppBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots follow the order of this map, not the order of the parent's constructor.
        // btnLockNow is slot 4 and tvMoreApp is slot 3.
        viewIdMap.put(R.id.btnClose, 1);
        viewIdMap.put(R.id.lApps, 2);
        viewIdMap.put(R.id.tvMoreApp, 3);
        viewIdMap.put(R.id.btnLockNow, 4);
    }

    public DialogAutoLockAppBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private DialogAutoLockAppBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The parent takes lApps before btnLockNow, so the indexes run 1, 2, 4, 3. Swapping them
        // would store the wrong TextView in each field.
        super(root
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , bindingComponent
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Only schedules a pass. The flag is cleared later, in executeBindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value before
            // invalidateAll runs.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
