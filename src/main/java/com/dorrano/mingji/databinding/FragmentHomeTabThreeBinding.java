/*
 * Declares the typed handle for the fragment_home_tab_three layout. It holds four final view
 * fields (a banner, a recycler list, a scroll view and a text view) and one bindable view model
 * slot. Each static inflate or bind overload ends in ViewDataBinding with that layout id and casts
 * the result to this type. A concrete subclass supplies the views and implements setVm.
 */
package com.dorrano.mingji.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.home.HomeTabThreeViewModel;
import com.youth.banner.Banner;

public abstract class FragmentHomeTabThreeBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    @NonNull
    public final RecyclerView recycle;
    @NonNull
    public final NestedScrollView scroll;
    @NonNull
    public final TextView tvJoin;
    /**
     * The view model last given to setVm. getVm returns null until one is set.
     */
    @Bindable
    protected HomeTabThreeViewModel mVm;

    /**
     * Stores the views the subclass located, in the parameter order banner, recycle, scroll,
     * tvJoin. The first three arguments go unchanged to ViewDataBinding.
     */
    protected FragmentHomeTabThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          Banner banner, RecyclerView recycle, NestedScrollView scroll, TextView tvJoin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.recycle = recycle;
        this.scroll = scroll;
        this.tvJoin = tvJoin;
    }

    public abstract void setVm(@Nullable HomeTabThreeViewModel vm);

    @Nullable
    public HomeTabThreeViewModel getVm() {
        return mVm;
    }

    /**
     * root may be null. When it is not null it supplies layout params, and with attachToRoot true
     * it also becomes the parent.
     */
    @NonNull
    public static FragmentHomeTabThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeTabThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentHomeTabThreeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_tab_three, root, attachToRoot, bindingComponent);
    }

    /**
     * Passes a null parent and attachToRoot false through the overload below, so the view comes
     * back detached.
     */
    @NonNull
    public static FragmentHomeTabThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeTabThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentHomeTabThreeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_tab_three, null, false, bindingComponent);
    }

    /**
     * Binds a view that already exists instead of inflating one. The view should be the root of
     * fragment_home_tab_three.
     */
    public static FragmentHomeTabThreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeTabThreeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentHomeTabThreeBinding) bind(bindingComponent, view, R.layout.fragment_home_tab_three);
    }
}
