/*
 * Declares the typed handle for the activity_month_bill layout. It exposes the layout's TabLayout
 * and ViewPager as public final fields and keeps a MonthBillViewModel in mVm. Instances come from
 * the static inflate and bind helpers, whose overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). The subclass supplies both views through the constructor
 * and implements setVm.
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

public abstract class ActivityMonthBillBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.support.design.widget.TabLayout tbTitle;
  @NonNull
  public final android.support.v4.view.ViewPager vpContain;
  // variables
  @Bindable
  protected com.dorrano.mingji.ui.my.giftbag.MonthBillViewModel mVm;

  protected ActivityMonthBillBinding(Object _bindingComponent, View _root, int _localFieldCount, android.support.design.widget.TabLayout tbTitle,
       android.support.v4.view.ViewPager vpContain) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.tbTitle = tbTitle;
    this.vpContain = vpContain;
  }
  /**
   * The subclass decides whether storing a view model schedules a rebind; getVm just reads mVm
   * back.
   */
  public abstract void setVm(@Nullable com.dorrano.mingji.ui.my.giftbag.MonthBillViewModel Vm);

  @Nullable
  public com.dorrano.mingji.ui.my.giftbag.MonthBillViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMonthBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityMonthBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is only a parent for layout parameters unless attachToRoot is true, in which case the
    // tree is added to it.
    return (ActivityMonthBillBinding) ViewDataBinding.inflateInternal(inflater, com.dorrano.mingji.R.layout.activity_month_bill, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityMonthBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityMonthBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the caller adds the returned root view to a hierarchy itself.
    return (ActivityMonthBillBinding) ViewDataBinding.inflateInternal(inflater, com.dorrano.mingji.R.layout.activity_month_bill, null, false, component);
  }
  public static ActivityMonthBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityMonthBillBinding bind(@NonNull View view, @Nullable Object component) {
    // This layout's id tells the base class which binding to build for an existing view.
    return (ActivityMonthBillBinding)bind(component, view, com.dorrano.mingji.R.layout.activity_month_bill);
  }
}
