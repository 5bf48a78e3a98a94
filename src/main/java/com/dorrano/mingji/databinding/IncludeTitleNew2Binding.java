/*
 * Declares typed handles to the include_title_new2 toolbar, namely its root RelativeLayout, back
 * and right-hand images, and title and right-hand text, along with the stored ToolbarViewModel.
 * Factories without a component fetch DataBindingUtil's default component and delegate to
 * overloads that take one. Those overloads inflate R.layout.include_title_new2 with
 * inflateInternal, or wrap an existing view with the base bind, and cast the result. A concrete
 * subclass must cast the views, call the constructor and implement setToolbarViewModel, the setter
 * for mToolbarViewModel.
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

/**
 * Binding for the include_title_new2 toolbar layout. The five views are final and non-null once
 * constructed.
 */
public abstract class IncludeTitleNew2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRightImage;

  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final TextView tvRightInclude;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  /**
   * navigationBar is the layout root; all five views must arrive already cast, and each field is
   * assigned only here.
   */
  protected IncludeTitleNew2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivRightImage, RelativeLayout navigationBar,
      TextView tvRightInclude, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRightImage = ivRightImage;
    this.navigationBar = navigationBar;
    this.tvRightInclude = tvRightInclude;
    this.tvTitle = tvTitle;
  }

  /**
   * Subclasses decide whether storing a model also requests a rebind.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    // Null until a model is set.
    return mToolbarViewModel;
  }

  /**
   * Inflates include_title_new2 with the default binding component, optionally attaching it to root.
   */
  @NonNull
  public static IncludeTitleNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTitleNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if inflateInternal returns a binding of another class.
    return (IncludeTitleNew2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.include_title_new2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IncludeTitleNew2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated toolbar is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTitleNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // root is null and attachToRoot is false, so nothing is attached.
    return (IncludeTitleNew2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.include_title_new2, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated include_title_new2 view; a view from another layout fails the cast.
   */
  public static IncludeTitleNew2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTitleNew2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind looks up the binding registered for include_title_new2 on this view, and the
    // result is cast to this type.
    return (IncludeTitleNew2Binding)bind(bindingComponent, view, R.layout.include_title_new2);
  }
}
