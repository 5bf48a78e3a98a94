/*
 * Exposes the RecyclerView and SmartRefreshLayout of the fragment_collect_shop layout together
 * with its view model. It creates instances either by inflating the layout or by wrapping a view
 * already inflated from it. Each overload without a component argument fetches DataBindingUtil's
 * default component and forwards to the overload that takes one, which hands this layout's
 * resource id to ViewDataBinding. A subclass supplies the views through the protected constructor
 * and implements setVm, which writes the shared mVm field that getVm reads back.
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

/**
 * Binding for fragment_collect_shop; the views below are looked up by id and never null.
 */
public abstract class FragmentCollectShopBinding extends ViewDataBinding {
  @NonNull
  public final android.support.v7.widget.RecyclerView recycle;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Protected so the implementing subclass can assign it in setVm; it stays null until setVm is
   * first called.
   */
  @Bindable
  protected com.dorrano.mingji.ui.my.collect.CollectShopViewModel mVm;

  /**
   * The view arguments arrive already cast from the inflated tree, in the same order as the fields
   * above, and _localFieldCount is handed unchanged to ViewDataBinding.
   */
  protected FragmentCollectShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.support.v7.widget.RecyclerView recycle,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycle = recycle;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVm(@Nullable com.dorrano.mingji.ui.my.collect.CollectShopViewModel vm);

  @Nullable
  public com.dorrano.mingji.ui.my.collect.CollectShopViewModel getVm() {
    return mVm;
  }

  /**
   * root and attachToRoot pass through unchanged; only the default component is added before
   * delegating.
   */
  @NonNull
  public static FragmentCollectShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCollectShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectShopBinding>inflateInternal(inflater, com.dorrano.mingji.R.layout.fragment_collect_shop, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller has to attach the returned root
   * view itself.
   */
  @NonNull
  public static FragmentCollectShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCollectShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectShopBinding>inflateInternal(inflater, com.dorrano.mingji.R.layout.fragment_collect_shop, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_collect_shop, looking up the default component and
   * delegating to the overload below.
   */
  public static FragmentCollectShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCollectShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id given here yielding this layout's binding type.
    return (FragmentCollectShopBinding)bind(component, view, com.dorrano.mingji.R.layout.fragment_collect_shop);
  }
}
