/*
 * Exposes the refund layout's views as final fields: a remark EditText, a RecyclerView, a reason
 * row, and the commit, money and reason TextViews. It also keeps a bindable slot for
 * RefundViewModel. The static inflate and bind factories without a component argument delegate to
 * their deprecated twins using DataBindingUtil's default component. Those twins pass
 * R.layout.activity_refund to ViewDataBinding, which returns the concrete subclass with the fields
 * already set.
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
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.order.myorder.RefundViewModel;

public abstract class ActivityRefundBinding extends ViewDataBinding {
  /**
   * Holds the model last passed to setVm, and it is null until then; getVm only reads it back.
   */
  @Bindable
  protected RefundViewModel mVm;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final RelativeLayout rlRefundReason;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvReason;

  /**
   * The views arrive already found in the inflated tree and are assigned once. _localFieldCount
   * counts the observable fields the subclass tracks.
   */
  protected ActivityRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRemark, RecyclerView recycle, RelativeLayout rlRefundReason, TextView tvCommit,
      TextView tvMoney, TextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.recycle = recycle;
    this.rlRefundReason = rlRefundReason;
    this.tvCommit = tvCommit;
    this.tvMoney = tvMoney;
    this.tvReason = tvReason;
  }

  public abstract void setVm(@Nullable RefundViewModel VM);

  @Nullable
  public RefundViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the new tree is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefundBinding>inflateInternal(inflater, R.layout.activity_refund, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, since the overload it calls passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRefundBinding>inflateInternal(inflater, R.layout.activity_refund, null, false, component);
  }

  public static ActivityRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an inflated activity_refund layout, because
    // the binding class is chosen by that layout id.
    return (ActivityRefundBinding)bind(component, view, R.layout.activity_refund);
  }
}
