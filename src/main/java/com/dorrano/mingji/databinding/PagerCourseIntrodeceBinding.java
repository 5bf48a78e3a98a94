/*
 * Base binding for pager_course_introdece, holding the pictures LinearLayout and the content
 * TextView as final non-null fields. It has no bindable variable, so the only entry points are the
 * inflate and bind overloads. Each overload lacking a component argument supplies
 * DataBindingUtil's default component and delegates to its deprecated counterpart, which uses
 * R.layout.pager_course_introdece.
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

public abstract class PagerCourseIntrodeceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llIntroducePics;

  @NonNull
  public final android.widget.TextView tvIntroduceContent;

  protected PagerCourseIntrodeceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llIntroducePics,
      android.widget.TextView tvIntroduceContent) {
    // Both views are stored once after the base constructor returns and, being final, cannot be
    // replaced later.
    super(_bindingComponent, _root, _localFieldCount);
    this.llIntroducePics = llIntroducePics;
    this.tvIntroduceContent = tvIntroduceContent;
  }

  @NonNull
  public static PagerCourseIntrodeceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerCourseIntrodeceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is also added to root as a child.
    return ViewDataBinding.<PagerCourseIntrodeceBinding>inflateInternal(inflater, R.layout.pager_course_introdece, root, attachToRoot, component);
  }

  @NonNull
  public static PagerCourseIntrodeceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerCourseIntrodeceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned tree is detached and its root gets no layout parameters from a
    // container.
    return ViewDataBinding.<PagerCourseIntrodeceBinding>inflateInternal(inflater, R.layout.pager_course_introdece, null, false, component);
  }

  public static PagerCourseIntrodeceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerCourseIntrodeceBinding bind(@NonNull View view, @Nullable Object component) {
    return (PagerCourseIntrodeceBinding)bind(component, view, R.layout.pager_course_introdece);
  }
}
