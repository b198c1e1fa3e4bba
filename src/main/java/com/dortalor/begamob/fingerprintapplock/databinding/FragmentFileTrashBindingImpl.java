/*
 * Builds the trash screen binding: mapBindings fills nine slots, the root at 0 plus eight listed
 * IDs, and the constructor casts slot 0 as the root layout and seven others into the superclass
 * fields. Nothing is data bound, so the rebind cycle only sets and clears a dirty flag.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.View;

import com.applock.fingerprint.password.locker.lockapp.R;

public class FragmentFileTrashBindingImpl extends FragmentFileTrashBinding {

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tv_title takes slot 2, which no field receives.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_select_file, 3);
        sViewsWithIds.put(R.id.iv_option, 4);
        sViewsWithIds.put(R.id.tv_intro, 5);
        sViewsWithIds.put(R.id.rcl_list_album, 6);
        sViewsWithIds.put(R.id.lln_emtry, 7);
        sViewsWithIds.put(R.id.lln_recover_file, 8);
    }

    public FragmentFileTrashBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    /**
     * Slot 0 goes first because rootLayout is the root; the rest follow superclass order: 1, 4, 3,
     * 7, 8, 6, 5.
     */
    private FragmentFileTrashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Uses the rootLayout field, already assigned by super, to clear the root's layout tag
        // before setRootTag records this binding on the root.
        this.rootLayout.setTag(null);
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
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts any variable ID and returns true without storing it.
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
    /**
     * Any nonzero value means a rebind is pending; executeBindings resets it to zero.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
