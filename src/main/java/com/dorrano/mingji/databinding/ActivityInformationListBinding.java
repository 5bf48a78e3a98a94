/*
 * Binds the activity_information_list layout, exposing its RecyclerView as a field and holding an
 * InformationListViewModel for the layout to use. Every static factory ends in either
 * ViewDataBinding.inflateInternal or the base bind with this layout's id. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). Callers get instances through
 * these factories, and a concrete subclass implements setVm.
 */
package com.dorrano.mingji.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.home.InformationListViewModel;

public abstract class ActivityInformationListBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the view the subclass looked up by id, so it is
     * non-null for the binding's whole life.
     */
    @NonNull
    public final RecyclerView recycle;
    /**
     * Marked bindable so it acts as the layout's vm property; getVm reads it and the subclass's
     * setVm writes it.
     */
    @Bindable
    protected InformationListViewModel mVm;

    protected ActivityInformationListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recycle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycle = recycle;
    }

    @Nullable
    public InformationListViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable InformationListViewModel vm);

    /**
     * With attachToRoot false, root only supplies layout parameters and the returned root view is
     * not added to it.
     */
    @NonNull
    public static ActivityInformationListBinding inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInformationListBinding inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityInformationListBinding>inflateInternal(inflater, R.layout.activity_information_list, root,
                attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no container layout parameters until it is
     * added somewhere.
     */
    @NonNull
    public static ActivityInformationListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInformationListBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityInformationListBinding>inflateInternal(inflater, R.layout.activity_information_list, null,
                false, component);
    }

    /**
     * Expects view to be the root of an already inflated activity_information_list layout, and
     * looks its binding up with the default component.
     */
    public static ActivityInformationListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInformationListBinding bind(View view, Object component) {
        return (ActivityInformationListBinding) bind(component, view, R.layout.activity_information_list);
    }
}
