/*
 * Holds typed references to the login screen's views and its login view model variable, and
 * provides the ways to create a binding for the activity_login layout. The inflate overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * inflate the layout through ViewDataBinding.inflateInternal. The bind overloads attach to a view
 * that is already inflated, in the same way. A concrete subclass receives every view through the
 * constructor and implements setVm, so callers set the model with setVm and read it back with
 * getVm.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.login.LoginViewModel;

/**
 * Views are public final fields, assigned once in the constructor from the arguments a subclass
 * passes, in the same order as the parameters.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnWechatLogin;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final CheckBox cbRemember;

  @NonNull
  public final EditText etImageCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPhoneCode;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etSmsLoginMobile;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView ivQq;

  @NonNull
  public final TextView ivWx;

  @NonNull
  public final LinearLayout llLoginBtn;

  @NonNull
  public final LinearLayout llPwdLogin;

  @NonNull
  public final LinearLayout llSmsLogin;

  @NonNull
  public final LinearLayout llWechatLogin;

  @NonNull
  public final TextView tvFaceLogin;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvPwdLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvSmsLogin;

  @Bindable
  protected LoginViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register for
   * change tracking. Each view argument is stored in the field of the same name.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, Button btnWechatLogin, CheckBox cbAgree, CheckBox cbRemember,
      EditText etImageCode, EditText etPhone, EditText etPhoneCode, EditText etPwd,
      EditText etSmsLoginMobile, ImageView ivImage, TextView ivQq, TextView ivWx,
      LinearLayout llLoginBtn, LinearLayout llPwdLogin, LinearLayout llSmsLogin,
      LinearLayout llWechatLogin, TextView tvFaceLogin, TextView tvForgetPassword,
      TextView tvProtocol, TextView tvPwdLogin, TextView tvRegister, TextView tvSendCode,
      TextView tvSmsLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnWechatLogin = btnWechatLogin;
    this.cbAgree = cbAgree;
    this.cbRemember = cbRemember;
    this.etImageCode = etImageCode;
    this.etPhone = etPhone;
    this.etPhoneCode = etPhoneCode;
    this.etPwd = etPwd;
    this.etSmsLoginMobile = etSmsLoginMobile;
    this.ivImage = ivImage;
    this.ivQq = ivQq;
    this.ivWx = ivWx;
    this.llLoginBtn = llLoginBtn;
    this.llPwdLogin = llPwdLogin;
    this.llSmsLogin = llSmsLogin;
    this.llWechatLogin = llWechatLogin;
    this.tvFaceLogin = tvFaceLogin;
    this.tvForgetPassword = tvForgetPassword;
    this.tvProtocol = tvProtocol;
    this.tvPwdLogin = tvPwdLogin;
    this.tvRegister = tvRegister;
    this.tvSendCode = tvSendCode;
    this.tvSmsLogin = tvSmsLogin;
  }

  /**
   * The concrete binding stores the model, marks it dirty and schedules a rebind, so the views
   * pick up its values.
   */
  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot keeps its LayoutInflater meaning: with true and a non-null root, the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout params on the layout's root element are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_login, since the base bind
    // looks up the binding by that layout id.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
