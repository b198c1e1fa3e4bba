/*
 * Binding for a pattern overlay layout that exposes only its root and no child views.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewPatternOverlayBinding extends ViewDataBinding {
  public ViewPatternOverlayBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
