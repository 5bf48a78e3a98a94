/*
 * Declares typed references to the views of the activity_apply_xtxy layout, a bindable view model
 * property, and factories that inflate or bind that layout. A concrete subclass supplies the cast
 * views through the protected constructor and implements setVm. Callers get an instance from
 * inflate or bind, each of which ends in a ViewDataBinding call with the same layout id, then read
 * the public view fields or attach a view model.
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
import com.dorrano.mingji.ui.my.apply.ApplyXtxyViewModel;

/**
 * Abstract: the factories below return whatever concrete binding the library creates for this
 * layout id.
 */
public abstract class ActivityApplyXtxyBinding extends ViewDataBinding {
    /**
     * Fields are final, set once in the constructor and sorted by name; the constructor parameters
     * follow the same order, and a subclass passing views out of that order puts a view in the
     * wrong field or fails on a cast.
     */
    @NonNull
    public final CheckBox cbAgreement;
    /**
     * Eleven text inputs of the same class, so swapping two of these arguments still compiles;
     * only argument order ties each field to its view.
     */
    @NonNull
    public final EditText etCategorys;
    @NonNull
    public final EditText etCompanyName;
    @NonNull
    public final EditText etDetailsAddress;
    @NonNull
    public final EditText etLegal;
    @NonNull
    public final EditText etLegalPhone;
    @NonNull
    public final EditText etPrincipal;
    @NonNull
    public final EditText etPrincipalPhone;
    @NonNull
    public final EditText etPublicAccount;
    @NonNull
    public final EditText etPublicDuty;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final EditText etShopName;
    /**
     * Six image views, each paired by name with a FrameLayout field below, e.g. ivIdFront with
     * llIdFront.
     */
    @NonNull
    public final ImageView ivCertification;
    @NonNull
    public final ImageView ivIdFront;
    @NonNull
    public final ImageView ivIdReverse;
    @NonNull
    public final ImageView ivLegalIdFront;
    @NonNull
    public final ImageView ivLegalIdReverse;
    @NonNull
    public final ImageView ivLegalSign;
    /**
     * Six FrameLayout containers, one per image view above.
     */
    @NonNull
    public final FrameLayout llCertification;
    @NonNull
    public final FrameLayout llIdFront;
    @NonNull
    public final FrameLayout llIdReverse;
    @NonNull
    public final FrameLayout llLegalIdFront;
    @NonNull
    public final FrameLayout llLegalIdReverse;
    @NonNull
    public final FrameLayout llLegalSign;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvProtocol;
    @NonNull
    public final TextView tvSelectAddress;
    @NonNull
    public final TextView tvSubmit;
    @Bindable
    protected ApplyXtxyViewModel mVm;

    protected ActivityApplyXtxyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbAgreement
        , EditText etCategorys
        , EditText etCompanyName
        , EditText etDetailsAddress
        , EditText etLegal
        , EditText etLegalPhone
        , EditText etPrincipal
        , EditText etPrincipalPhone
        , EditText etPublicAccount
        , EditText etPublicDuty
        , EditText etRemark
        , EditText etShopName
        , ImageView ivCertification
        , ImageView ivIdFront
        , ImageView ivIdReverse
        , ImageView ivLegalIdFront
        , ImageView ivLegalIdReverse
        , ImageView ivLegalSign
        , FrameLayout llCertification
        , FrameLayout llIdFront
        , FrameLayout llIdReverse
        , FrameLayout llLegalIdFront
        , FrameLayout llLegalIdReverse
        , FrameLayout llLegalSign
        , TextView tvAddress
        , TextView tvProtocol
        , TextView tvSelectAddress
        , TextView tvSubmit
    ) {
        // The local field count tells the base how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAgreement = cbAgreement;
        this.etCategorys = etCategorys;
        this.etCompanyName = etCompanyName;
        this.etDetailsAddress = etDetailsAddress;
        this.etLegal = etLegal;
        this.etLegalPhone = etLegalPhone;
        this.etPrincipal = etPrincipal;
        this.etPrincipalPhone = etPrincipalPhone;
        this.etPublicAccount = etPublicAccount;
        this.etPublicDuty = etPublicDuty;
        this.etRemark = etRemark;
        this.etShopName = etShopName;
        this.ivCertification = ivCertification;
        this.ivIdFront = ivIdFront;
        this.ivIdReverse = ivIdReverse;
        this.ivLegalIdFront = ivLegalIdFront;
        this.ivLegalIdReverse = ivLegalIdReverse;
        this.ivLegalSign = ivLegalSign;
        this.llCertification = llCertification;
        this.llIdFront = llIdFront;
        this.llIdReverse = llIdReverse;
        this.llLegalIdFront = llLegalIdFront;
        this.llLegalIdReverse = llLegalIdReverse;
        this.llLegalSign = llLegalSign;
        this.tvAddress = tvAddress;
        this.tvProtocol = tvProtocol;
        this.tvSelectAddress = tvSelectAddress;
        this.tvSubmit = tvSubmit;
    }

    /**
     * Each subclass decides whether storing the model also triggers a rebind.
     */
    public abstract void setVm(@Nullable ApplyXtxyViewModel vm);

    /**
     * Returns null until setVm has stored a model, or after null was passed.
     */
    @Nullable
    public ApplyXtxyViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default component held by DataBindingUtil; when attachToRoot is true the inflated
     * view is added to root.
     */
    @NonNull
    public static ActivityApplyXtxyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityApplyXtxyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on activity_apply_xtxy resolving to this binding type.
        return (ActivityApplyXtxyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_apply_xtxy, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityApplyXtxyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent view and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityApplyXtxyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityApplyXtxyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_apply_xtxy, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityApplyXtxyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityApplyXtxyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from activity_apply_xtxy.
        return (ActivityApplyXtxyBinding)bind(bindingComponent, view, R.layout.activity_apply_xtxy);
    }
}
