/*
 * Abstract base for the gathering-code screen binding: it exposes four views as public final
 * fields and holds a bindable GatheringCodeViewModel. Its static inflate and bind factories all
 * resolve to the activity_gathering_code layout. Subclasses supply setVm, and the factories rely
 * on the binding library to pick the concrete class.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.my.jiqianbao.GatheringCodeViewModel;

public abstract class ActivityGatheringCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvSavaGatheringCode;

  @NonNull
  public final TextView tvSetMoney;

  /**
   * Read by getVm and written by the subclass's setVm; it stays null until a model is set.
   */
  @Bindable
  protected GatheringCodeViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
   * come from slots the subclass has already mapped.
   */
  protected ActivityGatheringCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQrCode, LinearLayout ll, TextView tvSavaGatheringCode, TextView tvSetMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrCode = ivQrCode;
    this.ll = ll;
    this.tvSavaGatheringCode = tvSavaGatheringCode;
    this.tvSetMoney = tvSetMoney;
  }

  public abstract void setVm(@Nullable GatheringCodeViewModel Vm);

  @Nullable
  public GatheringCodeViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component set through DataBindingUtil, which is null unless one was set.
   */
  @NonNull
  public static ActivityGatheringCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGatheringCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityGatheringCodeBinding>inflateInternal(inflater, R.layout.activity_gathering_code, root, attachToRoot, bindingComponent);
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller attaches the returned root itself.
   */
  @NonNull
  public static ActivityGatheringCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGatheringCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityGatheringCodeBinding>inflateInternal(inflater, R.layout.activity_gathering_code, null, false, bindingComponent);
  }

  /**
   * Binds a view that is already inflated; the cast assumes the view's layout is
   * activity_gathering_code.
   */
  public static ActivityGatheringCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGatheringCodeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityGatheringCodeBinding)bind(bindingComponent, view, R.layout.activity_gathering_code);
  }
}
