/*
 * Defines the typed handle for fragment_teacher_list. It exposes a TabLayout, a divider View, a
 * SmartRefreshLayout and a RecyclerView as final fields, alongside a TeacherListViewModel
 * variable. The static inflate and bind methods all resolve through ViewDataBinding with the
 * fragment_teacher_list layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). FragmentTeacherListBindingImpl fills the view fields from
 * its binding array and implements setVm.
 */
package com.dorrano.mingji.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.teacher.TeacherListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentTeacherListBinding extends ViewDataBinding {
  @NonNull
  public final View divide;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTeachers;

  @NonNull
  public final TabLayout tbTitle;

  /**
   * Backs getVm. It is written only by the subclass's setVm and is null until then.
   */
  @Bindable
  protected TeacherListViewModel mVm;

  /**
   * Takes the views already resolved by the subclass, in alphabetical field order rather than
   * layout slot order, and stores each one once. Because the fields are final, they cannot be
   * reassigned later.
   */
  protected FragmentTeacherListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divide, SmartRefreshLayout refreshLayout, RecyclerView rvTeachers,
      TabLayout tbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divide = divide;
    this.refreshLayout = refreshLayout;
    this.rvTeachers = rvTeachers;
    this.tbTitle = tbTitle;
  }

  public abstract void setVm(@Nullable TeacherListViewModel vm);

  @Nullable
  public TeacherListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Common path for inflating under a parent. root supplies layout params, and the tree joins
    // root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_teacher_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflate with attachToRoot false, so the returned root view is not yet in any
    // hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_teacher_list, null, false, component);
  }

  public static FragmentTeacherListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeacherListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds this layout by casting the general binding found for the
    // layout id to this type.
    return (FragmentTeacherListBinding)bind(component, view, R.layout.fragment_teacher_list);
  }
}
