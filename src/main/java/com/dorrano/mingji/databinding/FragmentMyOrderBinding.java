/*
 * Gives typed access to the search field, tab strip and pager of the fragment_my_order layout and
 * to an optional MyOrderViewModel kept in mVm. The inflate overloads create a new view tree from
 * R.layout.fragment_my_order, the bind overloads wrap an existing one, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones. A subclass supplies
 * the three views through the protected constructor and implements setVm.
 */
package com.dorrano.mingji.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.order.myorder.MyOrderViewModel;

public abstract class FragmentMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TabLayout tbTitle;

  @NonNull
  public final ViewPager vpContain;

  /**
   * Null until setVm stores a model; getVm returns it as is.
   */
  @Bindable
  protected MyOrderViewModel mVm;

  /**
   * Stores the three views after ViewDataBinding has taken the component, root and observable
   * field count.
   */
  protected FragmentMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, TabLayout tbTitle, ViewPager vpContain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.tbTitle = tbTitle;
    this.vpContain = vpContain;
  }

  public abstract void setVm(@Nullable MyOrderViewModel vm);

  @Nullable
  public MyOrderViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the new view stays detached.
   */
  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyOrderBinding>inflateInternal(inflater, R.layout.fragment_my_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyOrderBinding>inflateInternal(inflater, R.layout.fragment_my_order, null, false, component);
  }

  /**
   * Assumes view was inflated from fragment_my_order; the cast in the delegate relies on it.
   */
  public static FragmentMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyOrderBinding)bind(component, view, R.layout.fragment_my_order);
  }
}
