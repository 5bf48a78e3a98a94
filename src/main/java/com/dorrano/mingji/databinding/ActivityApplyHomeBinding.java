/*
 * Exposes the apply-home layout's banner and six apply-entry rows as typed, non-null fields, plus
 * one view-model slot. Static factories inflate that layout or attach to an existing view. The
 * overloads without a component fetch DataBindingUtil's default component and delegate to the
 * component-taking versions, which call the base with the layout id. Implementations supply setVm
 * to fill mVm, which getVm returns.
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
import android.widget.LinearLayout;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.my.apply.ApplyHomeViewModel;
import com.youth.banner.Banner;

public abstract class ActivityApplyHomeBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setVm; null until the first call.
   */
  @Bindable
  protected ApplyHomeViewModel mVm;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llApplyJmgx;

  @NonNull
  public final LinearLayout llApplyMjyp;

  @NonNull
  public final LinearLayout llApplyTeacher;

  @NonNull
  public final LinearLayout llApplyXab;

  @NonNull
  public final LinearLayout llApplyXtxy;

  @NonNull
  public final LinearLayout llApplyXtyj;

  /**
   * The views arrive already resolved from the inflated tree, and the constructor stores them in
   * fields that never change afterwards.
   */
  protected ActivityApplyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, LinearLayout llApplyJmgx, LinearLayout llApplyMjyp,
      LinearLayout llApplyTeacher, LinearLayout llApplyXab, LinearLayout llApplyXtxy,
      LinearLayout llApplyXtyj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.llApplyJmgx = llApplyJmgx;
    this.llApplyMjyp = llApplyMjyp;
    this.llApplyTeacher = llApplyTeacher;
    this.llApplyXab = llApplyXab;
    this.llApplyXtxy = llApplyXtxy;
    this.llApplyXtyj = llApplyXtyj;
  }

  public abstract void setVm(@Nullable ApplyHomeViewModel vm);

  @Nullable
  public ApplyHomeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityApplyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the new tree becomes a child of root; root
    // also provides layout params.
    return ViewDataBinding.<ActivityApplyHomeBinding>inflateInternal(inflater, R.layout.activity_apply_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the returned root view.
    return ViewDataBinding.<ActivityApplyHomeBinding>inflateInternal(inflater, R.layout.activity_apply_home, null, false, component);
  }

  public static ActivityApplyHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_apply_home layout, because the base
    // resolves the binding by that layout id before the cast.
    return (ActivityApplyHomeBinding)bind(component, view, R.layout.activity_apply_home);
  }
}
