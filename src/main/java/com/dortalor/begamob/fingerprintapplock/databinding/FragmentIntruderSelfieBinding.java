/*
 * Abstract data binding for the fragment_intruder_selfie layout. It exposes nine members: eight
 * views and a nested LayoutTitleAppLockBinding for the title layout. A generated subclass resolves
 * them and passes them to the constructor. bind and inflate return that subclass through the
 * library's default component.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.applock.fingerprint.password.locker.lockapp.R;
import com.dortalor.begamob.fingerprintapplock.base.customView.ToastView;

public abstract class FragmentIntruderSelfieBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnDelete;
    @NonNull
    public final ImageView ivNoImageIntruder;
    @NonNull
    public final RelativeLayout llnChooseTimes;
    /**
     * Holds a binding for the title layout rather than a raw view, so that layout's own child
     * views are reached through this object.
     */
    @NonNull
    public final LayoutTitleAppLockBinding llnTitle;
    @NonNull
    public final RecyclerView rclListImage;
    @NonNull
    public final SwitchCompat switchCheck;
    @NonNull
    public final ToastView toastSuccess;
    @NonNull
    public final TextView tvChooseTimes;
    @NonNull
    public final TextView tvNoImageIntruder;

    /**
     * This parameter order decides which view lands in which field. A subclass must pass its
     * arguments in exactly this order, which differs from the order of the layout slots.
     */
    public FragmentIntruderSelfieBinding(Object _bindingComponent, View _root, TextView btnDelete,
                                            ImageView ivNoImageIntruder, RelativeLayout llnChooseTimes,
                                            LayoutTitleAppLockBinding llnTitle, RecyclerView rclListImage,
                                            SwitchCompat switchCheck, ToastView toastSuccess, TextView tvChooseTimes,
                                            TextView tvNoImageIntruder) {
        // Zero observable fields, so the base class sets up no property listeners for this
        // binding.
        super(_bindingComponent, _root, 0);
        this.btnDelete = btnDelete;
        this.ivNoImageIntruder = ivNoImageIntruder;
        this.llnChooseTimes = llnChooseTimes;
        this.llnTitle = llnTitle;
        this.rclListImage = rclListImage;
        this.switchCheck = switchCheck;
        this.toastSuccess = toastSuccess;
        this.tvChooseTimes = tvChooseTimes;
        this.tvNoImageIntruder = tvNoImageIntruder;
    }

    public static FragmentIntruderSelfieBinding bind(@NonNull View view) {
        // The cast relies on the library mapping fragment_intruder_selfie to its generated
        // subclass.
        return (FragmentIntruderSelfieBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.fragment_intruder_selfie);
    }

    @NonNull
    public static FragmentIntruderSelfieBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, so the caller adds the root to a hierarchy.
        return inflateInternal(inflater, R.layout.fragment_intruder_selfie, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
