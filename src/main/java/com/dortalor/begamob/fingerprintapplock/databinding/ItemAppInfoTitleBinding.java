/*
 * Abstract binding for the item_app_info_title layout that exposes its one TextView as title.
 * inflate builds a new view tree through the default binding component, and bind wraps a view that
 * was already inflated from that layout.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;

public abstract class ItemAppInfoTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;

    /**
     * The 0 passed to super registers no observable fields, so nothing on this binding is watched
     * for changes.
     */
    public ItemAppInfoTitleBinding(Object _bindingComponent, View _root, TextView title) {
        super(_bindingComponent, _root, 0);
        this.title = title;
    }

    @NonNull
    public static ItemAppInfoTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null and attach is false, so the caller must add the returned root to a
        // container itself.
        return (ItemAppInfoTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_app_info_title, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAppInfoTitleBinding bind(@NonNull View view) {
        return (ItemAppInfoTitleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_app_info_title);
    }
}
