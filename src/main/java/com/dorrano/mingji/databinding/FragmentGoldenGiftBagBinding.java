/*
 * Declares the typed view handle for fragment_golden_gift_bag, exposing its RecyclerView and a
 * bindable GoldenGiftBagViewModel. Each inflate overload ends in inflateInternal with this layout
 * id, using the default component when none is given, and bind wraps an already-inflated view. The
 * concrete subclass supplies setVm.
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

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.my.giftbag.GoldenGiftBagViewModel;

public abstract class FragmentGoldenGiftBagBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycle;

  @Bindable
  protected GoldenGiftBagViewModel mVm;

  protected FragmentGoldenGiftBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycle = recycle;
  }

  public abstract void setVm(@Nullable GoldenGiftBagViewModel Vm);

  @Nullable
  public GoldenGiftBagViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentGoldenGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned binding's root is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoldenGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoldenGiftBagBinding>inflateInternal(inflater, R.layout.fragment_golden_gift_bag, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoldenGiftBagBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoldenGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGoldenGiftBagBinding>inflateInternal(inflater, R.layout.fragment_golden_gift_bag, null, false, component);
  }

  public static FragmentGoldenGiftBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoldenGiftBagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout; the layout id is passed so the
    // matching binding class is chosen.
    return (FragmentGoldenGiftBagBinding)bind(component, view, R.layout.fragment_golden_gift_bag);
  }
}
