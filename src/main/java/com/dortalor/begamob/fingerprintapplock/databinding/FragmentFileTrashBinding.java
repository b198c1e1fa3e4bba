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
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageButton ivBack;

    @NonNull
    public final ImageView ivOption;

    @NonNull
    public final ImageView ivSelectFile;

    @NonNull
    public final LinearLayout llnEmpty;

    @NonNull
    public final LinearLayout llnRecoverFile;

    @NonNull
    public final RecyclerView rclListAlbum;

    @NonNull
    public final TextView tvIntro;

    public FragmentFileTrashBinding(Object object, View view, ConstraintLayout constraintLayout,
            ImageButton imageButton, ImageView imageView, ImageView imageView1, LinearLayout linearLayout,
            LinearLayout linearLayout1, RecyclerView recyclerView, TextView textView) {
        super(object, view, 0);
        this.rootLayout = constraintLayout;
        this.ivBack = imageButton;
        this.ivOption = imageView;
        this.ivSelectFile = imageView1;
        this.llnEmpty = linearLayout;
        this.llnRecoverFile = linearLayout1;
        this.rclListAlbum = recyclerView;
        this.tvIntro = textView;
    }

    public static FragmentFileTrashBinding bind(@NonNull View view) {
        return (FragmentFileTrashBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_file_trash);
    }

    @NonNull
    public static FragmentFileTrashBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return (FragmentFileTrashBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_file_trash, null,
                false, DataBindingUtil.getDefaultComponent());
    }
}
