/*
 * Binds the activity_integral_conversion layout, exposing a CheckBox, an EditText and three
 * TextViews and holding an IntegralConversionViewModel. The static factories all end in
 * ViewDataBinding.inflateInternal or the base bind with this layout id. The forms without a
 * component use DataBindingUtil.getDefaultComponent(). Callers get instances through these
 * factories, and a concrete subclass implements setVm.
 */
package com.dorrano.mingji.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.my.giftbag.IntegralConversionViewModel;

public abstract class ActivityIntegralConversionBinding extends ViewDataBinding {

    /**
     * Checkbox found by the cb_agreement id; like the other view fields, it is final and assigned
     * once in the constructor.
     */
    @NonNull
    public final CheckBox cbAgreement;
    /**
     * Text input found by the et_integral id.
     */
    @NonNull
    public final EditText etIntegral;
    /**
     * Text views found by the tv_action, tv_formula and tv_protocol ids, assigned in that order
     * below.
     */
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final TextView tvFormula;
    @NonNull
    public final TextView tvProtocol;
    /**
     * Bindable vm property, read by getVm and written by the subclass's setVm.
     */
    @Bindable
    protected IntegralConversionViewModel mVm;

    /**
     * Parameters come in field-name order, which differs from the layout's slot order; the
     * subclass reorders its casts to match.
     */
    protected ActivityIntegralConversionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox cbAgreement, EditText etIntegral, TextView tvAction, TextView tvFormula, TextView tvProtocol) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAgreement = cbAgreement;
        this.etIntegral = etIntegral;
        this.tvAction = tvAction;
        this.tvFormula = tvFormula;
        this.tvProtocol = tvProtocol;
    }

    @Nullable
    public IntegralConversionViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable IntegralConversionViewModel vm);

    /**
     * With attachToRoot false, root only lends layout parameters and the result is not added to
     * it.
     */
    @NonNull
    public static ActivityIntegralConversionBinding inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIntegralConversionBinding inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityIntegralConversionBinding>inflateInternal(inflater, R.layout.activity_integral_conversion, root,
                attachToRoot, component);
    }

    /**
     * Inflates without a parent, so container layout parameters come only once the root is added
     * somewhere.
     */
    @NonNull
    public static ActivityIntegralConversionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIntegralConversionBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityIntegralConversionBinding>inflateInternal(inflater, R.layout.activity_integral_conversion, null,
                false, component);
    }

    /**
     * Expects the root view of an already inflated activity_integral_conversion layout, and looks
     * its binding up with the default component.
     */
    public static ActivityIntegralConversionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIntegralConversionBinding bind(View view, Object component) {
        return (ActivityIntegralConversionBinding) bind(component, view, R.layout.activity_integral_conversion);
    }
}
