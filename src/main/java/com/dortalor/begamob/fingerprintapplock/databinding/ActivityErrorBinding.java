/*
 * Holds typed references to the views of the activity_error layout, so callers reach them as
 * fields instead of looking them up by id. Both static factories go through ViewDataBinding with
 * the default binding component. One inflates the layout and the other attaches to a view that is
 * already inflated, and both cast the result to this type. Every field is final and is set once in
 * the constructor.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;
import com.dortalor.begamob.fingerprintapplock.base.widget.header.BaseHeaderView;

public abstract class ActivityErrorBinding extends ViewDataBinding {
    @NonNull
    public final TextView errorInfoLabelsView;
    @NonNull
    public final TextView errorInfosView;
    @NonNull
    public final BaseHeaderView headerView;
    @NonNull
    public final Button reportCopyButton;
    @NonNull
    public final Button reportEmailButton;
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final TextView sorryView;
    @NonNull
    public final EditText commentBox;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final TextView errorView;
    @NonNull
    public final TextView messageWhatHappenedView;

    /**
     * Arguments are positional, and their order differs from the field order; for example
     * infoLabelsView goes to errorInfoLabelsView and infosView goes to errorInfosView. A caller
     * that swaps two views of the same type still compiles but fills the wrong field.
     */
    public ActivityErrorBinding(Object bindingComponent, View view, BaseHeaderView headerView, EditText commentBox, TextView infoLabelsView, TextView infosView, TextView messageView, Button reportCopyButton, Button reportEmailButton, TextView sorryView, TextView errorView, TextView messageWhatHappenedView, FrameLayout rootFrame) {
        // The 0 means this binding tracks no observable fields.
        super(bindingComponent, view, 0);
        this.headerView = headerView;
        this.commentBox = commentBox;
        this.errorInfoLabelsView = infoLabelsView;
        this.errorInfosView = infosView;
        this.messageView = messageView;
        this.reportCopyButton = reportCopyButton;
        this.reportEmailButton = reportEmailButton;
        this.sorryView = sorryView;
        this.errorView = errorView;
        this.messageWhatHappenedView = messageWhatHappenedView;
        this.rootFrame = rootFrame;
    }

    @NonNull
    public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and does not attach, so the caller must add getRoot() to a
        // view hierarchy itself.
        return (ActivityErrorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_error, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityErrorBinding bind(@NonNull View view) {
        // Expects a view inflated from activity_error; unlike inflate, its result carries no
        // @NonNull guarantee.
        return (ActivityErrorBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_error);
    }
}
