/*
 * Holds typed references to the banner, agreement check box and three text views of the
 * activity_apply_xab layout, plus a nullable view model. Static factories inflate that layout or
 * attach to a view already inflated from it. The non-deprecated inflate and bind overloads supply
 * DataBindingUtil's default component and delegate to the deprecated ones, which pass the
 * activity_apply_xab layout id to ViewDataBinding. A subclass fills the view fields through the
 * protected constructor and implements setVm.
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
 * Binding for activity_apply_xab; the views below are looked up by id and never null.
 */
public abstract class ActivityApplyXabBinding extends ViewDataBinding {
  /**
   * A Banner view from the com.youth.banner library, cast from its slot like the platform widgets.
   */
  @NonNull
  public final com.youth.banner.Banner banner;

  @NonNull
  public final android.widget.CheckBox cbAgreement;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvProtocol;

  @NonNull
  public final android.widget.TextView tvSubmit;

  /**
   * Last view model given to setVm; getVm returns it as is, null until one is set.
   */
  @Bindable
  protected com.dorrano.mingji.ui.my.apply.ApplyXabViewModel mVm;

  protected ActivityApplyXabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.youth.banner.Banner banner,
      android.widget.CheckBox cbAgreement,
      android.widget.TextView tvContent,
      android.widget.TextView tvProtocol,
      android.widget.TextView tvSubmit) {
    // The parent is built before the views are stored; the subclass must pass the five views in
    // exactly this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cbAgreement = cbAgreement;
    this.tvContent = tvContent;
    this.tvProtocol = tvProtocol;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Implemented by the subclass; setVariable with the view model's variable id reaches this
   * method.
   */
  public abstract void setVm(@Nullable com.dorrano.mingji.ui.my.apply.ApplyXabViewModel vm);

  @Nullable
  public com.dorrano.mingji.ui.my.apply.ApplyXabViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityApplyXabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component; attachToRoot decides whether the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityApplyXabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The activity_apply_xab layout id selects which binding inflateInternal creates.
    return ViewDataBinding.<ActivityApplyXabBinding>inflateInternal(inflater, com.dorrano.mingji.R.layout.activity_apply_xab, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyXabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityApplyXabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view must be attached by the caller.
    return ViewDataBinding.<ActivityApplyXabBinding>inflateInternal(inflater, com.dorrano.mingji.R.layout.activity_apply_xab, null, false, component);
  }

  public static ActivityApplyXabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityApplyXabBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from activity_apply_xab; the layout id picks the binding
    // that ViewDataBinding.bind builds.
    return (ActivityApplyXabBinding)bind(component, view, com.dorrano.mingji.R.layout.activity_apply_xab);
  }
}
