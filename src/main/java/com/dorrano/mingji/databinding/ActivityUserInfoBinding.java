/*
 * Declares the binding for activity_user_info: eighteen views as public final fields, a bindable
 * UserInfoViewModel and static factories. The overloads without a component forward
 * DataBindingUtil's default component to the deprecated ones, which inflate or bind
 * com.dorrano.mingji.R.layout.activity_user_info through the library. The concrete subclass passes
 * each view into the constructor and implements setVm, and getVm reads the stored field.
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

/**
 * Binding for activity_user_info; the views below are looked up by id and never null.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSign;

  @NonNull
  public final android.widget.ImageView ivHeader;

  @NonNull
  public final android.widget.ImageView ivQr;

  @NonNull
  public final android.widget.LinearLayout llLabels;

  @NonNull
  public final android.support.v7.widget.RecyclerView recycleLabel;

  /**
   * rlCity and rlSex are RelativeLayouts distinct from the TextViews tvCity and tvSex, so text
   * updates must go through tvCity and tvSex.
   */
  @NonNull
  public final android.widget.RelativeLayout rlCity;

  @NonNull
  public final android.widget.RelativeLayout rlSex;

  @NonNull
  public final android.widget.TextView save;

  /**
   * Despite the tv prefix, tvAddress, tvAge, tvDetailAddress, tvNickname, tvTargetSchool, tvZdnj
   * and tvZdxx are EditText, so the user can change their text. tvCity, tvSex and tvPingtaiNum are
   * plain TextView.
   */
  @NonNull
  public final android.widget.EditText tvAddress;

  @NonNull
  public final android.widget.EditText tvAge;

  @NonNull
  public final android.widget.TextView tvCity;

  @NonNull
  public final android.widget.EditText tvDetailAddress;

  @NonNull
  public final android.widget.EditText tvNickname;

  @NonNull
  public final android.widget.TextView tvPingtaiNum;

  @NonNull
  public final android.widget.TextView tvSex;

  @NonNull
  public final android.widget.EditText tvTargetSchool;

  @NonNull
  public final android.widget.EditText tvZdnj;

  @NonNull
  public final android.widget.EditText tvZdxx;

  /**
   * Null until setVm stores a view model; getVm returns it as is.
   */
  @Bindable
  protected com.dorrano.mingji.ui.my.UserInfoViewModel mVm;

  /**
   * The eighteen views arrive in alphabetical order of field name, with etSign first and tvZdxx
   * last.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etSign,
      android.widget.ImageView ivHeader,
      android.widget.ImageView ivQr,
      android.widget.LinearLayout llLabels,
      android.support.v7.widget.RecyclerView recycleLabel,
      android.widget.RelativeLayout rlCity,
      android.widget.RelativeLayout rlSex,
      android.widget.TextView save,
      android.widget.EditText tvAddress,
      android.widget.EditText tvAge,
      android.widget.TextView tvCity,
      android.widget.EditText tvDetailAddress,
      android.widget.EditText tvNickname,
      android.widget.TextView tvPingtaiNum,
      android.widget.TextView tvSex,
      android.widget.EditText tvTargetSchool,
      android.widget.EditText tvZdnj,
      android.widget.EditText tvZdxx) {
    // super runs first; _localFieldCount is the number of observed fields, which is 0 in the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSign = etSign;
    this.ivHeader = ivHeader;
    this.ivQr = ivQr;
    this.llLabels = llLabels;
    this.recycleLabel = recycleLabel;
    this.rlCity = rlCity;
    this.rlSex = rlSex;
    this.save = save;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvCity = tvCity;
    this.tvDetailAddress = tvDetailAddress;
    this.tvNickname = tvNickname;
    this.tvPingtaiNum = tvPingtaiNum;
    this.tvSex = tvSex;
    this.tvTargetSchool = tvTargetSchool;
    this.tvZdnj = tvZdnj;
    this.tvZdxx = tvZdxx;
  }

  public abstract void setVm(@Nullable com.dorrano.mingji.ui.my.UserInfoViewModel vm);

  @Nullable
  public com.dorrano.mingji.ui.my.UserInfoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, com.dorrano.mingji.R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, com.dorrano.mingji.R.layout.activity_user_info, null, false, component);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of activity_user_info; the cast holds only for that layout's binding.
    return (ActivityUserInfoBinding)bind(component, view, com.dorrano.mingji.R.layout.activity_user_info);
  }
}
