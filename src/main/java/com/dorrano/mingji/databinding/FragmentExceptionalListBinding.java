/*
 * Declares the typed view holder for the fragment_exceptional_list layout: a RecyclerView and two
 * TextViews exposed as final fields, plus a @Bindable ExceptionalListViewModel slot. The static
 * inflate overloads and bind forward to ViewDataBinding with this layout's id and cast the result.
 * Because setVm is abstract, any instance comes from a concrete subclass.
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
 * Generated base for fragment_exceptional_list: the total label and amount above the record list, inside a NestedScrollView root.
 */
public abstract class FragmentExceptionalListBinding extends ViewDataBinding {
  @NonNull
  public final android.support.v7.widget.RecyclerView recycle;

  @NonNull
  public final android.widget.TextView tvMoney;

  @NonNull
  public final android.widget.TextView tvType;

  /**
   * Only read here, through getVm; storing it is left to the subclass's setVm.
   */
  @Bindable
  protected com.dorrano.mingji.ui.my.giftbag.ExceptionalListViewModel mVm;

  protected FragmentExceptionalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.support.v7.widget.RecyclerView recycle,
      android.widget.TextView tvMoney,
      android.widget.TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycle = recycle;
    this.tvMoney = tvMoney;
    this.tvType = tvType;
  }

  public abstract void setVm(@Nullable com.dorrano.mingji.ui.my.giftbag.ExceptionalListViewModel vm);

  @Nullable
  public com.dorrano.mingji.ui.my.giftbag.ExceptionalListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentExceptionalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default DataBindingComponent, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExceptionalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentExceptionalListBinding>inflateInternal(inflater, R.layout.fragment_exceptional_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExceptionalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExceptionalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached view whose root layout_ attributes are
    // not yet applied.
    return ViewDataBinding.<FragmentExceptionalListBinding>inflateInternal(inflater, R.layout.fragment_exceptional_list, null, false, component);
  }

  public static FragmentExceptionalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExceptionalListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_exceptional_list.
    return (FragmentExceptionalListBinding)bind(component, view, R.layout.fragment_exceptional_list);
  }
}
