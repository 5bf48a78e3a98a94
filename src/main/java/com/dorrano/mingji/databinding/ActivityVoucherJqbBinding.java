/*
 * Abstract binding for activity_voucher_jqb that exposes the two views with ids and the
 * VoucherJqbViewModel, plus static inflate and bind entry points for that layout. Factories
 * without a component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which pass R.layout.activity_voucher_jqb to ViewDataBinding. The protected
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
 * Generated base for activity_voucher_jqb: amount input and action button.
 */
public abstract class ActivityVoucherJqbBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etNum;

  @NonNull
  public final android.widget.TextView tvAction;

  /**
   * Returned by getVm; the concrete setVm stores into it, and it may be null.
   */
  @Bindable
  protected com.dorrano.mingji.ui.my.jiqianbao.VoucherJqbViewModel mVm;

  /**
   * Views in alphabetical order of the fields: the EditText first, then the TextView.
   */
  protected ActivityVoucherJqbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etNum,
      android.widget.TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNum = etNum;
    this.tvAction = tvAction;
  }

  public abstract void setVm(@Nullable com.dorrano.mingji.ui.my.jiqianbao.VoucherJqbViewModel vm);

  @Nullable
  public com.dorrano.mingji.ui.my.jiqianbao.VoucherJqbViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityVoucherJqbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoucherJqbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the given parent and adds the view to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityVoucherJqbBinding>inflateInternal(inflater, R.layout.activity_voucher_jqb, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoucherJqbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoucherJqbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root comes back detached.
    return ViewDataBinding.<ActivityVoucherJqbBinding>inflateInternal(inflater, R.layout.activity_voucher_jqb, null, false, component);
  }

  public static ActivityVoucherJqbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoucherJqbBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is an activity_voucher_jqb root.
    return (ActivityVoucherJqbBinding)bind(component, view, R.layout.activity_voucher_jqb);
  }
}
