/*
 * Binds the album vault screen's views to their binding object. A static table gives each view id
 * a slot number. The public constructor has mapBindings collect the views into a slot array, and
 * the private constructor hands those slots to the parent binding. One dirty-flag word,
 * mDirtyFlags, tracks whether a rebind is due. Construction ends with invalidateAll, which marks
 * the binding dirty and schedules executeBindings; that pass only clears the flag, because this
 * class binds no variables or observable fields.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applock.fingerprint.password.locker.lockapp.R;

public class FragmentDetailAlbumVaultBindingImpl extends FragmentDetailAlbumVaultBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are indices into the array that mapBindings returns. No id is given slot 0,
        // which holds the root, so the ten ids here take slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_select_all, 4);
        sViewsWithIds.put(R.id.rcl_list_file, 5);
        sViewsWithIds.put(R.id.lln_empty_file, 6);
        sViewsWithIds.put(R.id.iv_file, 7);
        sViewsWithIds.put(R.id.tv_content1, 8);
        sViewsWithIds.put(R.id.btn_hide_file, 9);
        sViewsWithIds.put(R.id.toast_view, 10);
    }

    public FragmentDetailAlbumVaultBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The array has eleven slots: slot 0 for the root plus the ten mapped ids. If a mapped id
        // is not found in the inflated view tree, its slot stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentDetailAlbumVaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from the slot its id was given above, in the order the parent
        // constructor expects. For example, btn_hide_file was put at 9, so bindings[9] is passed
        // first. If a slot number changes in the table, the matching cast here must change with
        // it.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.clToolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the lowest bit is set. The field starts with all bits set, and this call
                // replaces that before scheduling the rebind.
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
