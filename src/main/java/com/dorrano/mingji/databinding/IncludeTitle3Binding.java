/*
 * Declares the typed holder for the include_title3 layout, with the same five view fields and
 * ToolbarViewModel variable as IncludeTitle2Binding. Every factory passes R.layout.include_title3
 * to ViewDataBinding and casts the result. The three-argument and one-argument inflate forms and
 * the one-argument bind fall back to DataBindingUtil.getDefaultComponent().
 * IncludeTitle3BindingImpl supplies the views through the protected constructor and implements
 * setToolbarViewModel.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.base.ToolbarViewModel;

public abstract class IncludeTitle3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRightImage;

  /**
   * navigationBar holds the layout's root, taken from slot 0 by the subclass.
   */
  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final TextView tvRightInclude;

  @NonNull
  public final TextView tvTitle;

  /**
   * Returned by getToolbarViewModel and null until set. The subclass setter writes it without
   * marking anything dirty.
   */
  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  protected IncludeTitle3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivRightImage, RelativeLayout navigationBar,
      TextView tvRightInclude, TextView tvTitle) {
    // IncludeTitle3BindingImpl passes 0 observed fields; views bind by parameter position, not
    // slot order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRightImage = ivRightImage;
    this.navigationBar = navigationBar;
    this.tvRightInclude = tvRightInclude;
    this.tvTitle = tvTitle;
  }

  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static IncludeTitle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut for the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTitle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds for the binding the library creates for include_title3.
    return (IncludeTitle3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.include_title3, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IncludeTitle3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTitle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and attachToRoot false leave the tree detached; attach getRoot() yourself.
    return (IncludeTitle3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.include_title3, null, false, bindingComponent);
  }

  public static IncludeTitle3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTitle3Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Needs a root inflated from include_title3; another layout's root will not give this type.
    return (IncludeTitle3Binding)bind(bindingComponent, view, R.layout.include_title3);
  }
}
