/*
 * Gives typed access to the fragment_discount_coupon views, a count TextView and a list, plus a
 * DiscountCouponViewModel slot. The static inflate and bind methods hand this layout's id to
 * ViewDataBinding, which creates the concrete binding and passes the found views to the protected
 * constructor. Callers get a binding, then call setVm; getVm returns the stored model, or null
 * before that.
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
 * Binding for fragment_discount_coupon; the views below are looked up by id and never null.
 */
public abstract class FragmentDiscountCouponBinding extends ViewDataBinding {
  /**
   * Final, so the binding keeps these exact views for its whole life; new views need a new inflate
   * or bind.
   */
  @NonNull
  public final android.support.v7.widget.RecyclerView recycle;

  @NonNull
  public final android.widget.TextView tvCount;

  @Bindable
  protected com.dorrano.mingji.ui.my.discount.DiscountCouponViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the views arrive
   * already cast by the subclass.
   */
  protected FragmentDiscountCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.support.v7.widget.RecyclerView recycle,
      android.widget.TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycle = recycle;
    this.tvCount = tvCount;
  }

  public abstract void setVm(@Nullable com.dorrano.mingji.ui.my.discount.DiscountCouponViewModel vm);

  @Nullable
  public com.dorrano.mingji.ui.my.discount.DiscountCouponViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDiscountCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDiscountCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding made for that layout, which
    // the generic type argument narrows.
    return ViewDataBinding.<FragmentDiscountCouponBinding>inflateInternal(inflater, com.dorrano.mingji.R.layout.fragment_discount_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscountCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back detached with unresolved XML layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDiscountCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentDiscountCouponBinding>inflateInternal(inflater, com.dorrano.mingji.R.layout.fragment_discount_coupon, null, false, component);
  }

  public static FragmentDiscountCouponBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDiscountCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to the inherited ViewDataBinding.bind(Object, View, int), not to this method.
    return (FragmentDiscountCouponBinding)bind(component, view, com.dorrano.mingji.R.layout.fragment_discount_coupon);
  }
}
