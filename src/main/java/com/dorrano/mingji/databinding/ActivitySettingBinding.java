/*
 * Gives typed access to the views of the activity_setting layout: nine RelativeLayout rows, one
 * exit TextView and a bindable SettingViewModel slot. Each inflate overload ends in
 * inflateInternal with this layout id, and each bind overload ends in the base bind call.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). Every view field is
 * final and set once by the constructor, so each keeps referring to the same view for the life of
 * the binding.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrano.mingji.ui.my.SettingViewModel;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlAboutFragmentMy;

  @NonNull
  public final RelativeLayout rlCancelAccountFragmentMy;

  @NonNull
  public final RelativeLayout rlClearFragmentMy;

  @NonNull
  public final RelativeLayout rlContactFragmentMy;

  @NonNull
  public final RelativeLayout rlFeedbackFragmentMy;

  @NonNull
  public final RelativeLayout rlJinyanFragmentMy;

  @NonNull
  public final RelativeLayout rlModifypasswordFragmentMy;

  @NonNull
  public final RelativeLayout rlPrivacyPolicyFragmentMy;

  @NonNull
  public final RelativeLayout rlUserAgreementFragmentMy;

  @NonNull
  public final TextView tvExit;

  @Bindable
  protected SettingViewModel mVm;

  /**
   * The ten views come in already looked up; parameter order must match the order the subclass
   * passes its array slots in, since every row has the same RelativeLayout type and a swap would
   * still compile.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlAboutFragmentMy, RelativeLayout rlCancelAccountFragmentMy,
      RelativeLayout rlClearFragmentMy, RelativeLayout rlContactFragmentMy,
      RelativeLayout rlFeedbackFragmentMy, RelativeLayout rlJinyanFragmentMy,
      RelativeLayout rlModifypasswordFragmentMy, RelativeLayout rlPrivacyPolicyFragmentMy,
      RelativeLayout rlUserAgreementFragmentMy, TextView tvExit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAboutFragmentMy = rlAboutFragmentMy;
    this.rlCancelAccountFragmentMy = rlCancelAccountFragmentMy;
    this.rlClearFragmentMy = rlClearFragmentMy;
    this.rlContactFragmentMy = rlContactFragmentMy;
    this.rlFeedbackFragmentMy = rlFeedbackFragmentMy;
    this.rlJinyanFragmentMy = rlJinyanFragmentMy;
    this.rlModifypasswordFragmentMy = rlModifypasswordFragmentMy;
    this.rlPrivacyPolicyFragmentMy = rlPrivacyPolicyFragmentMy;
    this.rlUserAgreementFragmentMy = rlUserAgreementFragmentMy;
    this.tvExit = tvExit;
  }

  /**
   * Abstract so the concrete subclass controls how the view model is stored.
   */
  public abstract void setVm(@Nullable SettingViewModel vm);

  @Nullable
  public SettingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root and attachToRoot pass through to inflation as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, com.dorrano.mingji.R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a root view not yet attached anywhere.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, com.dorrano.mingji.R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Delegates with the default component to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast works only for a view of activity_setting.
    return (ActivitySettingBinding)bind(component, view, com.dorrano.mingji.R.layout.activity_setting);
  }
}
