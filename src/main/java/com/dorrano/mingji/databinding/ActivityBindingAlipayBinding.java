/*
 * Abstract base binding for the activity_binding_alipay layout. Four EditText inputs and two
 * TextView actions are public final fields set once in the constructor, and a
 * BindingAlipayViewModel is kept in a bindable field. The inflate overloads inflate
 * R.layout.activity_binding_alipay, and bind attaches to an existing root. The forms without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which take it as
 * Object.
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
 * Generated base for activity_binding_alipay: account, name, mobile and code inputs, the send-code and confirm buttons.
 */
public abstract class ActivityBindingAlipayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etAlipayName;

  @NonNull
  public final android.widget.EditText etApliyAccount;

  @NonNull
  public final android.widget.EditText etMobile;

  @NonNull
  public final android.widget.EditText etPhoneCode;

  @NonNull
  public final android.widget.TextView tvAction;

  @NonNull
  public final android.widget.TextView tvSendCode;

  /**
   * Stays null until setVm runs; the subclass stores it without binding any view to it.
   */
  @Bindable
  protected com.dorrano.mingji.ui.my.jiqianbao.BindingAlipayViewModel mVm;

  /**
   * Parameter order is alphabetical by field name. The subclass must therefore pass etAlipayName
   * before etApliyAccount, even though the account field's slot comes first in the layout.
   */
  protected ActivityBindingAlipayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etAlipayName,
      android.widget.EditText etApliyAccount,
      android.widget.EditText etMobile,
      android.widget.EditText etPhoneCode,
      android.widget.TextView tvAction,
      android.widget.TextView tvSendCode) {
    // _localFieldCount sizes the library's table of watched observables; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAlipayName = etAlipayName;
    this.etApliyAccount = etApliyAccount;
    this.etMobile = etMobile;
    this.etPhoneCode = etPhoneCode;
    this.tvAction = tvAction;
    this.tvSendCode = tvSendCode;
  }

  /**
   * Implemented by the subclass; there it only stores the model.
   */
  public abstract void setVm(@Nullable com.dorrano.mingji.ui.my.jiqianbao.BindingAlipayViewModel vm);

  @Nullable
  public com.dorrano.mingji.ui.my.jiqianbao.BindingAlipayViewModel getVm() {
    // Returns null until setVm has been called.
    return mVm;
  }

  @NonNull
  public static ActivityBindingAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityBindingAlipayBinding>inflateInternal(inflater, R.layout.activity_binding_alipay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindingAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's XML layout_ attributes wait until the caller adds the view to
    // a container.
    return ViewDataBinding.<ActivityBindingAlipayBinding>inflateInternal(inflater, R.layout.activity_binding_alipay, null, false, component);
  }

  public static ActivityBindingAlipayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindingAlipayBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_binding_alipay; the cast narrows the library's
    // general result.
    return (ActivityBindingAlipayBinding)bind(component, view, R.layout.activity_binding_alipay);
  }
}
