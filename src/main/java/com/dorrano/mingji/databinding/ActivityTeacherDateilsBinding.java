/*
 * Declares the binding for activity_teacher_dateils: eight views as public final fields, a
 * bindable TeacherIntroduceViewModel and static factories. The component-free inflate and bind
 * overloads forward DataBindingUtil's default component to the deprecated forms, which inflate or
 * bind this layout id through the library. Subclasses pass the views in through the constructor
 * and implement setVm.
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
 * Each view field is assigned once in the constructor from the subclass's slot array.
 */
public abstract class ActivityTeacherDateilsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flTeacherCourses;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivTeacherHead;

  @NonNull
  public final android.widget.TextView tvCollect;

  @NonNull
  public final android.widget.TextView tvIntroduce;

  @NonNull
  public final android.widget.TextView tvSignature;

  @NonNull
  public final android.widget.TextView tvTeacherName;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Only read by getVm here; the subclass's setVm stores the value and announces the change.
   */
  @Bindable
  protected com.dorrano.mingji.ui.teacher.TeacherIntroduceViewModel mVm;

  /**
   * Views arrive in alphabetical order of field name, with flTeacherCourses first and tvTitle
   * last.
   */
  protected ActivityTeacherDateilsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flTeacherCourses,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivTeacherHead,
      android.widget.TextView tvCollect,
      android.widget.TextView tvIntroduce,
      android.widget.TextView tvSignature,
      android.widget.TextView tvTeacherName,
      android.widget.TextView tvTitle) {
    // super must run first in Java; _localFieldCount is the count of observable fields the
    // subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.flTeacherCourses = flTeacherCourses;
    this.ivBack = ivBack;
    this.ivTeacherHead = ivTeacherHead;
    this.tvCollect = tvCollect;
    this.tvIntroduce = tvIntroduce;
    this.tvSignature = tvSignature;
    this.tvTeacherName = tvTeacherName;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable com.dorrano.mingji.ui.teacher.TeacherIntroduceViewModel vm);

  @Nullable
  public com.dorrano.mingji.ui.teacher.TeacherIntroduceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityTeacherDateilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the layout params; the view is attached to it only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherDateilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the component and the parent are the only inputs that vary.
    return ViewDataBinding.<ActivityTeacherDateilsBinding>inflateInternal(inflater, R.layout.activity_teacher_dateils, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeacherDateilsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherDateilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and has no parent layout params.
    return ViewDataBinding.<ActivityTeacherDateilsBinding>inflateInternal(inflater, R.layout.activity_teacher_dateils, null, false, component);
  }

  public static ActivityTeacherDateilsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeacherDateilsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_teacher_dateils for the cast to this class to hold.
    return (ActivityTeacherDateilsBinding)bind(component, view, R.layout.activity_teacher_dateils);
  }
}
