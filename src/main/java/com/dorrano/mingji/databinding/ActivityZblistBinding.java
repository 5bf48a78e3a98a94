/*
 * Gives typed, non-null handles to the seven views with ids in the list screen, plus a slot for
 * its view model. The inflate and bind factories pass this layout's id to the library, so callers
 * get a ready subclass instance without touching the id themselves. The subclass fills the fields
 * once in its constructor. It also decides what storing a model does.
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
 * Binding for activity_zblist; the views below are looked up by id and never null.
 */
public abstract class ActivityZblistBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.support.v7.widget.RecyclerView rvZb;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvEmpty;

  @NonNull
  public final android.widget.TextView tvNextDay;

  @NonNull
  public final android.widget.TextView tvPreDay;

  @NonNull
  public final android.widget.TextView tvTitle;


  /**
   * Marked bindable so the model gets an id in BR; setVariable in the subclass matches that id.
   */
  @Bindable
  protected com.dorrano.mingji.ui.zb.ZBListViewModel mVm;

  /**
   * Each view is final and set once here, so later code may cache these references for the
   * binding's life.
   */
  protected ActivityZblistBinding(Object _bindingComponent, View _root, int _localFieldCount,

      android.widget.ImageView ivBack,
      android.support.v7.widget.RecyclerView rvZb,
      android.widget.TextView tvDate,
      android.widget.TextView tvEmpty,
      android.widget.TextView tvNextDay,
      android.widget.TextView tvPreDay,
      android.widget.TextView tvTitle) {
    // The subclass passes 0 local fields, meaning no observables are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvZb = rvZb;
    this.tvDate = tvDate;
    this.tvEmpty = tvEmpty;
    this.tvNextDay = tvNextDay;
    this.tvPreDay = tvPreDay;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass; storing the model there schedules no rebind.
   */
  public abstract void setVm(@Nullable com.dorrano.mingji.ui.zb.ZBListViewModel vm);

  @Nullable
  public com.dorrano.mingji.ui.zb.ZBListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityZblistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityZblistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id makes inflateInternal build the binding class registered for
    // `activity_zblist`.
    return ViewDataBinding.<ActivityZblistBinding>inflateInternal(inflater, com.dorrano.mingji.R.layout.activity_zblist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZblistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityZblistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, since there is no container to attach to.
    return ViewDataBinding.<ActivityZblistBinding>inflateInternal(inflater, com.dorrano.mingji.R.layout.activity_zblist, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating again.
   */
  public static ActivityZblistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityZblistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from `activity_zblist`.
    return (ActivityZblistBinding)bind(component, view, com.dorrano.mingji.R.layout.activity_zblist);
  }
}
