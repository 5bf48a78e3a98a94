/*
 * Declares the four RecyclerView handles and the vm slot of the classify list layout, with static
 * factories that inflate or bind R.layout.activity_classify_list. Factories without a component
 * delegate to deprecated overloads that pass DataBindingUtil's default component. The subclass
 * constructor sets the fields once, and mVm changes only through the subclass's setVm.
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

import com.dorrano.mingji.R;

public abstract class ActivityClassifyListBinding extends ViewDataBinding {
  /**
   * The fields are in alphabetical order (four, one, three, two), not layout order. The subclass
   * takes them from slots 5, 2, 4 and 3.
   */
  @NonNull
  public final android.support.v7.widget.RecyclerView recycleFour;

  @NonNull
  public final android.support.v7.widget.RecyclerView recycleOne;

  @NonNull
  public final android.support.v7.widget.RecyclerView recycleThree;

  @NonNull
  public final android.support.v7.widget.RecyclerView recycleTwo;

  /**
   * Null until setVm runs. getVm returns it directly.
   */
  @Bindable
  protected com.dorrano.mingji.ui.classify.ClassifyListViewModel mVm;

  /**
   * All four list parameters share one type, so the compiler cannot catch a swapped order, and it
   * must match the subclass's casts.
   */
  protected ActivityClassifyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.support.v7.widget.RecyclerView recycleFour,
      android.support.v7.widget.RecyclerView recycleOne,
      android.support.v7.widget.RecyclerView recycleThree,
      android.support.v7.widget.RecyclerView recycleTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleFour = recycleFour;
    this.recycleOne = recycleOne;
    this.recycleThree = recycleThree;
    this.recycleTwo = recycleTwo;
  }

  /**
   * Implemented by the subclass, which also raises a dirty flag and notifies observers.
   */
  public abstract void setVm(@Nullable com.dorrano.mingji.ui.classify.ClassifyListViewModel vm);

  @Nullable
  public com.dorrano.mingji.ui.classify.ClassifyListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityClassifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component supplies the app-wide binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClassifyListBinding>inflateInternal(inflater, R.layout.activity_classify_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassifyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view.
    return ViewDataBinding.<ActivityClassifyListBinding>inflateInternal(inflater, R.layout.activity_classify_list, null, false, component);
  }

  public static ActivityClassifyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassifyListBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated view by layout id and narrows the result to this type.
    return (ActivityClassifyListBinding)bind(component, view, R.layout.activity_classify_list);
  }
}
