/*
 * Ties the pattern overlay layout to its binding without looking up any child view. The
 * constructor clears the root's tag and then sets the binding's root tag on it. With no variables,
 * every binding hook is empty or reports nothing, and invalidateAll requests no rebind.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ViewPatternOverlayBindingImpl extends ViewPatternOverlayBinding {
    public ViewPatternOverlayBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public final void invalidateAll() {
    }

    @Override
    public final boolean hasPendingBindings() {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
    }
}
