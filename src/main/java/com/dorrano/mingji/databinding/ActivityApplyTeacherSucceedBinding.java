/*
 * Abstract binding type for the activity_apply_teacher_succeed layout. It holds the bindable vm
 * variable and offers static inflate and bind factories. Every factory reaches ViewDataBinding
 * with a component: the short overloads pass DataBindingUtil's default component, and the
 * deprecated ones accept it as an Object. The generated subclass then maps views and implements
 * setVm.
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
 * Binding for activity_apply_teacher_succeed; the views below are looked up by id and never null.
 */
public abstract class ActivityApplyTeacherSucceedBinding extends ViewDataBinding {
  /**
   * Holder for the vm variable: the subclass's setVm writes it and getVm reads it back; it is null
   * until set.
   */
  @Bindable
  protected com.dorrano.mingji.ui.my.apply.ApplyTeacherSucceedViewModel mVm;

  protected ActivityApplyTeacherSucceedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable com.dorrano.mingji.ui.my.apply.ApplyTeacherSucceedViewModel vm);

  @Nullable
  public com.dorrano.mingji.ui.my.apply.ApplyTeacherSucceedViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityApplyTeacherSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityApplyTeacherSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it; root and
    // attachToRoot keep their usual LayoutInflater meaning.
    return ViewDataBinding.<ActivityApplyTeacherSucceedBinding>inflateInternal(inflater, com.dorrano.mingji.R.layout.activity_apply_teacher_succeed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyTeacherSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityApplyTeacherSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied to
    // the root view.
    return ViewDataBinding.<ActivityApplyTeacherSucceedBinding>inflateInternal(inflater, com.dorrano.mingji.R.layout.activity_apply_teacher_succeed, null, false, component);
  }

  public static ActivityApplyTeacherSucceedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityApplyTeacherSucceedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, since the binding found for it is cast to this type.
    return (ActivityApplyTeacherSucceedBinding)bind(component, view, com.dorrano.mingji.R.layout.activity_apply_teacher_succeed);
  }
}
