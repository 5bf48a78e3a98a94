/*
 * Declares the typed view holder for the fragment_xtjy_child layout: thirty-three final view
 * references and a nullable XtjyChildViewModel variable. Static factories either inflate that
 * layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or the inherited bind(component, view, layoutId), always passes
 * R.layout.fragment_xtjy_child, and casts the result to this type. FragmentXtjyChildBindingImpl
 * fills the fields through the protected constructor and supplies setVm.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.custom.ScrollTextView;
import com.dorrano.mingji.ui.xtjy.XtjyChildViewModel;
import com.youth.banner.Banner;

/**
 * Abstract so that the setVm body lives in FragmentXtjyChildBindingImpl; callers hold this type
 * and normally get instances from inflate or bind.
 */
public abstract class FragmentXtjyChildBinding extends ViewDataBinding {
  /**
   * Each view is a public final field assigned once in the constructor and never reassigned, so a
   * reference taken from the binding stays the same view for the binding's whole life.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner bannerZx;

  @NonNull
  public final ImageView ivMjtt;

  @NonNull
  public final ImageView ivSpAv;

  @NonNull
  public final ImageView ivXxAv;

  @NonNull
  public final ImageView ivZbAv;

  @NonNull
  public final LinearLayout llSpk;

  @NonNull
  public final LinearLayout llXxk;

  @NonNull
  public final LinearLayout llYdcg;

  @NonNull
  public final LinearLayout llYdxx;

  @NonNull
  public final LinearLayout llZbk;

  @NonNull
  public final RecyclerView recycleActivity;

  @NonNull
  public final RecyclerView recycleAdvCourse;

  @NonNull
  public final RecyclerView recycleHotCource;

  @NonNull
  public final RecyclerView recycleSpk;

  @NonNull
  public final RecyclerView recycleTjls;

  @NonNull
  public final RecyclerView recycleXxk;

  @NonNull
  public final RecyclerView recycleYdcg;

  @NonNull
  public final RecyclerView recycleYdxx;

  @NonNull
  public final RecyclerView recycleZbdt;

  @NonNull
  public final RecyclerView recycleZbk;

  @NonNull
  public final RecyclerView rvMenus;

  @NonNull
  public final TabLayout tbTitle2;

  @NonNull
  public final ScrollTextView tvJyzx;

  @NonNull
  public final TextView tvMoreHdjx;

  @NonNull
  public final TextView tvMoreKetj;

  @NonNull
  public final TextView tvMoreSpk;

  @NonNull
  public final TextView tvMoreSwcg;

  @NonNull
  public final TextView tvMoreTjls;

  @NonNull
  public final TextView tvMoreXxk;

  @NonNull
  public final TextView tvMoreYdxx;

  @NonNull
  public final TextView tvMoreZbdt;

  @NonNull
  public final TextView tvMoreZbk;

  /**
   * Backing field for the vm variable, returned by getVm. FragmentXtjyChildBindingImpl's setVm
   * stores into it without marking anything dirty, and it stays null until a view model is set.
   */
  @Bindable
  protected XtjyChildViewModel mVm;

  /**
   * Receives views already found and cast by the subclass. Arguments bind by position in this
   * signature, not by slot number, so two same-typed views passed in swapped order would land
   * silently in the wrong fields.
   */
  protected FragmentXtjyChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, Banner bannerZx, ImageView ivMjtt, ImageView ivSpAv, ImageView ivXxAv,
      ImageView ivZbAv, LinearLayout llSpk, LinearLayout llXxk, LinearLayout llYdcg,
      LinearLayout llYdxx, LinearLayout llZbk, RecyclerView recycleActivity,
      RecyclerView recycleAdvCourse, RecyclerView recycleHotCource, RecyclerView recycleSpk,
      RecyclerView recycleTjls, RecyclerView recycleXxk, RecyclerView recycleYdcg,
      RecyclerView recycleYdxx, RecyclerView recycleZbdt, RecyclerView recycleZbk,
      RecyclerView rvMenus, TabLayout tbTitle2, ScrollTextView tvJyzx, TextView tvMoreHdjx,
      TextView tvMoreKetj, TextView tvMoreSpk, TextView tvMoreSwcg, TextView tvMoreTjls,
      TextView tvMoreXxk, TextView tvMoreYdxx, TextView tvMoreZbdt, TextView tvMoreZbk) {
    // The superclass keeps the root and component; _localFieldCount is the number of observed
    // local fields, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerZx = bannerZx;
    this.ivMjtt = ivMjtt;
    this.ivSpAv = ivSpAv;
    this.ivXxAv = ivXxAv;
    this.ivZbAv = ivZbAv;
    this.llSpk = llSpk;
    this.llXxk = llXxk;
    this.llYdcg = llYdcg;
    this.llYdxx = llYdxx;
    this.llZbk = llZbk;
    this.recycleActivity = recycleActivity;
    this.recycleAdvCourse = recycleAdvCourse;
    this.recycleHotCource = recycleHotCource;
    this.recycleSpk = recycleSpk;
    this.recycleTjls = recycleTjls;
    this.recycleXxk = recycleXxk;
    this.recycleYdcg = recycleYdcg;
    this.recycleYdxx = recycleYdxx;
    this.recycleZbdt = recycleZbdt;
    this.recycleZbk = recycleZbk;
    this.rvMenus = rvMenus;
    this.tbTitle2 = tbTitle2;
    this.tvJyzx = tvJyzx;
    this.tvMoreHdjx = tvMoreHdjx;
    this.tvMoreKetj = tvMoreKetj;
    this.tvMoreSpk = tvMoreSpk;
    this.tvMoreSwcg = tvMoreSwcg;
    this.tvMoreTjls = tvMoreTjls;
    this.tvMoreXxk = tvMoreXxk;
    this.tvMoreYdxx = tvMoreYdxx;
    this.tvMoreZbdt = tvMoreZbdt;
    this.tvMoreZbk = tvMoreZbk;
  }

  /**
   * The implementation only assigns the field; it requests no rebind.
   */
  public abstract void setVm(@Nullable XtjyChildViewModel vm);

  @Nullable
  public XtjyChildViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentXtjyChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXtjyChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id is fixed here, and the cast holds for whatever binding the library creates for
    // fragment_xtjy_child.
    return (FragmentXtjyChildBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_xtjy_child, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentXtjyChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXtjyChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the tree is detached and the caller must add
    // getRoot() to a container itself.
    return (FragmentXtjyChildBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_xtjy_child, null, false, bindingComponent);
  }

  public static FragmentXtjyChildBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_xtjy_child; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXtjyChildBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding by layout id; a root inflated from a different layout will not yield
    // this type.
    return (FragmentXtjyChildBinding)bind(bindingComponent, view, R.layout.fragment_xtjy_child);
  }
}
