/*
 * Base binding for the pager_course_evalate layout, exposing its RecyclerView and
 * SmartRefreshLayout as final fields. It holds a CourseEvaluateViewModel slot that subclasses fill
 * through setVm. The static inflate and bind overloads resolve the default component from
 * DataBindingUtil and delegate to the deprecated variants, which call the library with
 * R.layout.pager_course_evalate.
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

public abstract class PagerCourseEvalateBinding extends ViewDataBinding {
  @NonNull
  public final android.support.v7.widget.RecyclerView recycle;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Null until setVm is called; getVm returns it unchanged.
   */
  @Bindable
  protected com.dorrano.mingji.ui.goods.CourseEvaluateViewModel mVm;

  protected PagerCourseEvalateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.support.v7.widget.RecyclerView recycle,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
    // The views are assigned after the base constructor, so they are set before the subclass
    // constructor body runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycle = recycle;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVm(@Nullable com.dorrano.mingji.ui.goods.CourseEvaluateViewModel vm);

  @Nullable
  public com.dorrano.mingji.ui.goods.CourseEvaluateViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static PagerCourseEvalateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerCourseEvalateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type directly, so no
    // cast is written here, unlike in bind below.
    return ViewDataBinding.<PagerCourseEvalateBinding>inflateInternal(inflater, R.layout.pager_course_evalate, root, attachToRoot, component);
  }

  @NonNull
  public static PagerCourseEvalateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerCourseEvalateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PagerCourseEvalateBinding>inflateInternal(inflater, R.layout.pager_course_evalate, null, false, component);
  }

  public static PagerCourseEvalateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerCourseEvalateBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from pager_course_evalate, passing the
    // layout id the view is expected to come from.
    return (PagerCourseEvalateBinding)bind(component, view, R.layout.pager_course_evalate);
  }
}
