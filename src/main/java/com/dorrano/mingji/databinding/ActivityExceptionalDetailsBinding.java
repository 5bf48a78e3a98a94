/*
 * Declares the typed handle for activity_exceptional_details: a header image and seven text views
 * for title, amount, state, pay method, pay time, payee and order. It also holds the vm variable
 * with its getter. The generated subclass supplies setVm and fills the view fields from its slot
 * array. The inflate and bind overloads all reach ViewDataBinding with this layout's id, and the
 * shorter ones pass DataBindingUtil's default component.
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
 * Generated base for activity_exceptional_details: the reward header (icon, title, amount, state) and its detail rows.
 */
public abstract class ActivityExceptionalDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivHeader;

  @NonNull
  public final android.widget.TextView tvCurrentState;

  @NonNull
  public final android.widget.TextView tvMoney;

  @NonNull
  public final android.widget.TextView tvOrder;

  @NonNull
  public final android.widget.TextView tvPayMethod;

  @NonNull
  public final android.widget.TextView tvPayTime;

  @NonNull
  public final android.widget.TextView tvPayee;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Holds whatever setVm last received, null included. It is not observed, so replacing it does
   * not trigger a rebind in this layout.
   */
  @Bindable
  protected com.dorrano.mingji.ui.my.giftbag.ExceptionalDetailsViewModel mVm;

  /**
   * Parameters follow the fields' alphabetical order, not the screen order, and the subclass
   * reorders its slots to match. For example, tvCurrentState sits in slot 5 but arrives as the
   * second view.
   */
  protected ActivityExceptionalDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivHeader,
      android.widget.TextView tvCurrentState,
      android.widget.TextView tvMoney,
      android.widget.TextView tvOrder,
      android.widget.TextView tvPayMethod,
      android.widget.TextView tvPayTime,
      android.widget.TextView tvPayee,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.tvCurrentState = tvCurrentState;
    this.tvMoney = tvMoney;
    this.tvOrder = tvOrder;
    this.tvPayMethod = tvPayMethod;
    this.tvPayTime = tvPayTime;
    this.tvPayee = tvPayee;
    this.tvTitle = tvTitle;
  }

  /**
   * The generated subclass implements this and also routes setVariable calls for vm here.
   */
  public abstract void setVm(@Nullable com.dorrano.mingji.ui.my.giftbag.ExceptionalDetailsViewModel vm);

  @Nullable
  public com.dorrano.mingji.ui.my.giftbag.ExceptionalDetailsViewModel getVm() {
    return mVm;
  }

  /**
   * The binding returned is for this layout's own root view, even when attachToRoot adds that view
   * to root.
   */
  @NonNull
  public static ActivityExceptionalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExceptionalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExceptionalDetailsBinding>inflateInternal(inflater, R.layout.activity_exceptional_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExceptionalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExceptionalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExceptionalDetailsBinding>inflateInternal(inflater, R.layout.activity_exceptional_details, null, false, component);
  }

  /**
   * Binds an existing root of activity_exceptional_details. The cast assumes the layout id
   * resolves to this binding class.
   */
  public static ActivityExceptionalDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExceptionalDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExceptionalDetailsBinding)bind(component, view, R.layout.activity_exceptional_details);
  }
}
