/*
 * Exposes the apply-join layout's fields as typed, non-null members: two text inputs, four image
 * frames each holding an image view, and a submit text. It also holds one view-model slot. Static
 * factories inflate that layout or bind an existing view of it, and the overloads without a
 * component substitute DataBindingUtil's default component. A concrete subclass stores the model
 * through setVm, and getVm reads it back.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.my.apply.ApplyJoinViewModel;

public abstract class ActivityApplyJoinBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivCertification;

  @NonNull
  public final ImageView ivIdFront;

  @NonNull
  public final ImageView ivIdReverse;

  @NonNull
  public final ImageView ivSupplement;

  @NonNull
  public final FrameLayout llCertification;

  @NonNull
  public final FrameLayout llIdFront;

  @NonNull
  public final FrameLayout llIdReverse;

  @NonNull
  public final FrameLayout llSupplement;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Filled only by the subclass's setVm; null before the first call.
   */
  @Bindable
  protected ApplyJoinViewModel mVm;

  /**
   * The constructor stores the eleven views handed over from the mapped hierarchy; its parameter
   * order is alphabetical by field name, not layout order.
   */
  protected ActivityApplyJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, EditText etPhone, ImageView ivCertification, ImageView ivIdFront,
      ImageView ivIdReverse, ImageView ivSupplement, FrameLayout llCertification,
      FrameLayout llIdFront, FrameLayout llIdReverse, FrameLayout llSupplement,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivCertification = ivCertification;
    this.ivIdFront = ivIdFront;
    this.ivIdReverse = ivIdReverse;
    this.ivSupplement = ivSupplement;
    this.llCertification = llCertification;
    this.llIdFront = llIdFront;
    this.llIdReverse = llIdReverse;
    this.llSupplement = llSupplement;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setVm(@Nullable ApplyJoinViewModel vm);

  @Nullable
  public ApplyJoinViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityApplyJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params, and when attachToRoot is true and root is non-null the tree is
    // attached to it.
    return ViewDataBinding.<ActivityApplyJoinBinding>inflateInternal(inflater, R.layout.activity_apply_join, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller must attach its root view.
    return ViewDataBinding.<ActivityApplyJoinBinding>inflateInternal(inflater, R.layout.activity_apply_join, null, false, component);
  }

  public static ActivityApplyJoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyJoinBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of an activity_apply_join layout, because the base looks up the
    // binding by that layout id and the cast assumes it.
    return (ActivityApplyJoinBinding)bind(component, view, R.layout.activity_apply_join);
  }
}
