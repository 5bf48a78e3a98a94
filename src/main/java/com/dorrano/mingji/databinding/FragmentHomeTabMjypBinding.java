/*
 * Declares the typed handle for the fragment_home_tab_mjyp layout. It holds sixteen final view
 * fields: a banner, a page menu, five recycler lists, a radio group with four radio buttons, two
 * linear layouts, a frame layout and a scroll view. It also holds one bindable view model slot.
 * Every static inflate or bind overload ends in ViewDataBinding with that layout id and casts the
 * result to this type. A concrete subclass locates the views, passes them to the constructor and
 * implements setVm.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.home.HomeTabMjypViewModel;
import com.stx.xhb.pagemenulibrary.PageMenuLayout;
import com.youth.banner.Banner;

public abstract class FragmentHomeTabMjypBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    @NonNull
    public final FrameLayout flMjypGoods;
    @NonNull
    public final LinearLayout llContain;
    @NonNull
    public final LinearLayout llHotCitys;
    @NonNull
    public final PageMenuLayout pageMenuLayout;
    @NonNull
    public final RecyclerView recycleActivity;
    @NonNull
    public final RecyclerView recycleHighQualityStore;
    @NonNull
    public final RecyclerView recycleHotCitys;
    @NonNull
    public final RecyclerView recycleRecomment;
    @NonNull
    public final RadioGroup rgMfgx;
    @NonNull
    public final RecyclerView rvMenus;
    @NonNull
    public final NestedScrollView scroll;
    @NonNull
    public final RadioButton tvClassify;
    @NonNull
    public final RadioButton tvSortJg;
    @NonNull
    public final RadioButton tvSortJx;
    @NonNull
    public final RadioButton tvSortXp;
    /**
     * Holds the view model last given to setVm. It is protected so the subclass can write it, and
     * getVm returns null until something is set.
     */
    @Bindable
    protected HomeTabMjypViewModel mVm;

    /**
     * Takes views that the subclass has already located, in this fixed parameter order, and stores
     * each in its final field. The first three arguments go unchanged to ViewDataBinding, which
     * uses _localFieldCount as the number of observable fields it can track.
     */
    protected FragmentHomeTabMjypBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         Banner banner, FrameLayout flMjypGoods, LinearLayout llContain, LinearLayout llHotCitys,
                                         PageMenuLayout pageMenuLayout, RecyclerView recycleActivity, RecyclerView recycleHighQualityStore,
                                         RecyclerView recycleHotCitys, RecyclerView recycleRecomment, RadioGroup rgMfgx,
                                         RecyclerView rvMenus, NestedScrollView scroll, RadioButton tvClassify, RadioButton tvSortJg,
                                         RadioButton tvSortJx, RadioButton tvSortXp) {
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
     * The subclass decides what setting the view model does. Callers should go through this method
     * rather than writing mVm.
     */
    public abstract void setVm(@Nullable HomeTabMjypViewModel vm);

    @Nullable
    public HomeTabMjypViewModel getVm() {
        return mVm;
    }

    /**
     * Uses DataBindingUtil's default binding component. root may be null; when it is not, it
     * supplies layout params, and it becomes the parent only if attachToRoot is true.
     */
    @NonNull
    public static FragmentHomeTabMjypBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the overload above, but with a caller-chosen binding component passed straight to
     * inflateInternal.
     */
    @Deprecated
    @NonNull
    public static FragmentHomeTabMjypBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentHomeTabMjypBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_tab_mjyp, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, because the overload below passes a null root and attachToRoot
     * false. The view therefore comes back detached.
     */
    @NonNull
    public static FragmentHomeTabMjypBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeTabMjypBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentHomeTabMjypBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_tab_mjyp, null, false, bindingComponent);
    }

    /**
     * Wraps a view that already exists instead of inflating a new one. The view should be the root
     * of fragment_home_tab_mjyp.
     */
    public static FragmentHomeTabMjypBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeTabMjypBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the result of ViewDataBinding.bind for this layout id to this type.
        return (FragmentHomeTabMjypBinding) bind(bindingComponent, view, R.layout.fragment_home_tab_mjyp);
    }
}
