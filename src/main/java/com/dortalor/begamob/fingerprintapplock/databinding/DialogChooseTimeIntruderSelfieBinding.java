/*
 * Holds the views of the dialog_choose_time_intruder_selfie layout that code needs to reach: one
 * TextView and five RadioButtons. Each is a final public field set once by the constructor.
 * Callers get an instance through inflate, which builds a new view tree from the layout, or
 * through bind, which wraps a tree that is already inflated. Both pass the default binding
 * component to the data-binding library, and the concrete subclass decides which inflated view
 * goes into each field.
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

public abstract class DialogChooseTimeIntruderSelfieBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final RadioButton option1;

    @NonNull
    public final RadioButton option2;

    @NonNull
    public final RadioButton option3;

    @NonNull
    public final RadioButton option4;

    @NonNull
    public final RadioButton option5;


    public DialogChooseTimeIntruderSelfieBinding(Object _bindingComponent, View _root, TextView btnOk,
            RadioButton option1, RadioButton option2, RadioButton option3, RadioButton option4,
            RadioButton option5) {
        // The 0 is the count of observed fields, so this binding watches no observable object.
        super(_bindingComponent, _root, 0);
        this.btnOk = btnOk;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.option5 = option5;
    }


    @NonNull
    public static DialogChooseTimeIntruderSelfieBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogChooseTimeIntruderSelfieBinding>inflateInternal(inflater, R.layout.dialog_choose_time_intruder_selfie, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogChooseTimeIntruderSelfieBinding bind(@NonNull View view) {
        return (DialogChooseTimeIntruderSelfieBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_choose_time_intruder_selfie);
    }
}
