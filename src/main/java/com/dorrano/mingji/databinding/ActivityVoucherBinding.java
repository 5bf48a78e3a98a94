/*
 * Abstract binding for activity_voucher that exposes three views with ids and the
 * voucher-conversion view model, plus static inflate and bind entry points for that layout.
 * Factories without a component supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, which pass R.layout.activity_voucher to ViewDataBinding. The protected
 * constructor and abstract setVm leave building the instance to a concrete subclass.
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
 * Generated base for activity_voucher: amount input, rule text and action button.
 */
public abstract class ActivityVoucherBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etNum;

  @NonNull
  public final android.widget.TextView tvAction;

  @NonNull
  public final android.widget.TextView tvFormula;

  /**
   * Returned by getVm; the concrete setVm stores into it, and it may be null.
   */
  @Bindable
  protected com.dorrano.mingji.ui.my.giftbag.VoucherConversionViewModel mVm;

  /**
   * Views come in alphabetical order of the fields; tvAction and tvFormula are both TextViews, so
   * swapping them would compile but misbind.
   */
  protected ActivityVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etNum,
      android.widget.TextView tvAction,
      android.widget.TextView tvFormula) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNum = etNum;
    this.tvAction = tvAction;
    this.tvFormula = tvFormula;
  }

  public abstract void setVm(@Nullable com.dorrano.mingji.ui.my.giftbag.VoucherConversionViewModel vm);

  @Nullable
  public com.dorrano.mingji.ui.my.giftbag.VoucherConversionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the given parent and adds the view to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityVoucherBinding>inflateInternal(inflater, R.layout.activity_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root comes back detached.
    return ViewDataBinding.<ActivityVoucherBinding>inflateInternal(inflater, R.layout.activity_voucher, null, false, component);
  }

  public static ActivityVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is an activity_voucher root.
    return (ActivityVoucherBinding)bind(component, view, R.layout.activity_voucher);
  }
}
