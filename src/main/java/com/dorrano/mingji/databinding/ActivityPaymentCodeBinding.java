/*
 * Gives typed access to the activity_payment_code layout: its ivQrCode image, its llGatheringCode
 * container and a bindable PaymentCodeViewModel. The concrete subclass supplies the views through
 * the protected constructor and implements setVm. Static inflate and bind methods create the
 * binding, and the default-component overloads forward to the deprecated Object-component ones.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.my.jiqianbao.PaymentCodeViewModel;

public abstract class ActivityPaymentCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llGatheringCode;

  @Bindable
  protected PaymentCodeViewModel mVm;

  protected ActivityPaymentCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQrCode, LinearLayout llGatheringCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrCode = ivQrCode;
    this.llGatheringCode = llGatheringCode;
  }

  public abstract void setVm(@Nullable PaymentCodeViewModel vm);

  @Nullable
  public PaymentCodeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPaymentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPaymentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: true adds the new tree to root,
    // false uses root only for layout params.
    return ViewDataBinding.<ActivityPaymentCodeBinding>inflateInternal(inflater, R.layout.activity_payment_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPaymentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<ActivityPaymentCodeBinding>inflateInternal(inflater, R.layout.activity_payment_code, null, false, component);
  }

  public static ActivityPaymentCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPaymentCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from activity_payment_code.
    return (ActivityPaymentCodeBinding)bind(component, view, R.layout.activity_payment_code);
  }
}
