/*
 * Gives typed access to the fragment_distribution_award views, a FrameLayout root holding a list,
 * plus a DistributionAwardViewModel slot. The static inflate and bind methods pass this layout's
 * id to ViewDataBinding, which creates the concrete binding and passes the two views to the
 * protected constructor. After obtaining the binding, callers set the model with setVm; getVm
 * returns it.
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
 * Generated base for fragment_distribution_award: the container root holding the award list.
 */
public abstract class FragmentDistributionAwardBinding extends ViewDataBinding {
  /**
   * The layout's root; the subclass takes it from slot 0, so it is the same view getRoot returns.
   */
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final android.support.v7.widget.RecyclerView recycle;

  @Bindable
  protected com.dorrano.mingji.ui.my.giftbag.DistributionAwardViewModel mVm;

  /**
   * The subclass must pass its slots in this parameter order, root first, then the list.
   */
  protected FragmentDistributionAwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container,
      android.support.v7.widget.RecyclerView recycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recycle = recycle;
  }

  /**
   * Subclasses decide whether a new model also schedules a rebind.
   */
  public abstract void setVm(@Nullable com.dorrano.mingji.ui.my.giftbag.DistributionAwardViewModel vm);

  @Nullable
  public com.dorrano.mingji.ui.my.giftbag.DistributionAwardViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDistributionAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDistributionAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding created for that layout,
    // narrowed here by the type argument.
    return ViewDataBinding.<FragmentDistributionAwardBinding>inflateInternal(inflater, R.layout.fragment_distribution_award, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDistributionAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDistributionAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached and its layout params
    // unresolved.
    return ViewDataBinding.<FragmentDistributionAwardBinding>inflateInternal(inflater, R.layout.fragment_distribution_award, null, false, component);
  }

  public static FragmentDistributionAwardBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDistributionAwardBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited ViewDataBinding.bind(Object, View, int); the argument types pick that
    // overload, so this is not recursion.
    return (FragmentDistributionAwardBinding)bind(component, view, R.layout.fragment_distribution_award);
  }
}
