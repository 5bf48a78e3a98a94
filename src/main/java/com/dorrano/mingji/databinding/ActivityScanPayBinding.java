/*
 * Declares the binding type for activity_scan_pay: the amount input and two text views as public
 * final fields, a bindable view model, and static factories. setVm is abstract, so the concrete
 * binding decides how a new model triggers rebinding; getVm returns the stored reference.
 * Overloads without a component fill in DataBindingUtil's default and end in ViewDataBinding's
 * inflateInternal or bind with this layout id.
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

public abstract class ActivityScanPayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etAmount;

  @NonNull
  public final android.widget.TextView tvPay;

  @NonNull
  public final android.widget.TextView tvPayee;

  @Bindable
  protected com.dorrano.mingji.ui.home.ScanPayViewModel mVm;

  /**
   * Views come in alphabetical order of the field names, so the subclass passes its slots in that
   * order.
   */
  protected ActivityScanPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etAmount,
      android.widget.TextView tvPay,
      android.widget.TextView tvPayee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAmount = etAmount;
    this.tvPay = tvPay;
    this.tvPayee = tvPayee;
  }

  public abstract void setVm(@Nullable com.dorrano.mingji.ui.home.ScanPayViewModel vm);

  @Nullable
  public com.dorrano.mingji.ui.home.ScanPayViewModel getVm() {
    // Null until setVm has been called.
    return mVm;
  }

  @NonNull
  public static ActivityScanPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanPayBinding>inflateInternal(inflater, R.layout.activity_scan_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root view itself.
    return ViewDataBinding.<ActivityScanPayBinding>inflateInternal(inflater, R.layout.activity_scan_pay, null, false, component);
  }

  public static ActivityScanPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScanPayBinding)bind(component, view, R.layout.activity_scan_pay);
  }
}
