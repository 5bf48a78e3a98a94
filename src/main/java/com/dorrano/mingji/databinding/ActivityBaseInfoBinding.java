/*
 * Abstract binding base for the activity_base_info layout. It holds the two text inputs and the
 * next button as public final fields, and keeps the bound view model in mVm. The inflate overloads
 * without a component pass DataBindingUtil's default component on to the deprecated overloads,
 * which call ViewDataBinding.inflateInternal with this layout id. bind does the same for a view
 * that is already inflated. The concrete subclass finds the views, hands them to the constructor
 * and implements setVm.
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
 * Binding for activity_base_info; the views below are looked up by id and never null.
 */
public abstract class ActivityBaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etIdNum;

  @NonNull
  public final android.widget.EditText etRealName;

  @NonNull
  public final android.widget.TextView tvNext;

  @Bindable
  protected com.example.baselibary.base.BaseViewModel mVm;

  /**
   * _localFieldCount sizes the library's table of watched observables; the subclass passes 0
   * because nothing is observed.
   */
  protected ActivityBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etIdNum,
      android.widget.EditText etRealName,
      android.widget.TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdNum = etIdNum;
    this.etRealName = etRealName;
    this.tvNext = tvNext;
  }

  /**
   * The subclass decides whether a new view model triggers a rebind; here it only stores the
   * value.
   */
  public abstract void setVm(@Nullable com.example.baselibary.base.BaseViewModel vm);

  @Nullable
  public com.example.baselibary.base.BaseViewModel getVm() {
    // Returns null until setVm has been called.
    return mVm;
  }

  @NonNull
  public static ActivityBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot false, root
    // only supplies layout params.
    return ViewDataBinding.<ActivityBaseInfoBinding>inflateInternal(inflater, com.dorrano.mingji.R.layout.activity_base_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout_ attributes are not applied until the caller adds the
    // view to a container.
    return ViewDataBinding.<ActivityBaseInfoBinding>inflateInternal(inflater, com.dorrano.mingji.R.layout.activity_base_info, null, false, component);
  }

  public static ActivityBaseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated activity_base_info, so the library
    // returns this layout's binding type.
    return (ActivityBaseInfoBinding)bind(component, view, com.dorrano.mingji.R.layout.activity_base_info);
  }
}
