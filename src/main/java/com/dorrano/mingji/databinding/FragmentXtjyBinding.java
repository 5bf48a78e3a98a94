/*
 * Defines the typed handle for fragment_xtjy. It exposes eleven views as final fields: an
 * EditText, three TextViews, three ImageViews, a LinearLayout, a TabLayout, a NestedScrollView and
 * a FrameLayout. It also carries an XtjyViewModel variable behind getVm and an abstract setVm.
 * Every static factory resolves through ViewDataBinding with the fragment_xtjy layout id, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent(). The view fields are set
 * once, in the constructor, from whatever the subclass looked up.
 */
package com.dorrano.mingji.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.xtjy.XtjyViewModel;

public abstract class FragmentXtjyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flContain;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final ImageView imgStyleChange;

  @NonNull
  public final LinearLayout llMenug;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TabLayout tbTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMsgAmount;

  @NonNull
  public final TextView tvSearch;

  /**
   * Null until the subclass's setVm runs; getVm returns it unchanged.
   */
  @Bindable
  protected XtjyViewModel mVm;

  /**
   * Views are taken in alphabetical field order, and each is assigned once. Several parameters
   * share a type, so the subclass must pass them in exactly this order: swapping imgMessage with
   * imgScan would still compile but would store the wrong view.
   */
  protected FragmentXtjyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, FrameLayout flContain, ImageView imgMessage, ImageView imgScan,
      ImageView imgStyleChange, LinearLayout llMenug, NestedScrollView scroll, TabLayout tbTitle,
      TextView tvLocation, TextView tvMsgAmount, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.flContain = flContain;
    this.imgMessage = imgMessage;
    this.imgScan = imgScan;
    this.imgStyleChange = imgStyleChange;
    this.llMenug = llMenug;
    this.scroll = scroll;
    this.tbTitle = tbTitle;
    this.tvLocation = tvLocation;
    this.tvMsgAmount = tvMsgAmount;
    this.tvSearch = tvSearch;
  }

  public abstract void setVm(@Nullable XtjyViewModel vm);

  @Nullable
  public XtjyViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentXtjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component path for inflating under a parent; attachToRoot decides whether the tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXtjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_xtjy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentXtjyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXtjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_xtjy, null, false, component);
  }

  public static FragmentXtjyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXtjyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for an existing fragment_xtjy view to this type.
    return (FragmentXtjyBinding)bind(component, view, R.layout.fragment_xtjy);
  }
}
