/*
 * Gives typed access to the three images and ten text views of the fragment_sign_in_member layout
 * plus a bindable view model slot, and creates bindings either by inflating that layout or by
 * wrapping a view already inflated from it. Each factory resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_sign_in_member,
 * with DataBindingUtil.getDefaultComponent() filled in when no component is passed. The concrete
 * subclass looks up all thirteen views, passes them to the protected constructor and implements
 * setVm.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.store.SignInMemberViewModel;

public abstract class FragmentSignInMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvConverson;

  @NonNull
  public final TextView tvConversonIntegral;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * getVm returns this as stored; it remains null until the subclass's setVm writes a model into
   * it.
   */
  @Bindable
  protected SignInMemberViewModel mVm;

  protected FragmentSignInMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, ImageView ivHeader, ImageView ivMoney, TextView tvBalance,
      TextView tvConverson, TextView tvConversonIntegral, TextView tvExit, TextView tvIntegral,
      TextView tvName, TextView tvRecord, TextView tvRule, TextView tvTime, TextView tvTitle) {
    // The thirteen views arrive in alphabetical field order, images first; the subclass must match
    // this order exactly, since ten parameters share the type TextView and a swap among them would
    // still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivHeader = ivHeader;
    this.ivMoney = ivMoney;
    this.tvBalance = tvBalance;
    this.tvConverson = tvConverson;
    this.tvConversonIntegral = tvConversonIntegral;
    this.tvExit = tvExit;
    this.tvIntegral = tvIntegral;
    this.tvName = tvName;
    this.tvRecord = tvRecord;
    this.tvRule = tvRule;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable SignInMemberViewModel vm);

  @Nullable
  public SignInMemberViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSignInMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root, per the usual LayoutInflater rule.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignInMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignInMemberBinding>inflateInternal(inflater, R.layout.fragment_sign_in_member, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignInMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignInMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the returned root in a
    // container itself.
    return ViewDataBinding.<FragmentSignInMemberBinding>inflateInternal(inflater, R.layout.fragment_sign_in_member, null, false, component);
  }

  public static FragmentSignInMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignInMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignInMemberBinding)bind(component, view, R.layout.fragment_sign_in_member);
  }
}
