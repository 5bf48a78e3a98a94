/*
 * Exposes the column chart of the chart layout as a typed field next to a view model slot, and
 * offers inflate and bind factories keyed to that layout's id. The concrete subclass fills the
 * field from its mapped slot. It also decides what setting the model does.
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
 * Generated base for fragment_chat: the column chart of one month.
 */
public abstract class FragmentChatBinding extends ViewDataBinding {
  /**
   * A chart view from the hellocharts library; the binding only holds the reference and draws
   * nothing into it.
   */
  @NonNull
  public final lecho.lib.hellocharts.view.ColumnChartView columnChartView;

  /**
   * Bindable so the model has a BR id that setVariable can match.
   */
  @Bindable
  protected com.dorrano.mingji.ui.my.giftbag.ChatViewModel mVm;

  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      lecho.lib.hellocharts.view.ColumnChartView columnChartView) {
    // The subclass passes 0 local fields, so no observables are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.columnChartView = columnChartView;
  }

  /**
   * Implemented in the subclass, where storing the model triggers no rebind.
   */
  public abstract void setVm(@Nullable com.dorrano.mingji.ui.my.giftbag.ChatViewModel vm);

  @Nullable
  public com.dorrano.mingji.ui.my.giftbag.ChatViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id makes inflateInternal build the binding class for `fragment_chat`.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is inflated detached and without container layout parameters.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from `fragment_chat`.
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
