/*
 * Gives typed access to the RecyclerView and SmartRefreshLayout of the fragment_search_xy layout
 * along with a bindable view model slot, and produces bindings by inflating that layout or by
 * wrapping a view already inflated from it. All factories end in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.fragment_search_xy; where no component is given,
 * DataBindingUtil.getDefaultComponent() is used. The concrete subclass supplies both views and
 * implements setVm.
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
import com.dorrano.mingji.ui.search.SearchXyViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSearchXyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * getVm hands this back unchanged; it is null until the subclass's setVm assigns a model.
   */
  @Bindable
  protected SearchXyViewModel mVm;

  protected FragmentSearchXyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycle, SmartRefreshLayout refreshLayout) {
    // The two view fields are final, so they are fixed here for the life of the binding and the
    // subclass must pass them in this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycle = recycle;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVm(@Nullable SearchXyViewModel vm);

  @Nullable
  public SearchXyViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSearchXyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root, per the usual LayoutInflater rule.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchXyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchXyBinding>inflateInternal(inflater, R.layout.fragment_search_xy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchXyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchXyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchXyBinding>inflateInternal(inflater, R.layout.fragment_search_xy, null, false, component);
  }

  public static FragmentSearchXyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchXyBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose tree came from fragment_search_xy; the returned binding is cast
    // to this type.
    return (FragmentSearchXyBinding)bind(component, view, R.layout.fragment_search_xy);
  }
}
