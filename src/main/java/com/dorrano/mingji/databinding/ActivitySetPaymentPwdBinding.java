/*
 * Gives typed access to the views of the activity_set_payment_pwd layout: a next button, a code
 * input, a get-code label and a phone label, plus a bindable SetPaymentPwdViewModel slot. Every
 * inflate and bind overload ends in the Android data binding library, either inflateInternal with
 * this layout id or the base bind call, and returns the result typed as this class. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The view fields are
 * final and filled once by the constructor, so they keep pointing at the same views for the life
 * of the binding.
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

import com.dorrano.mingji.ui.setting.paypwd.SetPaymentPwdViewModel;

public abstract class ActivitySetPaymentPwdBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhone;

  @Bindable
  protected SetPaymentPwdViewModel mVm;

  /**
   * The four views arrive already looked up by the subclass, and _localFieldCount is handed to the
   * base class unchanged.
   */
  protected ActivitySetPaymentPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, EditText etCode, TextView tvGetCode, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etCode = etCode;
    this.tvGetCode = tvGetCode;
    this.tvPhone = tvPhone;
  }

  /**
   * Left abstract so the concrete subclass decides what storing the view model involves.
   */
  public abstract void setVm(@Nullable SetPaymentPwdViewModel vm);

  @Nullable
  public SetPaymentPwdViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySetPaymentPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root and attachToRoot are passed on to layout inflation as
    // given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySetPaymentPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetPaymentPwdBinding>inflateInternal(inflater, com.dorrano.mingji.R.layout.activity_set_payment_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPaymentPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySetPaymentPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is not yet
    // inside any parent.
    return ViewDataBinding.<ActivitySetPaymentPwdBinding>inflateInternal(inflater, com.dorrano.mingji.R.layout.activity_set_payment_pwd, null, false, component);
  }

  public static ActivitySetPaymentPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySetPaymentPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the cast succeeds only if that view came from
    // activity_set_payment_pwd.
    return (ActivitySetPaymentPwdBinding)bind(component, view, com.dorrano.mingji.R.layout.activity_set_payment_pwd);
  }
}
