/*
 * Declares the binding type for the fragment_home_tab_two layout: one final field per identified
 * view, plus a bindable HomeTabTwoViewModel slot. A concrete subclass supplies the views through
 * the constructor and implements setVm. The static inflate and bind methods all route to
 * ViewDataBinding's inflateInternal or bind with that layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.dorrano.mingji.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrano.mingji.ui.home.HomeTabTwoViewModel;

public abstract class FragmentHomeTabTwoBinding extends android.databinding.ViewDataBinding {
  /**
   * Written only by the subclass's setVm. getVm returns it and may return null.
   */
  @android.databinding.Bindable
  protected HomeTabTwoViewModel mVm;

  @NonNull
  public final com.youth.banner.Banner banner;
  @NonNull
  public final ImageView ivCover1;
  @NonNull
  public final ImageView ivCover2;
  @NonNull
  public final ImageView ivCover3;
  @NonNull
  public final LinearLayout llClassify1;
  @NonNull
  public final LinearLayout llClassify2;
  @NonNull
  public final LinearLayout llClassify3;
  @NonNull
  public final RecyclerView recycleInform;
  @NonNull
  public final NestedScrollView scroll;
  @NonNull
  public final TextView tvNum1;
  @NonNull
  public final TextView tvNum2;
  @NonNull
  public final TextView tvNum3;
  @NonNull
  public final TextView tvTitle1;
  @NonNull
  public final TextView tvTitle2;
  @NonNull
  public final TextView tvTitle3;

  protected FragmentHomeTabTwoBinding(Object bindingComponent, View root, int localFieldCount
    , com.youth.banner.Banner banner
    , ImageView ivCover1
    , ImageView ivCover2
    , ImageView ivCover3
    , LinearLayout llClassify1
    , LinearLayout llClassify2
    , LinearLayout llClassify3
    , RecyclerView recycleInform
    , NestedScrollView scroll
    , TextView tvNum1
    , TextView tvNum2
    , TextView tvNum3
    , TextView tvTitle1
    , TextView tvTitle2
    , TextView tvTitle3
  ) {
    // localFieldCount sizes the base class's table of observed fields.
    super(bindingComponent, root, localFieldCount);
    this.banner = banner;
    this.ivCover1 = ivCover1;
    this.ivCover2 = ivCover2;
    this.ivCover3 = ivCover3;
    this.llClassify1 = llClassify1;
    this.llClassify2 = llClassify2;
    this.llClassify3 = llClassify3;
    this.recycleInform = recycleInform;
    this.scroll = scroll;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }
  /**
   * Subclasses decide whether storing the model also schedules a rebind.
   */
  public abstract void setVm(@Nullable HomeTabTwoViewModel vm);

  @Nullable
  public HomeTabTwoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHomeTabTwoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentHomeTabTwoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static FragmentHomeTabTwoBinding bind(@NonNull View view) {
    // Binds an already-inflated view instead of creating a new one.
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentHomeTabTwoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the layout id resolves to a binding of this type.
    return (FragmentHomeTabTwoBinding)ViewDataBinding.inflateInternal(inflater, com.dorrano.mingji.R.layout.fragment_home_tab_two, root, attachToRoot, component);
  }
  @NonNull
  @Deprecated
  public static FragmentHomeTabTwoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, the same as the two-argument overload.
    return (FragmentHomeTabTwoBinding)ViewDataBinding.inflateInternal(inflater, com.dorrano.mingji.R.layout.fragment_home_tab_two, null, false, component);
  }
  @Deprecated
  public static FragmentHomeTabTwoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The base class resolves the binding for view using the layout id passed here.
    return (FragmentHomeTabTwoBinding)bind(component, view, com.dorrano.mingji.R.layout.fragment_home_tab_two);
  }
}
