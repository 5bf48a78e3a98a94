/*
 * Declares the typed view handles and the vm slot for the logistics screen layout, plus static
 * factories that build a concrete binding for it. Each inflate overload without a component
 * argument forwards to its deprecated twin with DataBindingUtil's default component, and that twin
 * calls inflateInternal with R.layout.activity_check_logistics. bind does the same for a view that
 * is already inflated. The subclass constructor fills the fields once from the views it mapped, so
 * they are final and stay set for the binding's life.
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
import android.widget.ImageView;
import android.widget.TextView;
import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.order.myorder.LogisticsViewModel;

/**
 * Binding for activity_check_logistics: order logistics screen, with the included title, the goods image, courier name and number, and the tracking list.
 */
public abstract class ActivityCheckLogisticsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgGoods;
    @NonNull
    public final IncludeTitleBinding includeTitle;
    @NonNull
    public final RecyclerView recyclerLogistics;
    @NonNull
    public final TextView tvKdName;
    @NonNull
    public final TextView tvKdNo;
    /**
     * Holds the last view model given to setVm. getVm returns it as is, so it is null until a view
     * model is set.
     */
    @Bindable
    protected LogisticsViewModel mVm;

    /**
     * The subclass supplies each view from its mapped bindings array. _localFieldCount is the
     * number of observable fields the subclass tracks; the concrete class passes 0.
     */
    protected ActivityCheckLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imgGoods
            , IncludeTitleBinding includeTitle
            , RecyclerView recyclerLogistics
            , TextView tvKdName
            , TextView tvKdNo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgGoods = imgGoods;
        this.includeTitle = includeTitle;
        this.recyclerLogistics = recyclerLogistics;
        this.tvKdName = tvKdName;
        this.tvKdNo = tvKdNo;
    }

    @Nullable
    public LogisticsViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable LogisticsViewModel vm);

    @NonNull
    public static ActivityCheckLogisticsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component supplies the app-wide binding adapters, so callers need not pass
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCheckLogisticsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityCheckLogisticsBinding>inflateInternal(inflater, R.layout.activity_check_logistics, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCheckLogisticsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCheckLogisticsBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // itself.
        return ViewDataBinding.<ActivityCheckLogisticsBinding>inflateInternal(inflater, R.layout.activity_check_logistics, null, false, component);
    }

    public static ActivityCheckLogisticsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCheckLogisticsBinding bind(View view, Object component) {
        // Maps the bindings of an already inflated view by its layout id, then narrows the result
        // to this type.
        return (ActivityCheckLogisticsBinding) bind(component, view, R.layout.activity_check_logistics);
    }
}
