/*
 * Abstract data binding for the fragment_list_app_install layout, with no view fields and no
 * variables. bind and inflate obtain the concrete subclass from the library using the default
 * component.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;

public abstract class FragmentListAppInstallBinding extends ViewDataBinding {

    public FragmentListAppInstallBinding(Object _bindingComponent, View _root) {
        // Zero observable fields are tracked for this layout.
        super(_bindingComponent, _root, 0);
    }

    public static FragmentListAppInstallBinding bind(@NonNull View view) {
        return (FragmentListAppInstallBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.fragment_list_app_install);
    }

    @NonNull
    public static FragmentListAppInstallBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent and the false attach flag leave adding the root to the caller.
        return inflateInternal(inflater, R.layout.fragment_list_app_install, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
