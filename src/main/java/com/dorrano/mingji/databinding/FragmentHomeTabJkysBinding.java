/*
 * Declares typed view fields and a view-model slot for the fragment_home_tab_jkys layout, plus
 * static factories that inflate or bind that layout. Each inflate or bind overload without a
 * component argument fetches DataBindingUtil's default component and forwards to its deprecated
 * twin, which passes R.layout.fragment_home_tab_jkys into ViewDataBinding and casts the result.
 * Subclasses implement setVm and pass every view into the protected constructor, which stores each
 * one in a public final field.
 */
package com.dorrano.mingji.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.home.HomeTabMjypViewModel;

/**
 * Callers reach the layout's views through the public final fields, which are assigned once in the
 * constructor and never reassigned.
 */
public abstract class FragmentHomeTabJkysBinding extends ViewDataBinding {
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final android.widget.FrameLayout flMjypGoods;
    @NonNull
    public final android.widget.LinearLayout llContain;
    @NonNull
    public final android.widget.LinearLayout llHotCitys;
    @NonNull
    public final com.stx.xhb.pagemenulibrary.PageMenuLayout pageMenuLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycleActivity;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycleHighQualityStore;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycleHotCitys;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycleRecomment;
    @NonNull
    public final android.widget.RadioGroup rgMfgx;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvMenus;
    @NonNull
    public final android.support.v4.widget.NestedScrollView scroll;
    @NonNull
    public final android.widget.RadioButton tvClassify;
    @NonNull
    public final android.widget.RadioButton tvSortJg;
    @NonNull
    public final android.widget.RadioButton tvSortJx;
    @NonNull
    public final android.widget.RadioButton tvSortXp;
    /**
     * Read by getVm, and stays null until setVm assigns a model.
     */
    @Bindable
    protected HomeTabMjypViewModel mVm;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The views must arrive in this parameter
     * order, which is alphabetical by field name, so a subclass must cast its slots to match these
     * positions.
     */
    protected FragmentHomeTabJkysBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner banner
        , android.widget.FrameLayout flMjypGoods
        , android.widget.LinearLayout llContain
        , android.widget.LinearLayout llHotCitys
        , com.stx.xhb.pagemenulibrary.PageMenuLayout pageMenuLayout
        , android.support.v7.widget.RecyclerView recycleActivity
        , android.support.v7.widget.RecyclerView recycleHighQualityStore
        , android.support.v7.widget.RecyclerView recycleHotCitys
        , android.support.v7.widget.RecyclerView recycleRecomment
        , android.widget.RadioGroup rgMfgx
        , android.support.v7.widget.RecyclerView rvMenus
        , android.support.v4.widget.NestedScrollView scroll
        , android.widget.RadioButton tvClassify
        , android.widget.RadioButton tvSortJg
        , android.widget.RadioButton tvSortJx
        , android.widget.RadioButton tvSortXp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.flMjypGoods = flMjypGoods;
        this.llContain = llContain;
        this.llHotCitys = llHotCitys;
        this.pageMenuLayout = pageMenuLayout;
        this.recycleActivity = recycleActivity;
        this.recycleHighQualityStore = recycleHighQualityStore;
        this.recycleHotCitys = recycleHotCitys;
        this.recycleRecomment = recycleRecomment;
        this.rgMfgx = rgMfgx;
        this.rvMenus = rvMenus;
        this.scroll = scroll;
        this.tvClassify = tvClassify;
        this.tvSortJg = tvSortJg;
        this.tvSortJx = tvSortJx;
        this.tvSortXp = tvSortXp;
    }
    /**
     * Implemented by the subclass, whose setVariable forwards the vm id here.
     */
    public abstract void setVm(@Nullable HomeTabMjypViewModel vm);
    @Nullable
    public HomeTabMjypViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentHomeTabJkysBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params to the inflated root, and when attachToParent is true the
        // root is also added to parent.
        return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeTabJkysBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (FragmentHomeTabJkysBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_tab_jkys, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static FragmentHomeTabJkysBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeTabJkysBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the root gets no layout params from
        // a container.
        return (FragmentHomeTabJkysBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_tab_jkys, null, false, bindingComponent);
    }
    public static FragmentHomeTabJkysBinding bind(@NonNull android.view.View view) {
        // view must be the root of an already inflated fragment_home_tab_jkys layout.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeTabJkysBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id is passed so the library can check the view against that layout and build
        // the matching binding class.
        return (FragmentHomeTabJkysBinding)bind(bindingComponent, view, R.layout.fragment_home_tab_jkys);
    }
}
