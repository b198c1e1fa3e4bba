/*
 * Concrete binding for item_country. mapBindings resolves three views with ids, plus the root,
 * into a four-slot array, and the private constructor reorders them to fit the parent's
 * parameters. It then clears the root's tag, stores the binding on the root and requests a first
 * rebind. Rebinding only clears the dirty flag.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.applock.fingerprint.password.locker.lockapp.R;

public class ItemCountryBindingImpl extends ItemCountryBinding {

    /**
     * The slots are iv_country 1, tv_country 2 and option3 3, with the root at 0. The constructor
     * passes them in the order 1, 0, 3, 2 to fill ivCountry, countryRoot, option3 and tvCountry,
     * so any change to this table means changing that argument order too.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.iv_country, 1);
            sViewsWithIds.put(R.id.tv_country, 2);
            sViewsWithIds.put(R.id.option3, 3);
    }

    /**
     * The starting -1 makes hasPendingBindings report true even before the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1;

    public ItemCountryBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots are three ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemCountryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ImageView) bindings[1], (ConstraintLayout) bindings[0], (RadioButton) bindings[3], (TextView) bindings[2]);
        // countryRoot is slot 0, the view mapped as the layout root, and its tag is cleared once
        // mapping is done.
        this.countryRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass; the lock is held only while the flag is set.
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
        // Nothing is evaluated, so the pass only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
