/*
 * Concrete splash binding. It maps the root plus five views (a logo image, a title and a content
 * text, a Lottie animation and a frame container) into a six-slot array, then keeps none of them
 * except the root. It clears the root's tag, registers itself on the root and marks itself dirty.
 * The bind cycle only toggles one flag under the instance lock, because the layout has no
 * variables or observables.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.applock.fingerprint.password.locker.lockapp.R;
import com.google.android.material.imageview.ShapeableImageView;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 keeps the binding pending until executeBindings first runs.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.iv_logo, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.tv_content, 3);
        viewIdMap.put(R.id.anim_splash, 4);
        viewIdMap.put(R.id.frameLayoutContainer, 5);
    }

    public ActivitySplashBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 6 slots: the root at index 0 and slots 1 to 5 from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    // Views are mapped once and handed over as an array
    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // These casts keep no reference; they matter only in that each one throws
        // ClassCastException if that view's type changes in the layout.
        LottieAnimationView lottieAnimationView = (LottieAnimationView) bindings[4];
        FrameLayout frameLayout = (FrameLayout) bindings[5];
        ShapeableImageView shapeableImageView = (ShapeableImageView) bindings[1];
        TextView tvContent = (TextView) bindings[3];
        TextView tvTitle = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        // Every id is accepted and ignored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind step.
            this.dirtyFlags = 0;
        }
    }
}
