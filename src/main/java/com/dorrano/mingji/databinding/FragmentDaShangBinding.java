/*
 * Gives typed access to the fragment_da_shang views: the FrameLayout root, the month label with
 * expenditure and income totals, a TabLayout and its ViewPager, plus a DaShangViewModel slot. The
 * static inflate and bind methods pass this layout's id to ViewDataBinding, which creates the
 * concrete binding and passes the found views to the protected constructor. Callers obtain the
 * binding, then set the view model; getVm only returns what setVm stored.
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
 * Generated base for fragment_da_shang: the container root, the month header with totals, the income/expenditure tabs and their pager.
 */
public abstract class FragmentDaShangBinding extends ViewDataBinding {
  /**
   * The layout's root view; the subclass takes it from slot 0, so it is also the view returned by
   * getRoot.
   */
  @NonNull
  public final android.widget.FrameLayout container;

  /**
   * Paired with vpContain below; these fields only expose the views, and any linking of tabs to
   * pages is done by the caller.
   */
  @NonNull
  public final android.support.design.widget.TabLayout tbTitle;

  @NonNull
  public final android.widget.TextView tvExpenditureTotle;

  @NonNull
  public final android.widget.TextView tvIncomeTotle;

  @NonNull
  public final android.widget.TextView tvMonth;

  @NonNull
  public final android.support.v4.view.ViewPager vpContain;

  @Bindable
  protected com.dorrano.mingji.ui.my.giftbag.DaShangViewModel mVm;

  /**
   * Parameters follow field order, not slot order, and the subclass casts each slot to the type
   * listed here.
   */
  protected FragmentDaShangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container,
      android.support.design.widget.TabLayout tbTitle,
      android.widget.TextView tvExpenditureTotle,
      android.widget.TextView tvIncomeTotle,
      android.widget.TextView tvMonth,
      android.support.v4.view.ViewPager vpContain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tbTitle = tbTitle;
    this.tvExpenditureTotle = tvExpenditureTotle;
    this.tvIncomeTotle = tvIncomeTotle;
    this.tvMonth = tvMonth;
    this.vpContain = vpContain;
  }

  /**
   * Subclasses decide whether a new model also triggers a rebind.
   */
  public abstract void setVm(@Nullable com.dorrano.mingji.ui.my.giftbag.DaShangViewModel vm);

  @Nullable
  public com.dorrano.mingji.ui.my.giftbag.DaShangViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDaShangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDaShangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding built for that layout; the
    // generic type argument only narrows the result.
    return ViewDataBinding.<FragmentDaShangBinding>inflateInternal(inflater, R.layout.fragment_da_shang, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDaShangBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view stays detached and its XML layout params are not
    // resolved against one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDaShangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentDaShangBinding>inflateInternal(inflater, R.layout.fragment_da_shang, null, false, component);
  }

  public static FragmentDaShangBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating another.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDaShangBinding bind(@NonNull View view, @Nullable Object component) {
    // This resolves to the inherited ViewDataBinding.bind(Object, View, int), not a recursive
    // call.
    return (FragmentDaShangBinding)bind(component, view, R.layout.fragment_da_shang);
  }
}
