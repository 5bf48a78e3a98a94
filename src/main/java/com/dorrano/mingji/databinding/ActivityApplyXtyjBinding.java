/*
 * Declares the seventeen typed view fields, a bindable view model property and the inflate and
 * bind factories for the activity_apply_xtyj layout. A concrete subclass passes the cast views
 * into the protected constructor and implements setVm. Callers get an instance from a factory and
 * then use the public fields; every factory ends in a ViewDataBinding call with the same layout
 * id.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.my.apply.ApplyXtyjViewModel;

public abstract class ActivityApplyXtyjBinding extends ViewDataBinding {
    /**
     * Fields are sorted by name, final and each set once; the constructor takes them in this same
     * order.
     */
    @NonNull
    public final CheckBox cbAgreement;
    /**
     * Six text inputs of the same class, so a swapped argument still compiles and only the order
     * links each field to its view.
     */
    @NonNull
    public final EditText etCategorys;
    @NonNull
    public final EditText etDetailsAddress;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final EditText etShopName;
    /**
     * Three image views, each named after a FrameLayout field below, e.g. ivCertification with
     * llCertification.
     */
    @NonNull
    public final ImageView ivCertification;
    @NonNull
    public final ImageView ivIdFront;
    @NonNull
    public final ImageView ivIdReverse;
    @NonNull
    public final FrameLayout llCertification;
    @NonNull
    public final FrameLayout llIdFront;
    @NonNull
    public final FrameLayout llIdReverse;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvProtocol;
    @NonNull
    public final TextView tvSelectAddress;
    @NonNull
    public final TextView tvSubmit;
    /**
     * Written by the subclass's setVm and read by getVm; null until a model is set.
     */
    @Bindable
    protected ApplyXtyjViewModel mVm;

    protected ActivityApplyXtyjBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbAgreement
        , EditText etCategorys
        , EditText etDetailsAddress
        , EditText etName
        , EditText etPhone
        , EditText etRemark
        , EditText etShopName
        , ImageView ivCertification
        , ImageView ivIdFront
        , ImageView ivIdReverse
        , FrameLayout llCertification
        , FrameLayout llIdFront
        , FrameLayout llIdReverse
        , TextView tvAddress
        , TextView tvProtocol
        , TextView tvSelectAddress
        , TextView tvSubmit
    ) {
        // The local field count given by the subclass sets how many observable fields the base
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAgreement = cbAgreement;
        this.etCategorys = etCategorys;
        this.etDetailsAddress = etDetailsAddress;
        this.etName = etName;
        this.etPhone = etPhone;
        this.etRemark = etRemark;
        this.etShopName = etShopName;
        this.ivCertification = ivCertification;
        this.ivIdFront = ivIdFront;
        this.ivIdReverse = ivIdReverse;
        this.llCertification = llCertification;
        this.llIdFront = llIdFront;
        this.llIdReverse = llIdReverse;
        this.tvAddress = tvAddress;
        this.tvProtocol = tvProtocol;
        this.tvSelectAddress = tvSelectAddress;
        this.tvSubmit = tvSubmit;
    }

    /**
     * Each subclass decides whether setting the model also triggers a rebind.
     */
    public abstract void setVm(@Nullable ApplyXtyjViewModel vm);

    @Nullable
    public ApplyXtyjViewModel getVm() {
        return mVm;
    }

    /**
     * Default-component variant; with a null root there is no parent to attach to, whatever
     * attachToRoot says.
     */
    @NonNull
    public static ActivityApplyXtyjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityApplyXtyjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on activity_apply_xtyj resolving to this binding type.
        return (ActivityApplyXtyjBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_apply_xtyj, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityApplyXtyjBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent view and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityApplyXtyjBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityApplyXtyjBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_apply_xtyj, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityApplyXtyjBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityApplyXtyjBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from activity_apply_xtyj for this cast to hold.
        return (ActivityApplyXtyjBinding)bind(bindingComponent, view, R.layout.activity_apply_xtyj);
    }
}
