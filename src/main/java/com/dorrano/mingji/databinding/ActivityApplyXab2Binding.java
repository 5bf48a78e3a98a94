/*
 * Holds typed references to the ten input and action views of the activity_apply_xab2 layout, plus
 * a nullable view model, and offers static factories that inflate that layout or attach to a view
 * already inflated from it. The one- and three-argument inflate overloads and bind(View) supply
 * DataBindingUtil's default component and delegate to their deprecated counterparts. Those
 * counterparts pass the activity_apply_xab2 layout id to ViewDataBinding, which builds the
 * concrete binding. The concrete subclass fills the view fields through the protected constructor
 * and implements setVm.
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

/**
 * Binding for activity_apply_xab2; the views below are looked up by id and never null.
 */
public abstract class ActivityApplyXab2Binding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final afterwards, so each view reference stays fixed for
   * the life of the binding.
   */
  @NonNull
  public final android.widget.CheckBox cbAgreement;

  @NonNull
  public final android.widget.EditText etIdNum;

  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.EditText etRemark;

  @NonNull
  public final android.widget.ImageView ivIdFront;

  @NonNull
  public final android.widget.ImageView ivIdReverse;

  @NonNull
  public final android.widget.ImageView ivPovertyCertificate;

  @NonNull
  public final android.widget.ImageView ivVideo;

  @NonNull
  public final android.widget.TextView tvProtocol;

  @NonNull
  public final android.widget.TextView tvSubmit;

  /**
   * Last view model handed to setVm; getVm returns it unchanged, and it is null until a view model
   * is set.
   */
  @Bindable
  protected com.dorrano.mingji.ui.my.apply.ApplyXab2ViewModel mVm;

  protected ActivityApplyXab2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbAgreement,
      android.widget.EditText etIdNum,
      android.widget.EditText etName,
      android.widget.EditText etRemark,
      android.widget.ImageView ivIdFront,
      android.widget.ImageView ivIdReverse,
      android.widget.ImageView ivPovertyCertificate,
      android.widget.ImageView ivVideo,
      android.widget.TextView tvProtocol,
      android.widget.TextView tvSubmit) {
    // The parent is constructed first with the local field count; the views are then stored in
    // parameter order, so the subclass must pass them in exactly this order or the casts land on
    // the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgreement = cbAgreement;
    this.etIdNum = etIdNum;
    this.etName = etName;
    this.etRemark = etRemark;
    this.ivIdFront = ivIdFront;
    this.ivIdReverse = ivIdReverse;
    this.ivPovertyCertificate = ivPovertyCertificate;
    this.ivVideo = ivVideo;
    this.tvProtocol = tvProtocol;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Left abstract so the subclass decides what a new view model triggers; setVariable with the
   * matching variable id forwards here.
   */
  public abstract void setVm(@Nullable com.dorrano.mingji.ui.my.apply.ApplyXab2ViewModel vm);

  @Nullable
  public com.dorrano.mingji.ui.my.apply.ApplyXab2ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityApplyXab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, as LayoutInflater does; with
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityApplyXab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding.inflateInternal builds, and the type
    // argument fixes the return type without a cast.
    return ViewDataBinding.<ActivityApplyXab2Binding>inflateInternal(inflater, com.dorrano.mingji.R.layout.activity_apply_xab2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyXab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityApplyXab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<ActivityApplyXab2Binding>inflateInternal(inflater, com.dorrano.mingji.R.layout.activity_apply_xab2, null, false, component);
  }

  public static ActivityApplyXab2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityApplyXab2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for the given view; the cast
    // narrows the ViewDataBinding it returns.
    return (ActivityApplyXab2Binding)bind(component, view, com.dorrano.mingji.R.layout.activity_apply_xab2);
  }
}
