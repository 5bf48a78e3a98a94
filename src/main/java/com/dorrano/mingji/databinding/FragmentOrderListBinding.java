/*
 * Typed holder for the fragment_order_list layout: a RecyclerView and a SmartRefreshLayout as
 * final fields and an OrderListViewModel in a @Bindable field. The static inflate and bind methods
 * pass R.layout.fragment_order_list to ViewDataBinding and cast its result. setVm is abstract, so
 * what they return is a concrete subclass.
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
import com.dorrano.mingji.ui.order.myorder.OrderListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_order_list: one order status page: the refresh layout and its list.
 */
public abstract class FragmentOrderListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recycle;
    /**
     * SmartRefreshLayout comes from the com.scwang.smartrefresh library, not the Android SDK.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Null until the subclass's setVm stores a model; getVm returns it as is.
     */
    @Bindable
    protected OrderListViewModel mVm;

    /**
     * Views arrive positionally as recycle then refreshLayout; the subclass must pass them in that
     * order.
     */
    protected FragmentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recycle
            , SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycle = recycle;
        this.refreshLayout = refreshLayout;
    }

    @Nullable
    public OrderListViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable OrderListViewModel vm);

    @NonNull
    public static FragmentOrderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOrderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The root and attachToRoot arguments behave as in LayoutInflater.inflate.
        return ViewDataBinding.<FragmentOrderListBinding>inflateInternal(inflater, R.layout.fragment_order_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOrderListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOrderListBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and no attach, so the caller adds the returned root view itself.
        return ViewDataBinding.<FragmentOrderListBinding>inflateInternal(inflater, R.layout.fragment_order_list, null, false, component);
    }

    public static FragmentOrderListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderListBinding bind(View view, Object component) {
        // Casts the library's binding for view; it matches only a root inflated from this layout.
        return (FragmentOrderListBinding) bind(component, view, R.layout.fragment_order_list);
    }
}
