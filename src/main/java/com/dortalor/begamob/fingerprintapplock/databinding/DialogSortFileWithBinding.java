/*
 * Exposes the sort dialog's views as typed fields, six radio buttons, a confirm button and two
 * headings, set once by the subclass constructor; bind and inflate return an instance for the sort
 * layout through the default binding component.
 */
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
    /**
     * Each field is assigned once in the constructor and is final, so it always points at the same
     * view.
     */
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

    public DialogSortFileWithBinding(Object bindingComponent, View view, RadioButton ascending, TextView btnOk,
            RadioButton descending, RadioButton option1, RadioButton option2, RadioButton option3,
            RadioButton option4, TextView tvOrder, TextView tvSort) {
        // No observable fields, hence the zero count.
        super(bindingComponent, view, 0);
        this.ascending = ascending;
        this.btnOk = btnOk;
        this.descending = descending;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.tvOrder = tvOrder;
        this.tvSort = tvSort;
    }

    public static DialogSortFileWithBinding bind(@NonNull View view) {
        // Wraps a view already inflated from the sort dialog layout instead of creating one.
        return (DialogSortFileWithBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_sort_file_with);
    }

    @NonNull
    public static DialogSortFileWithBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with a null parent and without attaching, so the returned root is not yet in
        // any container.
        return (DialogSortFileWithBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_sort_file_with,
                null, false, DataBindingUtil.getDefaultComponent());
    }
}
