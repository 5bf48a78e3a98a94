package com.dorrano.mingji.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrano.mingji.R;

/**
 * Generated base for activity_set_money: amount input and confirm button; the layout has no variables.
 */
public abstract class ActivitySetMoneyBinding extends ViewDataBinding {
  /**
   * Set once from the mapped slots. The layout has no other views with ids, so these two are the
   * only views it exposes.
   */
  @NonNull
  public final android.widget.EditText etMoney;

  @NonNull
  public final android.widget.TextView tvAction;

  /**
   * Arguments come in alphabetical field order: etMoney, then tvAction.
   */
  protected ActivitySetMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etMoney,
      android.widget.TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMoney = etMoney;
    this.tvAction = tvAction;
  }

  @NonNull
  public static ActivitySetMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate form ends here with this layout id.
    return ViewDataBinding.<ActivitySetMoneyBinding>inflateInternal(inflater, R.layout.activity_set_money, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is neither attached nor given layout params from a container.
    return ViewDataBinding.<ActivitySetMoneyBinding>inflateInternal(inflater, R.layout.activity_set_money, null, false, component);
  }

  public static ActivitySetMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding's implementation.
    return (ActivitySetMoneyBinding)bind(component, view, R.layout.activity_set_money);
  }
}
