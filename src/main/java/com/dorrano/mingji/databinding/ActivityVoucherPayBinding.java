/*
 * Abstract binding for activity_voucher_pay holding the one view with an id and the
 * VoucherPayViewModel, with static inflate and bind entry points for that layout. Factories
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which hand R.layout.activity_voucher_pay to ViewDataBinding. A concrete subclass
 * provides the view and implements setVm.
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

/**
 * Generated base for activity_voucher_pay: the confirm button below the title include.
 */
public abstract class ActivityVoucherPayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvAction;

  /**
   * Returned by getVm; the concrete setVm stores into it, and it may be null.
   */
  @Bindable
  protected com.dorrano.mingji.ui.my.giftbag.VoucherPayViewModel mVm;

  protected ActivityVoucherPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAction = tvAction;
  }

  public abstract void setVm(@Nullable com.dorrano.mingji.ui.my.giftbag.VoucherPayViewModel vm);

  @Nullable
  public com.dorrano.mingji.ui.my.giftbag.VoucherPayViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityVoucherPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoucherPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the given parent and adds the view to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityVoucherPayBinding>inflateInternal(inflater, R.layout.activity_voucher_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoucherPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoucherPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root comes back detached.
    return ViewDataBinding.<ActivityVoucherPayBinding>inflateInternal(inflater, R.layout.activity_voucher_pay, null, false, component);
  }

  public static ActivityVoucherPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoucherPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is an activity_voucher_pay root.
    return (ActivityVoucherPayBinding)bind(component, view, R.layout.activity_voucher_pay);
  }
}
