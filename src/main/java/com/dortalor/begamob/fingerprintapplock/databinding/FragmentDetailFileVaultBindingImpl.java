/*
 * Connects the fragment_detail_file_vault views to their binding. A static id-to-slot table drives
 * mapBindings, and the private constructor casts each slot into the parent's fields. mDirtyFlags
 * records whether a rebind is pending, and every read and write of it takes the instance lock.
 * Building a binding ends with invalidateAll, which sets the flag and schedules executeBindings.
 * That pass clears the flag without touching any view.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applock.fingerprint.password.locker.lockapp.R;

public class FragmentDetailFileVaultBindingImpl extends FragmentDetailFileVaultBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen ids take slots 1 to 14. The root needs no entry because mapBindings puts it in
        // slot 0, which becomes clRoot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.video, 4);
        sViewsWithIds.put(R.id.image_play, 5);
        sViewsWithIds.put(R.id.cl_media_controller, 6);
        sViewsWithIds.put(R.id.playVideo_progressTxt, 7);
        sViewsWithIds.put(R.id.playVideo_progressBar, 8);
        sViewsWithIds.put(R.id.playVideo_duration, 9);
        sViewsWithIds.put(R.id.lln_bottom_view, 10);
        sViewsWithIds.put(R.id.iv_delete, 11);
        sViewsWithIds.put(R.id.iv_unlock, 12);
        sViewsWithIds.put(R.id.tv_unlock, 13);
        sViewsWithIds.put(R.id.iv_info, 14);
    }

    public FragmentDetailFileVaultBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Fifteen slots: one for the root plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentDetailFileVaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. clMediaController comes
        // first from slot 6 (cl_media_controller), clRoot comes second from slot 0, the root, and
        // clToolbar comes last from slot 1.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clears the root view's tag once mapBindings has finished. setRootTag then records this
        // binding on the root, so a binding lookup from that view returns this instance.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending in hasPendingBindings. requestRebind
                // schedules executeBindings to run later instead of running it now.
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
