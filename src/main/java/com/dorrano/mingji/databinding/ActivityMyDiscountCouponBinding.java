/*
 * Declares the binding type for activity_my_discount_coupon, exposing its tab layout and view
 * pager as public final fields, plus static factories. Each overload without a component fills in
 * DataBindingUtil's default component. It then calls the overload that takes the component as an
 * Object, which passes this layout id to ViewDataBinding's inflateInternal or bind. A concrete
 * subclass supplies the views through the protected constructor.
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
 * Binding for activity_my_discount_coupon; the views below are looked up by id and never null.
 */
public abstract class ActivityMyDiscountCouponBinding extends ViewDataBinding {
  @NonNull
  public final com.dorrano.mingji.ui.custom.MTabLayout myTab;

  @NonNull
  public final android.support.v4.view.ViewPager vp;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * concrete binding passes 0.
   */
  protected ActivityMyDiscountCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dorrano.mingji.ui.custom.MTabLayout myTab,
      android.support.v4.view.ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myTab = myTab;
    this.vp = vp;
  }

  @NonNull
  public static ActivityMyDiscountCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, its layout params apply to the inflated root; attachToRoot decides whether
    // the root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMyDiscountCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyDiscountCouponBinding>inflateInternal(inflater, com.dorrano.mingji.R.layout.activity_my_discount_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyDiscountCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMyDiscountCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityMyDiscountCouponBinding>inflateInternal(inflater, com.dorrano.mingji.R.layout.activity_my_discount_coupon, null, false, component);
  }

  public static ActivityMyDiscountCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMyDiscountCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_my_discount_coupon.
    return (ActivityMyDiscountCouponBinding)bind(component, view, com.dorrano.mingji.R.layout.activity_my_discount_coupon);
  }
}
