/*
 * Declares the typed handle for activity_conversion_record: the RecyclerView and
 * SmartRefreshLayout found by id, plus the vm variable, whose setter the generated subclass
 * supplies. Every static inflate and bind method ends in ViewDataBinding. The variants without a
 * component argument pass DataBindingUtil's default component.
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

/**
 * Generated base for activity_conversion_record: a SmartRefreshLayout wrapping the record list, below the title include.
 */
public abstract class ActivityConversionRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.support.v7.widget.RecyclerView recycle;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Holds the last value given to setVm, and getVm returns it as is. It stays null until a view
   * model is set.
   */
  @Bindable
  protected com.dorrano.mingji.ui.my.jiqianbao.ConversionRecordViewModel mVm;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The view arguments arrive
   * already cast from the binding array.
   */
  protected ActivityConversionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.support.v7.widget.RecyclerView recycle,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycle = recycle;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVm(@Nullable com.dorrano.mingji.ui.my.jiqianbao.ConversionRecordViewModel vm);

  @Nullable
  public com.dorrano.mingji.ui.my.jiqianbao.ConversionRecordViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityConversionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConversionRecordBinding>inflateInternal(inflater, R.layout.activity_conversion_record, root, attachToRoot, component);
  }

  /**
   * With no parent the layout is inflated unattached, so the layout parameters of its root element
   * are not resolved against a container.
   */
  @NonNull
  public static ActivityConversionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConversionRecordBinding>inflateInternal(inflater, R.layout.activity_conversion_record, null, false, component);
  }

  /**
   * The view is expected to be the root of activity_conversion_record, and the result of the base
   * bind is cast to this type.
   */
  public static ActivityConversionRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConversionRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConversionRecordBinding)bind(component, view, R.layout.activity_conversion_record);
  }
}
