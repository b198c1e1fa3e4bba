/*
 * Builds the home screen binding from a 24-slot array filled by mapBindings. Slot 0 is the top
 * ConstraintLayout, and slots 1 to 23 follow sViewsWithIds. Nine slots go up to the
 * FragmentHomeBinding constructor as its public fields; the other bound views are cast into locals
 * only. The constructor then clears the top view's tag, registers the root, and has invalidateAll
 * mark one pending bit. executeBindings later clears that bit without touching any view, since the
 * layout has no variables or expressions.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.applock.fingerprint.password.locker.lockapp.R;
import com.google.android.material.imageview.ShapeableImageView;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots 1 to 23. The array size passed below is 24 because slot 0 holds
        // the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 1);
        sViewsWithIds.put(R.id.img_iconApp, 2);
        sViewsWithIds.put(R.id.tv_header_title, 3);
        sViewsWithIds.put(R.id.cl_intruder, 4);
        sViewsWithIds.put(R.id.img_setting, 5);
        sViewsWithIds.put(R.id.cl_lock, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_description, 8);
        sViewsWithIds.put(R.id.cl_iconAppStack, 9);
        sViewsWithIds.put(R.id.img_app1, 10);
        sViewsWithIds.put(R.id.img_app2, 11);
        sViewsWithIds.put(R.id.img_app3, 12);
        sViewsWithIds.put(R.id.img_app4, 13);
        sViewsWithIds.put(R.id.tv_quantity, 14);
        sViewsWithIds.put(R.id.tv_viewDetail, 15);
        sViewsWithIds.put(R.id.cl_function, 16);
        sViewsWithIds.put(R.id.cl_vault, 17);
        sViewsWithIds.put(R.id.tv_titleVault, 18);
        sViewsWithIds.put(R.id.tv_descriptionVault, 19);
        sViewsWithIds.put(R.id.cl_themes, 20);
        sViewsWithIds.put(R.id.img_iconThemes, 21);
        sViewsWithIds.put(R.id.tv_titleThemes, 22);
        sViewsWithIds.put(R.id.tvDescriptionTheme, 23);
    }

    public FragmentHomeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's slot number is found through sViewsWithIds, and the arguments must
        // follow the superclass parameter order. If a layout id moves to another slot, the index
        // used here must change with it.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[9]
            , (ImageButton) bindings[4]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[17]
            , (ImageButton) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            );
        // Views bound by ID but not exposed as fields
        ConstraintLayout functionLayout = (ConstraintLayout) bindings[16];
        ConstraintLayout headerLayout = (ConstraintLayout) bindings[1];
        // Casting to ShapeableImageView and ImageView checks the layout's view types at
        // construction; a mismatch throws ClassCastException.
        ShapeableImageView appIcon1 = (ShapeableImageView) bindings[10];
        ShapeableImageView appIcon2 = (ShapeableImageView) bindings[11];
        ShapeableImageView appIcon3 = (ShapeableImageView) bindings[12];
        ShapeableImageView appIcon4 = (ShapeableImageView) bindings[13];
        ShapeableImageView iconApp = (ShapeableImageView) bindings[2];
        ImageView themesIcon = (ImageView) bindings[21];
        TextView themesDescription = (TextView) bindings[23];
        TextView vaultDescription = (TextView) bindings[19];
        TextView headerTitle = (TextView) bindings[3];
        TextView lockTitle = (TextView) bindings[7];
        TextView themesTitle = (TextView) bindings[22];
        TextView vaultTitle = (TextView) bindings[18];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so later lookups from that view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0. Together with requestRebind, this schedules one executeBindings
                // pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones value the field holds before the
            // constructor's invalidateAll runs.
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
            // Clearing the flag is the whole pass, because with no variables there is nothing to
            // write into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
