/*
 * Holds the views of the activity_register layout and the bindable RegisterViewModel in mVm, as
 * final references to the checkbox, the two code inputs, the image and the text views. The static
 * inflate and bind methods get a concrete subclass instance through ViewDataBinding. That subclass
 * implements setVm to store the model and schedule a rebind. A caller first obtains the binding
 * and then hands it a model; getVm returns the last model stored, or null before any setVm.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.login.RegisterViewModel;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etImageCode;

  @NonNull
  public final EditText etPhoneCode;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvComfire;

  @NonNull
  public final TextView tvFaceLogin;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvPwdLogin;

  @NonNull
  public final TextView tvQqLogin;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvWechatLogin;

  /**
   * Read by the subclass's text listeners and by its rebinding pass; it stays null until setVm
   * runs, so the bound inputs show no model data before then.
   */
  @Bindable
  protected RegisterViewModel mVm;

  /**
   * Only a subclass calls this, passing the views it has already looked up; _localFieldCount tells
   * the base class how many observable slots to reserve for model fields.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, EditText etImageCode, EditText etPhoneCode, ImageView ivImage,
      TextView tvComfire, TextView tvFaceLogin, TextView tvProtocol, TextView tvPwdLogin,
      TextView tvQqLogin, TextView tvSendCode, TextView tvWechatLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.etImageCode = etImageCode;
    this.etPhoneCode = etPhoneCode;
    this.ivImage = ivImage;
    this.tvComfire = tvComfire;
    this.tvFaceLogin = tvFaceLogin;
    this.tvProtocol = tvProtocol;
    this.tvPwdLogin = tvPwdLogin;
    this.tvQqLogin = tvQqLogin;
    this.tvSendCode = tvSendCode;
    this.tvWechatLogin = tvWechatLogin;
  }

  public abstract void setVm(@Nullable RegisterViewModel vm);

  @Nullable
  public RegisterViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; attachToRoot decides whether the inflated
    // root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must put the returned root view
    // into a hierarchy itself.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from activity_register rather than inflating a new one,
    // and casts the base result to this type.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
