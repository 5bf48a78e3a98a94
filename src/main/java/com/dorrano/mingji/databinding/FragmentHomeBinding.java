/*
 * Declares the typed view handle for fragment_home, exposing thirty-two views by ID, among them
 * thirteen text views, an EditText, four image views, four linear layouts, a FrameLayout, a
 * TabLayout and eight TabItems, plus a bindable HomeViewModel. Views reach the fields only through
 * the protected constructor, which a concrete subclass calls after locating them. Callers create
 * the binding through inflate, which inflates R.layout.fragment_home, or through bind, which wraps
 * a view already inflated from it. setVm is left to the subclass, and getVm returns whatever that
 * subclass stored.
 */
package com.dorrano.mingji.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabItem;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.home.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView dljm;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flContain;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgMjyp;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final ImageView imgStyleChange;

  @NonNull
  public final LinearLayout llBgTop;

  @NonNull
  public final LinearLayout llBottomTitles;

  @NonNull
  public final LinearLayout llMenug;

  @NonNull
  public final TextView mjyp;

  @NonNull
  public final TextView mjzx;

  @NonNull
  public final LinearLayout scroll;

  @NonNull
  public final TabItem tabDljm;

  @NonNull
  public final TabItem tabJkys;

  @NonNull
  public final TabItem tabMjkp;

  @NonNull
  public final TabItem tabMjyp;

  @NonNull
  public final TabItem tabMjzx;

  @NonNull
  public final TabItem tabTssy;

  @NonNull
  public final TabItem tabWlly;

  @NonNull
  public final TabItem tabXxpy;

  @NonNull
  public final TabLayout tbTitle;

  @NonNull
  public final TextView tvGywm;

  @NonNull
  public final TextView tvJnpx;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLxwm;

  @NonNull
  public final TextView tvMsgAmount;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSxy;

  @NonNull
  public final TextView tvXxpy;

  @NonNull
  public final TextView tvYjfk;

  @NonNull
  public final TextView tvYxcg;

  @Bindable
  protected HomeViewModel mVm;

  /**
   * Parameters follow the field declaration order, which is alphabetical by field name; with
   * thirteen TextView and eight TabItem parameters, a subclass that swapped two of the same type
   * would compile but fill the wrong fields.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dljm, EditText etSearch, FrameLayout flContain, ImageView imgMessage,
      ImageView imgMjyp, ImageView imgScan, ImageView imgStyleChange, LinearLayout llBgTop,
      LinearLayout llBottomTitles, LinearLayout llMenug, TextView mjyp, TextView mjzx,
      LinearLayout scroll, TabItem tabDljm, TabItem tabJkys, TabItem tabMjkp, TabItem tabMjyp,
      TabItem tabMjzx, TabItem tabTssy, TabItem tabWlly, TabItem tabXxpy, TabLayout tbTitle,
      TextView tvGywm, TextView tvJnpx, TextView tvLocation, TextView tvLxwm, TextView tvMsgAmount,
      TextView tvSearch, TextView tvSxy, TextView tvXxpy, TextView tvYjfk, TextView tvYxcg) {
    // _localFieldCount is the number of observable fields the subclass tracks; the base class
    // sizes its observer bookkeeping from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.dljm = dljm;
    this.etSearch = etSearch;
    this.flContain = flContain;
    this.imgMessage = imgMessage;
    this.imgMjyp = imgMjyp;
    this.imgScan = imgScan;
    this.imgStyleChange = imgStyleChange;
    this.llBgTop = llBgTop;
    this.llBottomTitles = llBottomTitles;
    this.llMenug = llMenug;
    this.mjyp = mjyp;
    this.mjzx = mjzx;
    this.scroll = scroll;
    this.tabDljm = tabDljm;
    this.tabJkys = tabJkys;
    this.tabMjkp = tabMjkp;
    this.tabMjyp = tabMjyp;
    this.tabMjzx = tabMjzx;
    this.tabTssy = tabTssy;
    this.tabWlly = tabWlly;
    this.tabXxpy = tabXxpy;
    this.tbTitle = tbTitle;
    this.tvGywm = tvGywm;
    this.tvJnpx = tvJnpx;
    this.tvLocation = tvLocation;
    this.tvLxwm = tvLxwm;
    this.tvMsgAmount = tvMsgAmount;
    this.tvSearch = tvSearch;
    this.tvSxy = tvSxy;
    this.tvXxpy = tvXxpy;
    this.tvYjfk = tvYjfk;
    this.tvYxcg = tvYxcg;
  }

  public abstract void setVm(@Nullable HomeViewModel Vm);

  @Nullable
  public HomeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses between adding the inflated root to root and only borrowing root's
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_home and returns the binding made for it; the explicit type argument fixes
    // the return type without a cast here.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root is unattached and gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_home; the layout id tells the lookup
    // which binding class to build.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
