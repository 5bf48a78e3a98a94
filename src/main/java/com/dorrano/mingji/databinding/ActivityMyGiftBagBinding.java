/*
 * Declares the binding type for activity_my_gift_bag: five view references set once by the
 * constructor, a bindable view model reference and static factories. setVm is left to the concrete
 * class, which decides whether storing the model triggers a rebind; getVm just returns what was
 * stored. The inflate and bind overloads without a component use DataBindingUtil's default one and
 * end in ViewDataBinding's inflateInternal or bind with this layout id.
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

/**
 * Generated base for activity_my_gift_bag: own header with back button and star coin count, the two tab rows and the fragment container.
 */
public abstract class ActivityMyGiftBagBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flContain;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.LinearLayout llGoldenGiftbag;

  @NonNull
  public final android.widget.LinearLayout llStartMoney;

  @NonNull
  public final android.widget.TextView tvStartIcon;

  @Bindable
  protected com.dorrano.mingji.ui.my.giftbag.MyGiftBagViewModel mVm;

  /**
   * Views arrive in alphabetical order of the field names, so the subclass must pass its slots in
   * that order.
   */
  protected ActivityMyGiftBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flContain,
      android.widget.ImageView ivBack,
      android.widget.LinearLayout llGoldenGiftbag,
      android.widget.LinearLayout llStartMoney,
      android.widget.TextView tvStartIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContain = flContain;
    this.ivBack = ivBack;
    this.llGoldenGiftbag = llGoldenGiftbag;
    this.llStartMoney = llStartMoney;
    this.tvStartIcon = tvStartIcon;
  }

  public abstract void setVm(@Nullable com.dorrano.mingji.ui.my.giftbag.MyGiftBagViewModel vm);

  @Nullable
  public com.dorrano.mingji.ui.my.giftbag.MyGiftBagViewModel getVm() {
    // Null until setVm has been called.
    return mVm;
  }

  @NonNull
  public static ActivityMyGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent, its layout params apply to the inflated root; attachToRoot decides whether
    // the root is also added to it.
    return ViewDataBinding.<ActivityMyGiftBagBinding>inflateInternal(inflater, R.layout.activity_my_gift_bag, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyGiftBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root view itself.
    return ViewDataBinding.<ActivityMyGiftBagBinding>inflateInternal(inflater, R.layout.activity_my_gift_bag, null, false, component);
  }

  public static ActivityMyGiftBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyGiftBagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyGiftBagBinding)bind(component, view, R.layout.activity_my_gift_bag);
  }
}
