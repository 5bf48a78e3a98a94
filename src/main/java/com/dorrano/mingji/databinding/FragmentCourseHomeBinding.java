/*
 * Exposes the search EditText, the TabLayout and the ViewPager of the fragment_course_home layout
 * together with its view model. It builds instances by inflating that layout or by wrapping a view
 * already inflated from it. Overloads without a component fetch DataBindingUtil's default
 * component and forward to the overload taking one, which passes the layout id to ViewDataBinding.
 * A subclass fills the three view fields through the protected constructor and implements setVm,
 * which writes mVm for getVm to return.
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
 * Binding for fragment_course_home; the views below are looked up by id and never null.
 */
public abstract class FragmentCourseHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.support.design.widget.TabLayout tbTitle;

  @NonNull
  public final android.support.v4.view.ViewPager vpContain;

  /**
   * Assigned only through the subclass's setVm; null until then.
   */
  @Bindable
  protected com.dorrano.mingji.ui.my.mycourse.CourseHomeViewModel mVm;

  /**
   * Views come in field order, etSearch, tbTitle, vpContain; _localFieldCount is handed unchanged
   * to ViewDataBinding.
   */
  protected FragmentCourseHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etSearch,
      android.support.design.widget.TabLayout tbTitle,
      android.support.v4.view.ViewPager vpContain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.tbTitle = tbTitle;
    this.vpContain = vpContain;
  }

  public abstract void setVm(@Nullable com.dorrano.mingji.ui.my.mycourse.CourseHomeViewModel vm);

  @Nullable
  public com.dorrano.mingji.ui.my.mycourse.CourseHomeViewModel getVm() {
    return mVm;
  }

  /**
   * Forwards root and attachToRoot unchanged together with the default component.
   */
  @NonNull
  public static FragmentCourseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCourseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseHomeBinding>inflateInternal(inflater, com.dorrano.mingji.R.layout.fragment_course_home, root, attachToRoot, component);
  }

  /**
   * No parent and attachToRoot false: the returned root is not attached to anything, so the caller
   * adds it.
   */
  @NonNull
  public static FragmentCourseHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCourseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseHomeBinding>inflateInternal(inflater, com.dorrano.mingji.R.layout.fragment_course_home, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_course_home using the default component.
   */
  public static FragmentCourseHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCourseHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on fragment_course_home's id yielding this binding type.
    return (FragmentCourseHomeBinding)bind(component, view, com.dorrano.mingji.R.layout.fragment_course_home);
  }
}
