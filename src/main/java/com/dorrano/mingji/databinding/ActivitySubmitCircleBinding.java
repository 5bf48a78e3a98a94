/*
 * Declares the binding for activity_submit_circle. It exposes seven views as public final fields
 * plus a bindable view model, with static factories to inflate or bind. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated forms, which inflate
 * R.layout.activity_submit_circle through inflateInternal; bind wraps an already inflated view
 * instead. Subclasses supply the views through the constructor and must implement setVm.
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
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.dorrano.mingji.ui.telephone.circle.SubmitCircleViewModel;

import com.dorrano.mingji.R;

/**
 * Binding for activity_submit_circle; the new-post screen reads and fills its views in code.
 */
public abstract class ActivitySubmitCircleBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopic;

  @Bindable
  protected SubmitCircleViewModel mVm;

  /**
   * _localFieldCount tells the base how many observable fields the subclass will watch; the Impl
   * passes 0.
   */
  protected ActivitySubmitCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, EditText etTitle, ImageView ivBack, RecyclerView recycle, TextView save, TextView tvTitle, TextView tvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.recycle = recycle;
    this.save = save;
    this.tvTitle = tvTitle;
    this.tvTopic = tvTopic;
  }

  public abstract void setVm(@Nullable SubmitCircleViewModel vm);

  @Nullable
  public SubmitCircleViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySubmitCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params; the new view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmitCircleBinding>inflateInternal(inflater, R.layout.activity_submit_circle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubmitCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root has no parent layout params.
    return ViewDataBinding.<ActivitySubmitCircleBinding>inflateInternal(inflater, R.layout.activity_submit_circle, null, false, component);
  }

  public static ActivitySubmitCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmitCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root inflated from activity_submit_circle.
    return (ActivitySubmitCircleBinding)bind(component, view, R.layout.activity_submit_circle);
  }
}
