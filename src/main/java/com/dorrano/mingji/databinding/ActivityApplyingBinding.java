/*
 * Holds the back button of the activity_applying layout and a nullable view model, with static
 * factories that inflate the layout or attach to a view inflated from it. The plain inflate and
 * bind overloads pass DataBindingUtil's default component to the deprecated ones, which hand the
 * activity_applying layout id to ViewDataBinding. A subclass supplies the button through the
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
 * Binding for activity_applying; the views below are looked up by id and never null.
 */
public abstract class ActivityApplyingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btBack;

  /**
   * Holds whatever setVm received; getVm returns it, null until set.
   */
  @Bindable
  protected com.dorrano.mingji.ui.my.apply.ApplyingViewModel mVm;

  protected ActivityApplyingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btBack) {
    // The parent is constructed before the single view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
  }

  /**
   * The subclass implements this; setVariable with the view model's variable id forwards here.
   */
  public abstract void setVm(@Nullable com.dorrano.mingji.ui.my.apply.ApplyingViewModel vm);

  @Nullable
  public com.dorrano.mingji.ui.my.apply.ApplyingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityApplyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component added; attachToRoot controls whether the layout joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityApplyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The activity_applying layout id selects the binding that inflateInternal creates.
    return ViewDataBinding.<ActivityApplyingBinding>inflateInternal(inflater, com.dorrano.mingji.R.layout.activity_applying, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityApplyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, no attaching: the caller adds the root view itself.
    return ViewDataBinding.<ActivityApplyingBinding>inflateInternal(inflater, com.dorrano.mingji.R.layout.activity_applying, null, false, component);
  }

  public static ActivityApplyingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityApplyingBinding bind(@NonNull View view, @Nullable Object component) {
    // Layout id tells ViewDataBinding.bind which binding to build; the cast narrows its result.
    return (ActivityApplyingBinding)bind(component, view, com.dorrano.mingji.R.layout.activity_applying);
  }
}
