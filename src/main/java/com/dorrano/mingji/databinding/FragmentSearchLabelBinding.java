/*
 * Typed holder for the fragment_search_label layout: two LabelLayout views from the app's custom
 * package and an ImageView as final fields, and a SearchLabelViweModel in a @Bindable field read
 * by getVm. The static inflate and bind methods pass this layout's id to ViewDataBinding and cast
 * the result. setVm is abstract, so callers always get a concrete subclass.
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

public abstract class FragmentSearchLabelBinding extends ViewDataBinding {
  /**
   * historyLabels and hotLabels share the LabelLayout type, so the constructor's order,
   * historyLabels first, is what tells them apart.
   */
  @NonNull
  public final com.dorrano.mingji.ui.custom.LabelLayout historyLabels;

  @NonNull
  public final com.dorrano.mingji.ui.custom.LabelLayout hotLabels;

  @NonNull
  public final android.widget.ImageView imgDeleteHistory;

  /**
   * Written by the subclass's setVm and returned unchanged by getVm.
   */
  @Bindable
  protected com.dorrano.mingji.ui.search.SearchLabelViweModel mVm;

  protected FragmentSearchLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dorrano.mingji.ui.custom.LabelLayout historyLabels,
      com.dorrano.mingji.ui.custom.LabelLayout hotLabels,
      android.widget.ImageView imgDeleteHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyLabels = historyLabels;
    this.hotLabels = hotLabels;
    this.imgDeleteHistory = imgDeleteHistory;
  }

  public abstract void setVm(@Nullable com.dorrano.mingji.ui.search.SearchLabelViweModel vm);

  @Nullable
  public com.dorrano.mingji.ui.search.SearchLabelViweModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSearchLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is returned unattached; root still provides layout
    // parameters.
    return ViewDataBinding.<FragmentSearchLabelBinding>inflateInternal(inflater, R.layout.fragment_search_label, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation; the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchLabelBinding>inflateInternal(inflater, R.layout.fragment_search_label, null, false, component);
  }

  public static FragmentSearchLabelBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a root inflated from fragment_search_label.
    return (FragmentSearchLabelBinding)bind(component, view, R.layout.fragment_search_label);
  }
}
