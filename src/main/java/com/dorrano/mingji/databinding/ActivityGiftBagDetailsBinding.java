/*
 * Abstract base for the gift-bag details binding, holding a single RecyclerView field and a
 * bindable GiftBagDetailsViewModel. Subclasses implement setVm. The static inflate and bind
 * overloads all resolve to the activity_gift_bag_details layout, and fall back to
 * DataBindingUtil's default component when none is passed.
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
import com.dorrano.mingji.ui.my.giftbag.GiftBagDetailsViewModel;

public abstract class ActivityGiftBagDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycle;

  /**
   * Returned by getVm; it stays null until a subclass's setVm stores a model.
   */
  @Bindable
  protected GiftBagDetailsViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; recycle is the view
   * the subclass found in its mapped slots.
   */
  protected ActivityGiftBagDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycle = recycle;
  }

  public abstract void setVm(@Nullable GiftBagDetailsViewModel Vm);

  @Nullable
  public GiftBagDetailsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityGiftBagDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGiftBagDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityGiftBagDetailsBinding>inflateInternal(inflater, R.layout.activity_gift_bag_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityGiftBagDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must attach the returned
   * root itself.
   */
  @Deprecated
  @NonNull
  public static ActivityGiftBagDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityGiftBagDetailsBinding>inflateInternal(inflater, R.layout.activity_gift_bag_details, null, false, bindingComponent);
  }

  public static ActivityGiftBagDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_gift_bag_details.
   */
  @Deprecated
  public static ActivityGiftBagDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityGiftBagDetailsBinding)bind(bindingComponent, view, R.layout.activity_gift_bag_details);
  }
}
