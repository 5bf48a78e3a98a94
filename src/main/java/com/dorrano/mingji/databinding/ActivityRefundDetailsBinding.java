/*
 * Exposes the refund details layout's views as final fields: a RecyclerView plus ten TextViews
 * covering status, amounts, shop, reason, remark, order number and times. It also keeps a bindable
 * RefundDetailsViewModel slot. The inflate and bind factories without a component argument call
 * their deprecated twins with DataBindingUtil's default component. Those twins give
 * R.layout.activity_refund_details to ViewDataBinding, which creates the concrete subclass. The
 * views are fixed at construction, and only setVm changes the model.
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
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.order.myorder.RefundDetailsViewModel;

public abstract class ActivityRefundDetailsBinding extends ViewDataBinding {
  /**
   * Holds the model set through setVm; getVm returns it, and it is null before the first setVm.
   */
  @Bindable
  protected RefundDetailsViewModel mVm;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoney2;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRemak;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Each parameter is a view already located in the inflated tree, and the fields are assigned
   * once here. _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ActivityRefundDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycle, TextView tvConsult, TextView tvMoney,
      TextView tvMoney2, TextView tvOrderNo, TextView tvOrderTime, TextView tvPayTime,
      TextView tvReason, TextView tvRemak, TextView tvShopName, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycle = recycle;
    this.tvConsult = tvConsult;
    this.tvMoney = tvMoney;
    this.tvMoney2 = tvMoney2;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
    this.tvPayTime = tvPayTime;
    this.tvReason = tvReason;
    this.tvRemak = tvRemak;
    this.tvShopName = tvShopName;
    this.tvStatus = tvStatus;
  }

  public abstract void setVm(@Nullable RefundDetailsViewModel VM);

  @Nullable
  public RefundDetailsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only shapes
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefundDetailsBinding>inflateInternal(inflater, R.layout.activity_refund_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent, because the two-argument overload passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout resource as every other factory here; only the parent and attach flag differ.
    return ViewDataBinding.<ActivityRefundDetailsBinding>inflateInternal(inflater, R.layout.activity_refund_details, null, false, component);
  }

  public static ActivityRefundDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefundDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing tree, which must be the root of activity_refund_details for the cast to
    // succeed.
    return (ActivityRefundDetailsBinding)bind(component, view, R.layout.activity_refund_details);
  }
}
