/*
 * Abstract data binding for the fragment_fingerprint_authentication_dialog layout, with no view
 * fields and no variables.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;

public abstract class FragmentFingerprintAuthenticationDialogBinding extends ViewDataBinding {

    public FragmentFingerprintAuthenticationDialogBinding(Object _bindingComponent, View _root) {
        // The zero tells the base class there are no observable fields to listen to.
        super(_bindingComponent, _root, 0
            );
    }

    @NonNull
    public static FragmentFingerprintAuthenticationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy.
        return inflateInternal(inflater, R.layout.fragment_fingerprint_authentication_dialog, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFingerprintAuthenticationDialogBinding bind(@NonNull View view) {
        // The cast relies on the library returning the subclass generated for this layout id.
        return (FragmentFingerprintAuthenticationDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.fragment_fingerprint_authentication_dialog);
    }

}
