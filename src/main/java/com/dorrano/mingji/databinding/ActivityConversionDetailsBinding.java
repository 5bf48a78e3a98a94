/*
 * Exposes the single RecyclerView of the conversion details layout and the static factories that
 * inflate or bind R.layout.activity_conversion_details into this type. Each factory without a
 * component forwards to a deprecated overload that passes DataBindingUtil's default component. The
 * deprecated overloads call inflateInternal or the base bind with the layout id.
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
 * Generated base for activity_conversion_details: the conversion detail list below the title include; the layout has no variables.
 */
public abstract class ActivityConversionDetailsBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor and never reassigned.
   */
  @NonNull
  public final android.support.v7.widget.RecyclerView recycle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and recycle comes
   * from its mapped slots.
   */
  protected ActivityConversionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.support.v7.widget.RecyclerView recycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycle = recycle;
  }

  @NonNull
  public static ActivityConversionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component supplies the app-wide binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id and, when attachToRoot is true, adds the result to root.
    return ViewDataBinding.<ActivityConversionDetailsBinding>inflateInternal(inflater, R.layout.activity_conversion_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConversionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view.
    return ViewDataBinding.<ActivityConversionDetailsBinding>inflateInternal(inflater, R.layout.activity_conversion_details, null, false, component);
  }

  public static ActivityConversionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConversionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated view by layout id and narrows the result to this type.
    return (ActivityConversionDetailsBinding)bind(component, view, R.layout.activity_conversion_details);
  }
}
