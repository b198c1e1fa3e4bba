package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;

public abstract class DialogSortFileWithBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton ascending;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final RadioButton descending;

    @NonNull
    public final RadioButton option1;

    @NonNull
    public final RadioButton option2;

    @NonNull
    public final RadioButton option3;

    @NonNull
    public final RadioButton option4;

    @NonNull
    public final TextView tvOrder;

    @NonNull
    public final TextView tvSort;

    public DialogSortFileWithBinding(Object object, View view, RadioButton radioButton, TextView textView,
            RadioButton radioButton1, RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4,
            RadioButton radioButton5, TextView textView1, TextView textView2) {
        super(object, view, 0);
        this.ascending = radioButton;
        this.btnOk = textView;
        this.descending = radioButton1;
        this.option1 = radioButton2;
        this.option2 = radioButton3;
        this.option3 = radioButton4;
        this.option4 = radioButton5;
        this.tvOrder = textView1;
        this.tvSort = textView2;
    }

    public static DialogSortFileWithBinding bind(@NonNull View view) {
        return (DialogSortFileWithBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_sort_file_with);
    }

    @NonNull
    public static DialogSortFileWithBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return (DialogSortFileWithBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_sort_file_with,
                null, false, DataBindingUtil.getDefaultComponent());
    }
}
