/*
 * Typed holder for the fragment_start_money layout: a FrameLayout, three RadioButtons and two
 * TextViews as final fields, plus a @Bindable StartMoneyViewModel read by getVm. The protected
 * constructor takes the views in the alphabetical order of their names. The static inflate and
 * bind overloads hand R.layout.fragment_start_money to ViewDataBinding and cast what it returns to
 * this type.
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
 * Generated base for fragment_start_money: the voucher and conversion buttons, the three record tabs and the page container.
 */
public abstract class FragmentStartMoneyBinding extends ViewDataBinding {
  /**
   * A FrameLayout container the caller can fill with child views or fragments; nothing in this
   * class adds any.
   */
  @NonNull
  public final android.widget.FrameLayout flContain;

  /**
   * rbDs, rbFxjl and rbXf are independent fields; whether checking one unchecks the others depends
   * on the layout, not on this class.
   */
  @NonNull
  public final android.widget.RadioButton rbDs;

  @NonNull
  public final android.widget.RadioButton rbFxjl;

  @NonNull
  public final android.widget.RadioButton rbXf;

  @NonNull
  public final android.widget.TextView tvConverson;

  @NonNull
  public final android.widget.TextView tvVoncher;

  @Bindable
  protected com.dorrano.mingji.ui.my.giftbag.StartMoneyViewModel mVm;

  /**
   * Six views arrive positionally, flContain first and tvVoncher last; a subclass must match this
   * order.
   */
  protected FragmentStartMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flContain,
      android.widget.RadioButton rbDs,
      android.widget.RadioButton rbFxjl,
      android.widget.RadioButton rbXf,
      android.widget.TextView tvConverson,
      android.widget.TextView tvVoncher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContain = flContain;
    this.rbDs = rbDs;
    this.rbFxjl = rbFxjl;
    this.rbXf = rbXf;
    this.tvConverson = tvConverson;
    this.tvVoncher = tvVoncher;
  }

  /**
   * Abstract; the concrete subclass decides what storing the model triggers.
   */
  public abstract void setVm(@Nullable com.dorrano.mingji.ui.my.giftbag.StartMoneyViewModel vm);

  @Nullable
  public com.dorrano.mingji.ui.my.giftbag.StartMoneyViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentStartMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters even when attachToRoot is false.
    return ViewDataBinding.<FragmentStartMoneyBinding>inflateInternal(inflater, R.layout.fragment_start_money, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStartMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent returns a detached root view the caller must add.
    return ViewDataBinding.<FragmentStartMoneyBinding>inflateInternal(inflater, R.layout.fragment_start_money, null, false, component);
  }

  public static FragmentStartMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStartMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_start_money.
    return (FragmentStartMoneyBinding)bind(component, view, R.layout.fragment_start_money);
  }
}
