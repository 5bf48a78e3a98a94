/*
 * Declares the typed handle for the activity_my_attention layout. Public final fields expose its
 * TabLayout and ViewPager, and mVm holds a MyAttentionViewModel. The static inflate and bind
 * helpers create instances, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The subclass passes both views into the constructor and
 * implements setVm.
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

public abstract class ActivityMyAttentionBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.support.design.widget.TabLayout tbTitle;
  @NonNull
  public final android.support.v4.view.ViewPager vpContain;
  // variables
  @Bindable
  protected com.dorrano.mingji.ui.my.attention.MyAttentionViewModel mVm;

  protected ActivityMyAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.support.design.widget.TabLayout tbTitle,
       android.support.v4.view.ViewPager vpContain) {
    // _localFieldCount is the number of observable fields the subclass tracks; the two views are
    // then stored as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.tbTitle = tbTitle;
    this.vpContain = vpContain;
  }
  /**
   * The subclass controls what storing the view model triggers; getVm returns mVm, which is null
   * before any call.
   */
  public abstract void setVm(@Nullable com.dorrano.mingji.ui.my.attention.MyAttentionViewModel Vm);

  @Nullable
  public com.dorrano.mingji.ui.my.attention.MyAttentionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMyAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityMyAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout parameters; if true, the inflated tree
    // becomes its child.
    return (ActivityMyAttentionBinding) ViewDataBinding.inflateInternal(inflater, com.dorrano.mingji.R.layout.activity_my_attention, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityMyAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityMyAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must place getRoot() in a hierarchy.
    return (ActivityMyAttentionBinding) ViewDataBinding.inflateInternal(inflater, com.dorrano.mingji.R.layout.activity_my_attention, null, false, component);
  }
  public static ActivityMyAttentionBinding bind(@NonNull View view) {
    // This wraps a view that is already inflated rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityMyAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the given view.
    return (ActivityMyAttentionBinding)bind(component, view, com.dorrano.mingji.R.layout.activity_my_attention);
  }
}
