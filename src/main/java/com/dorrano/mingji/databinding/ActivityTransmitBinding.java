/*
 * Declares the binding for activity_transmit: one RecyclerView field for the invite methods and a
 * bindable TransmitViewModel. Its static factories inflate or bind R.layout.activity_transmit. The
 * overloads without a component forward DataBindingUtil's default component to the deprecated
 * variants. The concrete subclass supplies the view and implements setVm.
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
 * Generated base for activity_transmit: the grid of share methods below the title include.
 */
public abstract class ActivityTransmitBinding extends ViewDataBinding {
  @NonNull
  public final android.support.v7.widget.RecyclerView recycleInviteMethods;

  /**
   * getVm returns this field as is; it is null until setVm stores a value.
   */
  @Bindable
  protected com.dorrano.mingji.ui.my.giftbag.TransmitViewModel mVm;

  /**
   * Only one view is passed; the included title is kept by the subclass, not here.
   */
  protected ActivityTransmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.support.v7.widget.RecyclerView recycleInviteMethods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleInviteMethods = recycleInviteMethods;
  }

  /**
   * Subclasses decide whether storing the view model triggers a rebind.
   */
  public abstract void setVm(@Nullable com.dorrano.mingji.ui.my.giftbag.TransmitViewModel vm);

  @Nullable
  public com.dorrano.mingji.ui.my.giftbag.TransmitViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityTransmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransmitBinding>inflateInternal(inflater, R.layout.activity_transmit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the result stays detached.
    return ViewDataBinding.<ActivityTransmitBinding>inflateInternal(inflater, R.layout.activity_transmit, null, false, component);
  }

  public static ActivityTransmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransmitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of activity_transmit so that the cast holds.
    return (ActivityTransmitBinding)bind(component, view, R.layout.activity_transmit);
  }
}
