/*
 * Abstract binding for activity_withdraw_deposit that exposes twelve views with ids and the
 * withdraw-deposit view model, along with static inflate and bind entry points for that layout.
 * Factories without a component supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, which hand R.layout.activity_withdraw_deposit to ViewDataBinding. The
 * constructor is protected and setVm abstract, so a concrete subclass supplies the views and
 * stores the view model.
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
 * Generated base for activity_withdraw_deposit: the WeChat and Alipay method rows, amount input, withdraw-all, agreement and submit.
 */
public abstract class ActivityWithdrawDepositBinding extends ViewDataBinding {
  /**
   * Like every view field here, final and assigned once in the constructor, so the reference stays
   * fixed for the binding's life.
   */
  @NonNull
  public final android.widget.CheckBox cbAgreement;

  @NonNull
  public final android.widget.EditText etMoney;

  @NonNull
  public final android.widget.ImageView ivSelectWx;

  @NonNull
  public final android.widget.ImageView ivSelectZfb;

  @NonNull
  public final android.widget.LinearLayout llToWx;

  @NonNull
  public final android.widget.LinearLayout llToZfb;

  @NonNull
  public final android.widget.TextView tvAction;

  @NonNull
  public final android.widget.TextView tvAllPrice;

  @NonNull
  public final android.widget.TextView tvAllWithdraw;

  @NonNull
  public final android.widget.TextView tvBinding;

  @NonNull
  public final android.widget.TextView tvProtocol;

  @NonNull
  public final android.widget.TextView tvZfbAccount;

  /**
   * Backing field for getVm, written by the concrete setVm; it may be null.
   */
  @Bindable
  protected com.dorrano.mingji.ui.my.jiqianbao.WithdrawDepositViewModel mVm;

  /**
   * Twelve views in alphabetical order of the fields, not layout order; six of them are TextViews,
   * so passing two of those in swapped order would compile but bind the wrong view.
   */
  protected ActivityWithdrawDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbAgreement,
      android.widget.EditText etMoney,
      android.widget.ImageView ivSelectWx,
      android.widget.ImageView ivSelectZfb,
      android.widget.LinearLayout llToWx,
      android.widget.LinearLayout llToZfb,
      android.widget.TextView tvAction,
      android.widget.TextView tvAllPrice,
      android.widget.TextView tvAllWithdraw,
      android.widget.TextView tvBinding,
      android.widget.TextView tvProtocol,
      android.widget.TextView tvZfbAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgreement = cbAgreement;
    this.etMoney = etMoney;
    this.ivSelectWx = ivSelectWx;
    this.ivSelectZfb = ivSelectZfb;
    this.llToWx = llToWx;
    this.llToZfb = llToZfb;
    this.tvAction = tvAction;
    this.tvAllPrice = tvAllPrice;
    this.tvAllWithdraw = tvAllWithdraw;
    this.tvBinding = tvBinding;
    this.tvProtocol = tvProtocol;
    this.tvZfbAccount = tvZfbAccount;
  }

  public abstract void setVm(@Nullable com.dorrano.mingji.ui.my.jiqianbao.WithdrawDepositViewModel vm);

  @Nullable
  public com.dorrano.mingji.ui.my.jiqianbao.WithdrawDepositViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated view to root only when attachToRoot is true; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityWithdrawDepositBinding>inflateInternal(inflater, R.layout.activity_withdraw_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the root comes back detached.
    return ViewDataBinding.<ActivityWithdrawDepositBinding>inflateInternal(inflater, R.layout.activity_withdraw_deposit, null, false, component);
  }

  public static ActivityWithdrawDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawDepositBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_withdraw_deposit layout.
    return (ActivityWithdrawDepositBinding)bind(component, view, R.layout.activity_withdraw_deposit);
  }
}
