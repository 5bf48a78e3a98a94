/*
 * Gives typed access to the list and the refresh container of the fragment_search_xtyj layout plus
 * a bindable view model slot, and creates bindings either by inflating that layout or by wrapping
 * a view already inflated from it. Every factory routes to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_search_xtyj, the component-free overloads supplying
 * DataBindingUtil.getDefaultComponent(). The concrete subclass resolves both views and implements
 * setVm.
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
import com.dorrano.mingji.ui.search.SearchXtyjViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSearchXtyjBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Returned as-is by getVm; stays null until the subclass's setVm stores a model.
   */
  @Bindable
  protected SearchXtyjViewModel mVm;

  protected FragmentSearchXtyjBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycle, SmartRefreshLayout refreshLayout) {
    // Both view references are final and set only here, so the subclass must resolve them before
    // calling this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycle = recycle;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVm(@Nullable SearchXtyjViewModel vm);

  @Nullable
  public SearchXtyjViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSearchXtyjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchXtyjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchXtyjBinding>inflateInternal(inflater, R.layout.fragment_search_xtyj, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchXtyjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchXtyjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the returned root must be added to a container by the caller.
    return ViewDataBinding.<FragmentSearchXtyjBinding>inflateInternal(inflater, R.layout.fragment_search_xtyj, null, false, component);
  }

  public static FragmentSearchXtyjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchXtyjBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to a tree inflated from fragment_search_xtyj; the returned binding is
    // cast to this type.
    return (FragmentSearchXtyjBinding)bind(component, view, R.layout.fragment_search_xtyj);
  }
}
