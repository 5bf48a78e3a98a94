/*
 * Holds typed references to the input widgets of the activity_forget layout, plus its
 * ForgetViewModel: a checkbox, two text fields, an image and three text views. Static inflate and
 * bind factories build the holder from that layout id or from a view that already exists.
 * Overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated overloads, which call ViewDataBinding. A subclass supplies setVm and writes the
 * protected mVm field, which getVm reads.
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
import com.dorrano.mingji.ui.login.ForgetViewModel;

public abstract class ActivityForgetBinding extends ViewDataBinding {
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
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Null until the subclass's setVm stores a model, and getVm reports that null as-is.
   */
  @Bindable
  protected ForgetViewModel mVm;

  /**
   * The parameters follow the field order. The two EditTexts share a type, as do the three
   * TextViews, so swapping etImageCode and etPhoneCode, or any two of the TextViews, would still
   * compile and bind the wrong widget.
   */
  protected ActivityForgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, EditText etImageCode, EditText etPhoneCode, ImageView ivImage,
      TextView tvComfire, TextView tvProtocol, TextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.etImageCode = etImageCode;
    this.etPhoneCode = etPhoneCode;
    this.ivImage = ivImage;
    this.tvComfire = tvComfire;
    this.tvProtocol = tvProtocol;
    this.tvSendCode = tvSendCode;
  }

  /**
   * Accepts null. Whether setting the model refreshes the views is decided by the implementing
   * subclass.
   */
  public abstract void setVm(@Nullable ForgetViewModel vm);

  @Nullable
  public ForgetViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetBinding>inflateInternal(inflater, R.layout.activity_forget, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the returned root stands alone until a caller adds it
    // somewhere.
    return ViewDataBinding.<ActivityForgetBinding>inflateInternal(inflater, R.layout.activity_forget, null, false, component);
  }

  public static ActivityForgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the library returns a binding for activity_forget, which is the layout
    // id passed here.
    return (ActivityForgetBinding)bind(component, view, R.layout.activity_forget);
  }
}
