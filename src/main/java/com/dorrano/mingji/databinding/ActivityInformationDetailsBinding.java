/*
 * Declares the single view field llWebview and the view model slot for the
 * activity_information_details layout, with inflate and bind factories that resolve to that layout
 * id. The concrete subclass passes the mapped LinearLayout through the protected constructor and
 * implements setVm, which getVm reads back from mVm.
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
import android.widget.LinearLayout;

import com.dorrano.mingji.ui.home.InformationDetailsViewModel;

    public abstract class ActivityInformationDetailsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llWebview;
    /**
     * Null until setVm is called on the subclass.
     */
    @Bindable
    protected InformationDetailsViewModel mVm;

    protected ActivityInformationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llWebview
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llWebview = llWebview;
    }
    /**
     * Implemented by the subclass; it is declared here so callers holding this type can set the
     * view model.
     */
    public abstract void setVm(@Nullable InformationDetailsViewModel vm);

    @Nullable
    public InformationDetailsViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityInformationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the overloads taking an explicit component are
        // marked deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInformationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go straight to inflation, so with attachToRoot false the root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityInformationDetailsBinding>inflateInternal(inflater, com.dorrano.mingji.R.layout.activity_information_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInformationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInformationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the returned root gets no layout parameters from a
        // container.
        return ViewDataBinding.<ActivityInformationDetailsBinding>inflateInternal(inflater, com.dorrano.mingji.R.layout.activity_information_details, null, false, component);
    }
    /**
     * Binds a view already inflated from activity_information_details instead of inflating,
     * narrowing the result to this type.
     */
    public static ActivityInformationDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInformationDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityInformationDetailsBinding)bind(component, view, com.dorrano.mingji.R.layout.activity_information_details);
    }
}
