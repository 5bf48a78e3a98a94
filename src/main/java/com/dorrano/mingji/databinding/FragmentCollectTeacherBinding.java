/*
 * Exposes the SmartRefreshLayout and the RecyclerView rvTeachers of the fragment_collect_teacher
 * layout together with its view model. It creates instances by inflating that layout or by
 * wrapping a view already inflated from it. Each overload without a component fetches
 * DataBindingUtil's default component and forwards to the overload that takes one, which passes
 * the layout id to ViewDataBinding. The subclass fills the view fields through the protected
 * constructor and implements setVm, which writes the mVm field that getVm returns.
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
 * Binding for fragment_collect_teacher; the views below are looked up by id and never null.
 */
public abstract class FragmentCollectTeacherBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.support.v7.widget.RecyclerView rvTeachers;

  /**
   * Assigned only by the subclass's setVm; null before the first call.
   */
  @Bindable
  protected com.dorrano.mingji.ui.my.collect.CollectTeacherViewModel mVm;

  /**
   * Views are passed in field order, refreshLayout then rvTeachers; _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected FragmentCollectTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      android.support.v7.widget.RecyclerView rvTeachers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvTeachers = rvTeachers;
  }

  public abstract void setVm(@Nullable com.dorrano.mingji.ui.my.collect.CollectTeacherViewModel vm);

  @Nullable
  public com.dorrano.mingji.ui.my.collect.CollectTeacherViewModel getVm() {
    return mVm;
  }

  /**
   * root and attachToRoot go through unchanged; only the default component is supplied.
   */
  @NonNull
  public static FragmentCollectTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCollectTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectTeacherBinding>inflateInternal(inflater, com.dorrano.mingji.R.layout.fragment_collect_teacher, root, attachToRoot, component);
  }

  /**
   * No parent and attachToRoot false are used, so attaching the returned root is left to the
   * caller.
   */
  @NonNull
  public static FragmentCollectTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCollectTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectTeacherBinding>inflateInternal(inflater, com.dorrano.mingji.R.layout.fragment_collect_teacher, null, false, component);
  }

  /**
   * For a view already inflated from fragment_collect_teacher; the default component is fetched
   * and passed to the overload below.
   */
  public static FragmentCollectTeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCollectTeacherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on fragment_collect_teacher's id producing this binding type.
    return (FragmentCollectTeacherBinding)bind(component, view, com.dorrano.mingji.R.layout.fragment_collect_teacher);
  }
}
