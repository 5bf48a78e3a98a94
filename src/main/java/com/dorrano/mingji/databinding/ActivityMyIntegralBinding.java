/*
 * Declares the binding type for activity_my_integral: a recycler view and seven text views as
 * public final fields set once by the protected constructor, a bindable view model, and static
 * factories. setVm is abstract, so the concrete binding chooses how storing the model affects
 * rebinding, while getVm returns the stored reference. Every factory overload without a component
 * fills in DataBindingUtil's default and ends in ViewDataBinding's inflateInternal or bind with
 * this layout id.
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
 * Binding for activity_my_integral; the views below are looked up by id and never null.
 */
public abstract class ActivityMyIntegralBinding extends ViewDataBinding {
  @NonNull
  public final android.support.v7.widget.RecyclerView recycle;

  @NonNull
  public final android.widget.TextView tvDh;

  @NonNull
  public final android.widget.TextView tvDhmx;

  @NonNull
  public final android.widget.TextView tvHyjf;

  @NonNull
  public final android.widget.TextView tvIntegral;

  @NonNull
  public final android.widget.TextView tvJfTltle;

  @NonNull
  public final android.widget.TextView tvQdjf;

  @NonNull
  public final android.widget.TextView tvZfjf;

  @Bindable
  protected com.dorrano.mingji.ui.my.integral.MyIntegralViewModel mVm;

  /**
   * Views arrive in alphabetical order of the field names, so the subclass must cast its slots in
   * this same order.
   */
  protected ActivityMyIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.support.v7.widget.RecyclerView recycle,
      android.widget.TextView tvDh,
      android.widget.TextView tvDhmx,
      android.widget.TextView tvHyjf,
      android.widget.TextView tvIntegral,
      android.widget.TextView tvJfTltle,
      android.widget.TextView tvQdjf,
      android.widget.TextView tvZfjf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycle = recycle;
    this.tvDh = tvDh;
    this.tvDhmx = tvDhmx;
    this.tvHyjf = tvHyjf;
    this.tvIntegral = tvIntegral;
    this.tvJfTltle = tvJfTltle;
    this.tvQdjf = tvQdjf;
    this.tvZfjf = tvZfjf;
  }

  public abstract void setVm(@Nullable com.dorrano.mingji.ui.my.integral.MyIntegralViewModel vm);

  @Nullable
  public com.dorrano.mingji.ui.my.integral.MyIntegralViewModel getVm() {
    // Null until setVm has been called.
    return mVm;
  }

  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, its layout params apply to the inflated root; attachToRoot decides whether
    // the root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyIntegralBinding>inflateInternal(inflater, com.dorrano.mingji.R.layout.activity_my_integral, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ActivityMyIntegralBinding>inflateInternal(inflater, com.dorrano.mingji.R.layout.activity_my_integral, null, false, component);
  }

  public static ActivityMyIntegralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMyIntegralBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_my_integral.
    return (ActivityMyIntegralBinding)bind(component, view, com.dorrano.mingji.R.layout.activity_my_integral);
  }
}
