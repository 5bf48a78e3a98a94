/*
 * Exposes the views of the address-manager layout as typed, non-null fields, along with one
 * view-model slot. Static factories either inflate that layout or attach to a view that is already
 * inflated. Each factory without a component argument fetches the default component from
 * DataBindingUtil and forwards to its component-taking overload, which hands the layout resource
 * to the ViewDataBinding base. Subclasses must implement setVm, and getVm only reads the mVm field
 * they write.
 */
package com.dorrano.mingji.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.my.AddressManagerViewModel;

public abstract class ActivityAddressManagerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout includeTitle;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView tvAddAddress;

  /**
   * Holds the view model last passed to setVm. It stays null until then, and getVm returns it
   * unchanged.
   */
  @Bindable
  protected AddressManagerViewModel mVm;

  /**
   * Receives views already located in the inflated hierarchy, so each public view field is fixed
   * for the binding's lifetime.
   */
  protected ActivityAddressManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout includeTitle, RecyclerView recycle, TextView tvAddAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.recycle = recycle;
    this.tvAddAddress = tvAddAddress;
  }

  public abstract void setVm(@Nullable AddressManagerViewModel vm);

  @Nullable
  public AddressManagerViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and when attachToRoot is true and root is non-null the inflated
    // tree is added to it, as with LayoutInflater.
    return ViewDataBinding.<ActivityAddressManagerBinding>inflateInternal(inflater, R.layout.activity_address_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityAddressManagerBinding>inflateInternal(inflater, R.layout.activity_address_manager, null, false, component);
  }

  public static ActivityAddressManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_address_manager layout, because the base bind
    // resolves the binding from that layout id and the cast depends on it.
    return (ActivityAddressManagerBinding)bind(component, view, R.layout.activity_address_manager);
  }
}
