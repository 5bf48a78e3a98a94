/*
 * Declares the typed handle for the activity_modify_address layout. Public final fields expose
 * seven of its views, and mVm holds a ModifyAddressViewModel. The static inflate and bind helpers
 * create instances. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * on to the deprecated ones that take a component. A subclass supplies the views through the
 * constructor and implements setVm.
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

public abstract class ActivityModifyAddressBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.EditText etContact;
  @NonNull
  public final android.widget.EditText etDetailAddress;
  @NonNull
  public final android.widget.EditText etName;
  /**
   * This is the container that the title layout is included into; the included binding itself is
   * not exposed here.
   */
  @NonNull
  public final android.widget.FrameLayout includeTitle;
  @NonNull
  public final android.widget.LinearLayout llAddress;
  @NonNull
  public final android.widget.TextView tvAddress;
  @NonNull
  public final android.widget.TextView tvSave;
  // variables
  @Bindable
  protected com.dorrano.mingji.ui.my.ModifyAddressViewModel mVm;

  protected ActivityModifyAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etContact,
       android.widget.EditText etDetailAddress, android.widget.EditText etName, android.widget.FrameLayout includeTitle,
       android.widget.LinearLayout llAddress, android.widget.TextView tvAddress, android.widget.TextView tvSave) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks; each
    // view reference is then stored as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContact = etContact;
    this.etDetailAddress = etDetailAddress;
    this.etName = etName;
    this.includeTitle = includeTitle;
    this.llAddress = llAddress;
    this.tvAddress = tvAddress;
    this.tvSave = tvSave;
  }
  /**
   * The subclass decides what storing a view model triggers; getVm returns the last value placed
   * in mVm, or null before any call.
   */
  public abstract void setVm(@Nullable com.dorrano.mingji.ui.my.ModifyAddressViewModel Vm);

  @Nullable
  public com.dorrano.mingji.ui.my.ModifyAddressViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityModifyAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityModifyAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return (ActivityModifyAddressBinding) ViewDataBinding.inflateInternal(inflater, com.dorrano.mingji.R.layout.activity_modify_address, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityModifyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityModifyAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a
    // hierarchy.
    return (ActivityModifyAddressBinding) ViewDataBinding.inflateInternal(inflater, com.dorrano.mingji.R.layout.activity_modify_address, null, false, component);
  }
  public static ActivityModifyAddressBinding bind(@NonNull View view) {
    // bind is for a view that is already inflated, not for creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityModifyAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing this layout's id lets the base class create the binding that matches an already
    // inflated view.
    return (ActivityModifyAddressBinding)bind(component, view, com.dorrano.mingji.R.layout.activity_modify_address);
  }
}
