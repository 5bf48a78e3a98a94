package com.dorrano.mingji.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.my.apply.ApplyTeacherViewModel;

/**
 * Binding for the teacher application form. Every view is non-null and fixed at construction, so
 * removing a view from the layout means removing it here as well.
 */
public abstract class ActivityApplyTeacherBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText etDetailsAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivCertification;

  @NonNull
  public final ImageView ivHonorCertification;

  @NonNull
  public final ImageView ivIdFront;

  @NonNull
  public final ImageView ivIdReverse;

  @NonNull
  public final ImageView ivMedel;

  @NonNull
  public final FrameLayout llCertification;

  @NonNull
  public final FrameLayout llHonorCertification;

  @NonNull
  public final FrameLayout llIdFront;

  @NonNull
  public final FrameLayout llIdReverse;

  @NonNull
  public final FrameLayout llMedel;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvSelectAddress;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Variable bound as "vm"; kept here, rebinding is left to the subclass.
   */
  @Bindable
  protected ApplyTeacherViewModel mVm;

  /**
   * Views are assigned by position; the subclass must pass them in exactly this order or fields
   * receive the wrong view, or a cast fails.
   */
  protected ActivityApplyTeacherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAgreement, EditText etDetailsAddress, EditText etName,
      EditText etPhone, EditText etRemark, ImageView ivCertification,
      ImageView ivHonorCertification, ImageView ivIdFront, ImageView ivIdReverse, ImageView ivMedel,
      FrameLayout llCertification, FrameLayout llHonorCertification, FrameLayout llIdFront,
      FrameLayout llIdReverse, FrameLayout llMedel, TextView tvAddress, TextView tvProtocol,
      TextView tvSelectAddress, TextView tvSubmit) {
    // The base class takes the root and the local field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgreement = cbAgreement;
    this.etDetailsAddress = etDetailsAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etRemark = etRemark;
    this.ivCertification = ivCertification;
    this.ivHonorCertification = ivHonorCertification;
    this.ivIdFront = ivIdFront;
    this.ivIdReverse = ivIdReverse;
    this.ivMedel = ivMedel;
    this.llCertification = llCertification;
    this.llHonorCertification = llHonorCertification;
    this.llIdFront = llIdFront;
    this.llIdReverse = llIdReverse;
    this.llMedel = llMedel;
    this.tvAddress = tvAddress;
    this.tvProtocol = tvProtocol;
    this.tvSelectAddress = tvSelectAddress;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Implemented by the generated subclass; null clears the model.
   */
  public abstract void setVm(@Nullable ApplyTeacherViewModel vm);

  @Nullable
  public ApplyTeacherViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityApplyTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot) {
    // The default binding component applies globally registered adapters.
    return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid cyclic dependencies. You can pass DataBindingUtil.getDefaultComponent()
   * as viewComponent.
   *
   * <p>This <code>inflate</code> method will call {@link DataBindingComponent#bind(ViewDataBinding)}
   * with the binding instance and just before {@link ViewDataBinding#invalidateAll()}
   * and {@link ViewDataBinding#executePendingBindings} are called.</p>
   *
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param container If not null, used to create layout params and possibly inflate the listener.
   * @param attachToRoot Whether the root should be attached to the container.
   * @param viewComponent The DataBindingComponent instance to pass to
   *          {@link DataBindingComponent#bind(ViewDataBinding)}.
   *
   * @return The inflated {@link android.support.annotation.NonNull @NonNull} binding.
   *
   */
  @Deprecated
  @NonNull
  public static ActivityApplyTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object viewComponent) {
    // The layout id ties this binding to its XML; a different layout would break the view casts in
    // the subclass.
    return ViewDataBinding.<ActivityApplyTeacherBinding>inflateInternal(inflater, R.layout.activity_apply_teacher, container, attachToRoot, viewComponent);
  }

  @NonNull
  public static ActivityApplyTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid cyclic dependencies. You can pass DataBindingUtil.getDefaultComponent()
   * as viewComponent.
   *
   * <p>This <code>inflate</code> method will call {@link DataBindingComponent#bind(ViewDataBinding)}
   * with the binding instance and just before {@link ViewDataBinding#invalidateAll()}
   * and {@link ViewDataBinding#executePendingBindings} are called.</p>
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param viewComponent The DataBindingComponent to pass to {@link DataBindingComponent#bind(ViewDataBinding)}.

   * @return The inflated {@link android.support.annotation.NonNull @NonNull} binding.
   *
   */
  @Deprecated
  @NonNull
  public static ActivityApplyTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object viewComponent) {
    // Null container with false: the returned root is never attached by this call.
    return ViewDataBinding.<ActivityApplyTeacherBinding>inflateInternal(inflater, R.layout.activity_apply_teacher, null, false, viewComponent);
  }

  /**
   * Works only on a view inflated from the teacher application layout.
   */
  public static ActivityApplyTeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid cyclic dependencies. You can pass DataBindingUtil.getDefaultComponent()
   * as bindingComponent.
   *
   * @return The bound {@link android.support.annotation.NonNull @NonNull} binding.
   */
  @Deprecated
  public static ActivityApplyTeacherBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast is valid only when the view's layout is this one.
    return (ActivityApplyTeacherBinding)bind(bindingComponent, view, R.layout.activity_apply_teacher);
  }
}
