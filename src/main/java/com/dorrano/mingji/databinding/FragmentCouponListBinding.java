/*
 * Exposes five RecyclerViews of the fragment_coupon_list layout together with the coupon list view
 * model. It creates instances by inflating that layout or by wrapping an inflated view. Overloads
 * without a component fetch DataBindingUtil's default component and forward to the overload that
 * takes one, which passes R.layout.fragment_coupon_list to ViewDataBinding. The subclass supplies
 * the lists through the protected constructor and implements setVm, which stores into mVm for
 * getVm.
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

import com.dorrano.mingji.R;

public abstract class FragmentCouponListBinding extends ViewDataBinding {
  @NonNull
  public final android.support.v7.widget.RecyclerView rvDpCoupons;

  @NonNull
  public final android.support.v7.widget.RecyclerView rvLmsCoupons;

  @NonNull
  public final android.support.v7.widget.RecyclerView rvPtCoupons;

  @NonNull
  public final android.support.v7.widget.RecyclerView rvQyCoupons;

  @NonNull
  public final android.support.v7.widget.RecyclerView rvYhsjCoupons;

  /**
   * Written only by the subclass's setVm; null until the first call.
   */
  @Bindable
  protected com.dorrano.mingji.ui.goods.CouponListViewModel mVm;

  /**
   * Parameters follow the field order (dp, lms, pt, qy, yhsj), which differs from the order of the
   * views' slots, so the subclass must map each slot to the right argument.
   */
  protected FragmentCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.support.v7.widget.RecyclerView rvDpCoupons,
      android.support.v7.widget.RecyclerView rvLmsCoupons,
      android.support.v7.widget.RecyclerView rvPtCoupons,
      android.support.v7.widget.RecyclerView rvQyCoupons,
      android.support.v7.widget.RecyclerView rvYhsjCoupons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDpCoupons = rvDpCoupons;
    this.rvLmsCoupons = rvLmsCoupons;
    this.rvPtCoupons = rvPtCoupons;
    this.rvQyCoupons = rvQyCoupons;
    this.rvYhsjCoupons = rvYhsjCoupons;
  }

  public abstract void setVm(@Nullable com.dorrano.mingji.ui.goods.CouponListViewModel vm);

  @Nullable
  public com.dorrano.mingji.ui.goods.CouponListViewModel getVm() {
    return mVm;
  }

  /**
   * root and attachToRoot go through unchanged with the default component added.
   */
  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the component as an Object and inflates fragment_coupon_list with it through
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponListBinding>inflateInternal(inflater, R.layout.fragment_coupon_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and with attachToRoot false; the caller adds the returned root.
   */
  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponListBinding>inflateInternal(inflater, R.layout.fragment_coupon_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_coupon_list using the default component.
   */
  public static FragmentCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on this layout id producing this binding type.
    return (FragmentCouponListBinding)bind(component, view, R.layout.fragment_coupon_list);
  }
}
