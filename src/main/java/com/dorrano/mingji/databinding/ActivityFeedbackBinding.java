/*
 * Declares the typed view fields and the view-model slot for the activity_feedback layout, plus
 * the static ways to get a binding for it. Callers either inflate the layout, with or without a
 * parent, or bind a view that already holds it. Every route ends in ViewDataBinding with
 * R.layout.activity_feedback, which builds the matching binding. The constructor only stores the
 * views handed to it, setVm is left to the subclass, and getVm reads back whatever was last
 * stored.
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
 * Binding for activity_feedback; the views below are looked up by id and never null.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final android.widget.TextView tvSubmit;

  /**
   * Written only by the subclass's setVm; getVm returns null until a model has been set.
   */
  @Bindable
  protected com.dorrano.mingji.ui.my.FeedbackViewModel mVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the two views arrive already cast by the
   * subclass from its slot array.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etContent,
      android.widget.TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvSubmit = tvSubmit;
  }

  /**
   * The implementation only stores the model and requests no rebind.
   */
  public abstract void setVm(@Nullable com.dorrano.mingji.ui.my.FeedbackViewModel vm);

  @Nullable
  public com.dorrano.mingji.ui.my.FeedbackViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default component, so this is the four-argument overload with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated views are not
    // added to it.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, com.dorrano.mingji.R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back detached and the caller must add
    // getRoot() itself.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, com.dorrano.mingji.R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding type to build for view, and the result is cast
    // back to this type.
    return (ActivityFeedbackBinding)bind(component, view, com.dorrano.mingji.R.layout.activity_feedback);
  }
}
