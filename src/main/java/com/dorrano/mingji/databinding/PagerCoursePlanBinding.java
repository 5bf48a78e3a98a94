/*
 * Base binding for pager_course_plan, exposing the plan LinearLayout and the empty-state TextView
 * as final fields. There is no bindable variable. The inflate and bind overloads without a
 * component argument look up DataBindingUtil's default component and pass through to the
 * deprecated overloads, which use R.layout.pager_course_plan.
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

public abstract class PagerCoursePlanBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llPlan;

  @NonNull
  public final android.widget.TextView tvPlanEmpty;

  protected PagerCoursePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llPlan,
      android.widget.TextView tvPlanEmpty) {
    // The local field count sizes the binding's observable-field tracking; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llPlan = llPlan;
    this.tvPlanEmpty = tvPlanEmpty;
  }

  @NonNull
  public static PagerCoursePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerCoursePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PagerCoursePlanBinding>inflateInternal(inflater, R.layout.pager_course_plan, root, attachToRoot, component);
  }

  @NonNull
  public static PagerCoursePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerCoursePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<PagerCoursePlanBinding>inflateInternal(inflater, R.layout.pager_course_plan, null, false, component);
  }

  public static PagerCoursePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerCoursePlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type, so a view whose binding is of another type throws
    // ClassCastException.
    return (PagerCoursePlanBinding)bind(component, view, R.layout.pager_course_plan);
  }
}
