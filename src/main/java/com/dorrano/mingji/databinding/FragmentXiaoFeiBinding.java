/*
 * Defines the typed handle for fragment_xiao_fei. Its only exposed view is a RecyclerView, and it
 * carries an XiaoFeiViewModel variable behind getVm and an abstract setVm. Each static factory
 * ends in ViewDataBinding with the fragment_xiao_fei layout id, and overloads without a component
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.dorrano.mingji.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.my.giftbag.XiaoFeiViewModel;

public abstract class FragmentXiaoFeiBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycle;

  /**
   * Null until the subclass's setVm assigns it; getVm returns it as is.
   */
  @Bindable
  protected XiaoFeiViewModel mVm;

  protected FragmentXiaoFeiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycle) {
    super(_bindingComponent, _root, _localFieldCount);
    // In FragmentXiaoFeiBindingImpl this receives bindings[0], which is the layout's root view
    // itself rather than a child.
    this.recycle = recycle;
  }

  public abstract void setVm(@Nullable XiaoFeiViewModel vm);

  @Nullable
  public XiaoFeiViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentXiaoFeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXiaoFeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root to get layout params. The view is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_xiao_fei, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentXiaoFeiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXiaoFeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_xiao_fei, null, false, component);
  }

  public static FragmentXiaoFeiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXiaoFeiBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for an existing fragment_xiao_fei view to this type.
    return (FragmentXiaoFeiBinding)bind(component, view, R.layout.fragment_xiao_fei);
  }
}
