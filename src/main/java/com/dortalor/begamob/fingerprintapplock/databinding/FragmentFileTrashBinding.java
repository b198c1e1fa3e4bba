/*
 * Lists the trash screen's views as typed fields, including its root ConstraintLayout, a
 * RecyclerView list and two LinearLayout panels, all set once by a subclass constructor; bind and
 * inflate produce an instance for the trash fragment layout through the default binding component.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.applock.fingerprint.password.locker.lockapp.R;

public abstract class FragmentFileTrashBinding extends ViewDataBinding {
    /**
     * This is the layout's root view itself, slot 0 of the mapped array, not a child.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageButton ivBack;

    @NonNull
    public final ImageView ivOption;

    @NonNull
    public final ImageView ivSelectFile;

    /**
     * Filled from the view with ID lln_emtry.
     */
    @NonNull
    public final LinearLayout llnEmpty;

    @NonNull
    public final LinearLayout llnRecoverFile;

    @NonNull
    public final RecyclerView rclListAlbum;

    @NonNull
    public final TextView tvIntro;

    public FragmentFileTrashBinding(Object bindingComponent, View view, ConstraintLayout rootLayout,
            ImageButton ivBack, ImageView ivOption, ImageView ivSelectFile, LinearLayout llnEmpty,
            LinearLayout llnRecoverFile, RecyclerView rclListAlbum, TextView tvIntro) {
        // Zero observable fields, so no listeners are attached.
        super(bindingComponent, view, 0);
        this.rootLayout = rootLayout;
        this.ivBack = ivBack;
        this.ivOption = ivOption;
        this.ivSelectFile = ivSelectFile;
        this.llnEmpty = llnEmpty;
        this.llnRecoverFile = llnRecoverFile;
        this.rclListAlbum = rclListAlbum;
        this.tvIntro = tvIntro;
    }

    public static FragmentFileTrashBinding bind(@NonNull View view) {
        // Binds a view already inflated from the trash layout.
        return (FragmentFileTrashBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_file_trash);
    }

    @NonNull
    public static FragmentFileTrashBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The null parent and false flag leave the root detached from any container.
        return (FragmentFileTrashBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_file_trash, null,
                false, DataBindingUtil.getDefaultComponent());
    }
}
