/*
 * Gives typed access to the activity_payment_integral layout: a RecyclerView named recycle, the
 * tvAvailableIntegral text and a bindable PaymentIntegraViewlModel. The concrete subclass fills
 * the views through the protected constructor and implements setVm. Static inflate and bind
 * methods create the binding, and the default-component overloads forward to the deprecated
 * Object-component ones.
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
import com.dorrano.mingji.ui.my.integral.PaymentIntegraViewlModel;

public abstract class ActivityPaymentIntegralBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView tvAvailableIntegral;

  @Bindable
  protected PaymentIntegraViewlModel mVm;

  protected ActivityPaymentIntegralBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycle, TextView tvAvailableIntegral) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycle = recycle;
    this.tvAvailableIntegral = tvAvailableIntegral;
  }

  public abstract void setVm(@Nullable PaymentIntegraViewlModel vm);

  @Nullable
  public PaymentIntegraViewlModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPaymentIntegralBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityPaymentIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: true attaches the new tree to root,
    // false uses root only for layout params.
    return ViewDataBinding.<ActivityPaymentIntegralBinding>inflateInternal(inflater, R.layout.activity_payment_integral, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPaymentIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<ActivityPaymentIntegralBinding>inflateInternal(inflater, R.layout.activity_payment_integral, null, false, component);
  }

  public static ActivityPaymentIntegralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPaymentIntegralBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view tree came from activity_payment_integral.
    return (ActivityPaymentIntegralBinding)bind(component, view, R.layout.activity_payment_integral);
  }
}
