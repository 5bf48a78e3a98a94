/*
 * Typed holder for the fragment_my_replay layout, exposing one RecyclerView as a final field and
 * keeping a MyReplayViewModel in a @Bindable field read by getVm. Every static factory ends in
 * ViewDataBinding's inflateInternal or bind with this layout's id. The forms without a component
 * pass DataBindingUtil's default component. setVm is abstract, so the concrete class supplies it.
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
 * Binding for fragment_my_replay; the views below are looked up by id and never null.
 */
public abstract class FragmentMyReplayBinding extends ViewDataBinding {
  /**
   * Assigned once by the protected constructor; nothing in this class replaces it.
   */
  @NonNull
  public final android.support.v7.widget.RecyclerView recycle;

  /**
   * Protected so the subclass's setVm can write it; getVm returns whatever was last stored, null
   * before any set.
   */
  @Bindable
  protected com.dorrano.mingji.ui.my.MyReplayViewModel mVm;

  protected FragmentMyReplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.support.v7.widget.RecyclerView recycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycle = recycle;
  }

  public abstract void setVm(@Nullable com.dorrano.mingji.ui.my.MyReplayViewModel vm);

  @Nullable
  public com.dorrano.mingji.ui.my.MyReplayViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMyReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMyReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyReplayBinding>inflateInternal(inflater, com.dorrano.mingji.R.layout.fragment_my_replay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyReplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMyReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyReplayBinding>inflateInternal(inflater, com.dorrano.mingji.R.layout.fragment_my_replay, null, false, component);
  }

  public static FragmentMyReplayBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMyReplayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from fragment_my_replay.
    return (FragmentMyReplayBinding)bind(component, view, com.dorrano.mingji.R.layout.fragment_my_replay);
  }
}
