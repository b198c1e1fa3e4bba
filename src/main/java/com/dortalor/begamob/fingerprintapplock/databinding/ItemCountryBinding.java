/*
 * Abstract binding for item_country that exposes an ImageView, a TextView, a RadioButton and the
 * root ConstraintLayout as countryRoot. The static methods either inflate a new detached row
 * through the default binding component or bind to a row that is already inflated from that
 * layout.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;

public abstract class ItemCountryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCountry;

    /**
     * The row's root view, kept as a field so callers can reach the row container directly.
     */
    @NonNull
    public final ConstraintLayout countryRoot;

    @NonNull
    public final RadioButton option3;

    @NonNull
    public final TextView tvCountry;

    public ItemCountryBinding(Object _bindingComponent, View _root,
                              ImageView ivCountry, ConstraintLayout countryRoot,
                              RadioButton option3, TextView tvCountry) {
        super(_bindingComponent, _root, 0);
        this.ivCountry = ivCountry;
        this.countryRoot = countryRoot;
        this.option3 = option3;
        this.tvCountry = tvCountry;
    }

    @NonNull
    public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
        // inflateInternal creates the layout without attaching it, so the caller must add the root
        // of the returned binding.
        return (ItemCountryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_country, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCountryBinding bind(@NonNull View view) {
        return (ItemCountryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_country);
    }
}
