/*
 * Gives typed access to the views of the activity_set_payment_pwd_two layout: an action button, a
 * password input and a repeat-password input, plus a bindable SetPaymentPwdTwoViewModel slot. Each
 * inflate overload ends in inflateInternal with this layout id, and each bind overload ends in the
 * base bind call. Overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * three view fields are final and set once in the constructor.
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
import android.widget.EditText;
import android.widget.TextView;

import com.dorrano.mingji.ui.setting.paypwd.SetPaymentPwdTwoViewModel;

public abstract class ActivitySetPaymentPwdTwoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etRePwd;

  @Bindable
  protected SetPaymentPwdTwoViewModel mVm;

  /**
   * The views arrive already resolved, so this constructor only stores them and passes
   * _localFieldCount to the base class.
   */
  protected ActivitySetPaymentPwdTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAction, EditText etPwd, EditText etRePwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.etPwd = etPwd;
    this.etRePwd = etRePwd;
  }

  /**
   * Left abstract so the concrete subclass decides how the view model is stored.
   */
  public abstract void setVm(@Nullable SetPaymentPwdTwoViewModel vm);

  @Nullable
  public SetPaymentPwdTwoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySetPaymentPwdTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySetPaymentPwdTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetPaymentPwdTwoBinding>inflateInternal(inflater, com.dorrano.mingji.R.layout.activity_set_payment_pwd_two, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPaymentPwdTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySetPaymentPwdTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller gets a detached root view.
    return ViewDataBinding.<ActivitySetPaymentPwdTwoBinding>inflateInternal(inflater, com.dorrano.mingji.R.layout.activity_set_payment_pwd_two, null, false, component);
  }

  public static ActivitySetPaymentPwdTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySetPaymentPwdTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only for a view of
    // activity_set_payment_pwd_two.
    return (ActivitySetPaymentPwdTwoBinding)bind(component, view, com.dorrano.mingji.R.layout.activity_set_payment_pwd_two);
  }
}
