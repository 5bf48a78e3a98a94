/*
 * Gives typed access to the fragment_course_list layout, a scrolling list inside a pull-to-refresh
 * container, and holds a slot for a CourseListViewModel. Each static inflate and bind method ends
 * in ViewDataBinding, which builds the concrete binding for this layout id and passes the
 * looked-up views in through the protected constructor. Callers inflate or bind first and then
 * call setVm; getVm returns whatever was last stored.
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
 * Binding for fragment_course_list; the views below are looked up by id and never null.
 */
public abstract class FragmentCourseListBinding extends ViewDataBinding {
  /**
   * Final, so a binding keeps these exact view instances for its whole life; new views need a new
   * inflate or bind.
   */
  @NonNull
  public final android.support.v7.widget.RecyclerView recycle;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @Bindable
  protected com.dorrano.mingji.ui.my.mycourse.CourseListViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields it must track; the views
   * arrive already cast from the subclass's lookup array.
   */
  protected FragmentCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.support.v7.widget.RecyclerView recycle,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycle = recycle;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVm(@Nullable com.dorrano.mingji.ui.my.mycourse.CourseListViewModel vm);

  @Nullable
  public com.dorrano.mingji.ui.my.mycourse.CourseListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component, which is null when none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding created for that
    // layout, so the concrete class is chosen by the layout, not by this call.
    return ViewDataBinding.<FragmentCourseListBinding>inflateInternal(inflater, com.dorrano.mingji.R.layout.fragment_course_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against a container and the
    // view stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument variant with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentCourseListBinding>inflateInternal(inflater, com.dorrano.mingji.R.layout.fragment_course_list, null, false, component);
  }

  public static FragmentCourseListBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCourseListBinding bind(@NonNull View view, @Nullable Object component) {
    // This bind(Object, View, int) is the inherited ViewDataBinding method, not a recursive call
    // to this class.
    return (FragmentCourseListBinding)bind(component, view, com.dorrano.mingji.R.layout.fragment_course_list);
  }
}
