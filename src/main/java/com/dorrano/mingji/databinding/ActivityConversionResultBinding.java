/*
 * Declares the typed handle for activity_conversion_result, exposing the icon and two text views
 * that the generated subclass finds by id. With no variables there is no getter or setter. The
 * inflate and bind overloads all reach ViewDataBinding with this layout's id, and the shorter ones
 * use DataBindingUtil's default component.
 */
package com.dorrano.mingji.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrano.mingji.R;

/**
 * Generated base for activity_conversion_result: result icon, content text and hint; the layout has no variables.
 */
public abstract class ActivityConversionResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvHint;

  /**
   * The views are stored in final fields, so they stay fixed for the binding's life. The subclass
   * passes 0 for _localFieldCount.
   */
  protected ActivityConversionResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivIcon,
      android.widget.TextView tvContent,
      android.widget.TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
  }

  @NonNull
  public static ActivityConversionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as Object and hands it unchanged to inflateInternal, along with the root
   * and the attach flag.
   */
  @NonNull
  @Deprecated
  public static ActivityConversionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConversionResultBinding>inflateInternal(inflater, R.layout.activity_conversion_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConversionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityConversionResultBinding>inflateInternal(inflater, R.layout.activity_conversion_result, null, false, component);
  }

  public static ActivityConversionResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated root of activity_conversion_result and casts the generic result.
   */
  @Deprecated
  public static ActivityConversionResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConversionResultBinding)bind(component, view, R.layout.activity_conversion_result);
  }
}
