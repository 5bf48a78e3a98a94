/*
 * Holds typed references to the recycler view, its refresh layout and an empty-state text view of
 * the activity_award_record layout, plus a nullable view model typed as the shared BaseViewModel.
 * Static factories inflate the layout or attach to a view already inflated from it. The plain
 * inflate and bind overloads add DataBindingUtil's default component and delegate to deprecated
 * overloads, which pass the activity_award_record layout id to ViewDataBinding. A subclass fills
 * the views through the protected constructor and implements setVm.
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
 * Binding for activity_award_record; the views below are looked up by id and never null.
 */
public abstract class ActivityAwardRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.support.v7.widget.RecyclerView recycle;

  /**
   * A SmartRefreshLayout from the com.scwang.smartrefresh library, cast from its slot like the
   * platform widgets.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView tvEmpty;

  /**
   * Typed as BaseViewModel, so any subclass of it can be set; getVm returns it, null until set.
   */
  @Bindable
  protected com.example.baselibary.base.BaseViewModel mVm;

  protected ActivityAwardRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.support.v7.widget.RecyclerView recycle,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.TextView tvEmpty) {
    // The parent is built first; the subclass must pass recycle, refreshLayout and tvEmpty in this
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycle = recycle;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Implemented by the subclass; setVariable with the view model's id calls it.
   */
  public abstract void setVm(@Nullable com.example.baselibary.base.BaseViewModel vm);

  @Nullable
  public com.example.baselibary.base.BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAwardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component added; attachToRoot decides whether the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAwardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id of activity_award_record selects which binding inflateInternal builds.
    return ViewDataBinding.<ActivityAwardRecordBinding>inflateInternal(inflater, com.dorrano.mingji.R.layout.activity_award_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAwardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAwardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, leaving the caller to attach the root view.
    return ViewDataBinding.<ActivityAwardRecordBinding>inflateInternal(inflater, com.dorrano.mingji.R.layout.activity_award_record, null, false, component);
  }

  public static ActivityAwardRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAwardRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view inflated from activity_award_record and casts the result.
    return (ActivityAwardRecordBinding)bind(component, view, com.dorrano.mingji.R.layout.activity_award_record);
  }
}
