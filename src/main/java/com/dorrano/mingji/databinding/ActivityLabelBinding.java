/*
 * Declares the save button, the RecyclerView and the stored view model for activity_label, along
 * with the static ways to get a binding for that layout. Inflating, with or without a parent, and
 * binding an existing view all go through ViewDataBinding with R.layout.activity_label, which
 * returns the matching binding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views, and setVm is left
 * to the subclass.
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
 * Binding for activity_label; the views below are looked up by id and never null.
 */
public abstract class ActivityLabelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSave;

  @NonNull
  public final android.support.v7.widget.RecyclerView recycle;

  /**
   * Only the subclass's setVm writes this field; getVm gives null before a model is set.
   */
  @Bindable
  protected com.dorrano.mingji.ui.my.LabelViewModel mVm;

  /**
   * btnSave and recycle arrive already cast by the subclass from their mapped slots.
   */
  protected ActivityLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnSave,
      android.support.v7.widget.RecyclerView recycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.recycle = recycle;
  }

  /**
   * The implementation only stores the model.
   */
  public abstract void setVm(@Nullable com.dorrano.mingji.ui.my.LabelViewModel vm);

  @Nullable
  public com.dorrano.mingji.ui.my.LabelViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the views stay detached.
    return ViewDataBinding.<ActivityLabelBinding>inflateInternal(inflater, com.dorrano.mingji.R.layout.activity_label, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must place getRoot() in a hierarchy itself.
    return ViewDataBinding.<ActivityLabelBinding>inflateInternal(inflater, com.dorrano.mingji.R.layout.activity_label, null, false, component);
  }

  public static ActivityLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for view; the result is cast to this
    // type.
    return (ActivityLabelBinding)bind(component, view, com.dorrano.mingji.R.layout.activity_label);
  }
}
