/*
 * Holds typed references to the list and refresh container of the activity_forbid_order layout,
 * plus its ForbideViewModel. Static inflate and bind factories create the holder either from the
 * layout id or from a view that already exists. The overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads. A subclass supplies
 * setVm and writes the protected mVm field, which getVm reads.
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
import com.dorrano.mingji.ui.my.ForbideViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityForbidOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Starts as null, and getVm returns null until the subclass stores a model.
   */
  @Bindable
  protected ForbideViewModel mVm;

  protected ActivityForbidOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycle, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycle = recycle;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVm(@Nullable ForbideViewModel vm);

  @Nullable
  public ForbideViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityForbidOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only matters when root is non-null. It decides whether the new tree joins that
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForbidOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForbidOrderBinding>inflateInternal(inflater, R.layout.activity_forbid_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForbidOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForbidOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the root is not attached and gets no parent layout params.
    return ViewDataBinding.<ActivityForbidOrderBinding>inflateInternal(inflater, R.layout.activity_forbid_order, null, false, component);
  }

  public static ActivityForbidOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForbidOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides the binding type the library returns, and therefore
    // whether the cast holds.
    return (ActivityForbidOrderBinding)bind(component, view, R.layout.activity_forbid_order);
  }
}
