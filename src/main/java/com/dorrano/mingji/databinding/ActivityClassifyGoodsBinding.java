/*
 * Declares the typed handles of the classify goods layout: a banner view, a FrameLayout container
 * and a search TextView. Static factories inflate or bind R.layout.activity_classify_goods into
 * this type. The layout declares no variable, so there is no getter or setter. Factories without a
 * component forward to deprecated overloads that pass DataBindingUtil's default component.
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

public abstract class ActivityClassifyGoodsBinding extends ViewDataBinding {
  @NonNull
  public final com.youth.banner.Banner banner;

  /**
   * Exposed only as a handle, and nothing in this binding adds children to it.
   */
  @NonNull
  public final android.widget.FrameLayout container;

  /**
   * Typed as TextView, not EditText, so it offers no editing API here.
   */
  @NonNull
  public final android.widget.TextView etSearch;

  /**
   * The subclass passes the three views from mapped slots 3, 4 and 2, in this parameter order.
   */
  protected ActivityClassifyGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.youth.banner.Banner banner,
      android.widget.FrameLayout container,
      android.widget.TextView etSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.container = container;
    this.etSearch = etSearch;
  }

  @NonNull
  public static ActivityClassifyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassifyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id and, when attachToRoot is true, adds the result to root.
    return ViewDataBinding.<ActivityClassifyGoodsBinding>inflateInternal(inflater, R.layout.activity_classify_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassifyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassifyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view.
    return ViewDataBinding.<ActivityClassifyGoodsBinding>inflateInternal(inflater, R.layout.activity_classify_goods, null, false, component);
  }

  public static ActivityClassifyGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassifyGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated view by layout id and narrows the result to this type.
    return (ActivityClassifyGoodsBinding)bind(component, view, R.layout.activity_classify_goods);
  }
}
