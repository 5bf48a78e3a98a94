/*
 * Exposes the RecyclerView and SmartRefreshLayout of the fragment_college_list layout together
 * with its view model. It builds instances by inflating that layout or by wrapping an inflated
 * view. Each overload without a component fetches DataBindingUtil's default component and forwards
 * to the matching overload, which passes R.layout.fragment_college_list to ViewDataBinding. The
 * subclass supplies the views through the protected constructor and implements setVm, which stores
 * into the mVm field that getVm reads.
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

public abstract class FragmentCollegeListBinding extends ViewDataBinding {
  @NonNull
  public final android.support.v7.widget.RecyclerView recycle;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Written only by the subclass's setVm and null until then.
   */
  @Bindable
  protected com.dorrano.mingji.ui.college.CollegeListViewModel mVm;

  /**
   * Views arrive in field order, recycle then refreshLayout; _localFieldCount is handed unchanged
   * to ViewDataBinding.
   */
  protected FragmentCollegeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.support.v7.widget.RecyclerView recycle,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycle = recycle;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVm(@Nullable com.dorrano.mingji.ui.college.CollegeListViewModel vm);

  @Nullable
  public com.dorrano.mingji.ui.college.CollegeListViewModel getVm() {
    return mVm;
  }

  /**
   * Forwards root and attachToRoot unchanged along with the default component.
   */
  @NonNull
  public static FragmentCollegeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the component as an Object and lets inflateInternal inflate fragment_college_list
   * with it.
   */
  @NonNull
  @Deprecated
  public static FragmentCollegeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollegeListBinding>inflateInternal(inflater, R.layout.fragment_college_list, root, attachToRoot, component);
  }

  /**
   * Passes no parent and attachToRoot false, so the caller attaches the returned root.
   */
  @NonNull
  public static FragmentCollegeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollegeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCollegeListBinding>inflateInternal(inflater, R.layout.fragment_college_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_college_list using the default component.
   */
  public static FragmentCollegeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollegeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id yielding this binding type.
    return (FragmentCollegeListBinding)bind(component, view, R.layout.fragment_college_list);
  }
}
