/*
 * Gives typed access to the four views of the fragment_search_teacter layout and to a bindable
 * view model slot, and builds bindings either by inflating that layout or by wrapping a view
 * already inflated from it. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_search_teacter, and the overloads without a
 * component first supply DataBindingUtil.getDefaultComponent(). A concrete subclass passes the
 * resolved views to the protected constructor and implements setVm.
 */
package com.dorrano.mingji.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.search.SearchTeacterViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSearchTeacterBinding extends ViewDataBinding {
  @NonNull
  public final View divide;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTeachers;

  @NonNull
  public final TabLayout tbTitle;

  @Bindable
  protected SearchTeacterViewModel mVm;

  protected FragmentSearchTeacterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divide, SmartRefreshLayout refreshLayout, RecyclerView rvTeachers, TabLayout tbTitle) {
    // The view fields are final, so this constructor is the only place they get assigned, and
    // subclasses must pass the views in exactly this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.divide = divide;
    this.refreshLayout = refreshLayout;
    this.rvTeachers = rvTeachers;
    this.tbTitle = tbTitle;
  }

  public abstract void setVm(@Nullable SearchTeacterViewModel vm);

  @Nullable
  public SearchTeacterViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSearchTeacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot keeps its usual LayoutInflater meaning here: with true the new tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchTeacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchTeacterBinding>inflateInternal(inflater, R.layout.fragment_search_teacter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchTeacterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchTeacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller gets a detached tree and must add it to
    // a container itself.
    return ViewDataBinding.<FragmentSearchTeacterBinding>inflateInternal(inflater, R.layout.fragment_search_teacter, null, false, component);
  }

  public static FragmentSearchTeacterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchTeacterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchTeacterBinding)bind(component, view, R.layout.fragment_search_teacter);
  }
}
