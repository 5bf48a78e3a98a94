/*
 * Declares the three view fields and the view-model slot for activity_jiqianbao_detail, plus the
 * static ways to create a binding for it. Both inflate routes and bind end in ViewDataBinding with
 * R.layout.activity_jiqianbao_detail, which returns the matching binding. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent(). The constructor only stores the views,
 * and setVm is abstract.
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
 * Generated base for activity_jiqianbao_detail: the balance row and the payment password row.
 */
public abstract class ActivityJiqianbaoDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llBalance;

  @NonNull
  public final android.widget.LinearLayout llSetPwd;

  @NonNull
  public final android.widget.TextView tvJqbBalance;

  /**
   * Written only through the subclass's setVm; getVm returns null until a model is set.
   */
  @Bindable
  protected com.dorrano.mingji.ui.my.jiqianbao.JiQianBaoDetailViewModel mVm;

  /**
   * The views come in the order llBalance, llSetPwd, tvJqbBalance, which is not their layout
   * order. The subclass casts each one from its slot.
   */
  protected ActivityJiqianbaoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llBalance,
      android.widget.LinearLayout llSetPwd,
      android.widget.TextView tvJqbBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBalance = llBalance;
    this.llSetPwd = llSetPwd;
    this.tvJqbBalance = tvJqbBalance;
  }

  public abstract void setVm(@Nullable com.dorrano.mingji.ui.my.jiqianbao.JiQianBaoDetailViewModel vm);

  @Nullable
  public com.dorrano.mingji.ui.my.jiqianbao.JiQianBaoDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityJiqianbaoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJiqianbaoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the views are not added to
    // it.
    return ViewDataBinding.<ActivityJiqianbaoDetailBinding>inflateInternal(inflater, R.layout.activity_jiqianbao_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJiqianbaoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJiqianbaoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back detached and the caller adds getRoot() where it
    // is needed.
    return ViewDataBinding.<ActivityJiqianbaoDetailBinding>inflateInternal(inflater, R.layout.activity_jiqianbao_detail, null, false, component);
  }

  public static ActivityJiqianbaoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJiqianbaoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the result is cast back to
    // this type.
    return (ActivityJiqianbaoDetailBinding)bind(component, view, R.layout.activity_jiqianbao_detail);
  }
}
